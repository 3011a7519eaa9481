/*
 * Looks up number ranges by string comparison on startNo and endNo. Numeric order is only kept
 * when all values have equal length: as text, "9" sorts after "10".
 */
package com.brarovel.sp.handle;

import com.brarovel.sp.model.RZSMMobileArea;

import java.util.List;

import javax.ejb.LocalHome;
import javax.ejb.RemoteHome;
import javax.ejb.Stateless;

/**
 * 号段查询: mobile numbers of one length, compared as text.
 */
@Stateless
@RemoteHome(MobileAreaHome.class)
@LocalHome(MobileAreaLocalHome.class)
public class MobileAreaBean extends SPBean {

	public RZSMMobileArea getMobileArea(String mobile) {
		// A range matches when startNo <= mobile <= endNo as text, e.g. "13850" within
		// "13800".."13899"; the result is the first match or null.
		return bean("mobile area", RZSMMobileArea.class,
				"SELECT * FROM RZSM_MOBILE_AREA WHERE startNo <= ? AND endNo >= ?", mobile, mobile);
	}

	public List getMobileArea(String start, String end) {
		return list("mobile area", RZSMMobileArea.class,
				"SELECT * FROM RZSM_MOBILE_AREA WHERE startNo >= ? AND endNo <= ? ORDER BY startNo", start, end);
	}
}
