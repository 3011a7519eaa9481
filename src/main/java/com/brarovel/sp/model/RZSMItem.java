/*
 * A service row of RZSM_ITEM: itemNum is its generated key and spId the owning SP's userNum.
 * Subscriptions refer to the service by itemNum.
 */
package com.brarovel.sp.model;

import java.io.Serializable;

public class RZSMItem implements Serializable {

	/**
	 * Stays 0 until insertItem stores the generated key.
	 */
	private long itemNum;
	private long spId;
	private String operatorId;
	private String name;

	public long getItemNum() {
		return itemNum;
	}

	public void setItemNum(long itemNum) {
		this.itemNum = itemNum;
	}

	public long getSpId() {
		return spId;
	}

	public void setSpId(long spId) {
		this.spId = spId;
	}

	public String getOperatorId() {
		return operatorId;
	}

	public void setOperatorId(String operatorId) {
		this.operatorId = operatorId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
