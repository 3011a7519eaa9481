/*
 * One row of RZSM_MOBILE_AREA: a number range startNo..endNo, kept as strings and compared as
 * text, with its province and city.
 */
package com.brarovel.sp.model;

import java.io.Serializable;

public class RZSMMobileArea implements Serializable {

	private String startNo;
	private String endNo;
	private String province;
	private String city;

	public String getStartNo() {
		return startNo;
	}

	public void setStartNo(String startNo) {
		this.startNo = startNo;
	}

	public String getEndNo() {
		return endNo;
	}

	public void setEndNo(String endNo) {
		this.endNo = endNo;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}
}
