/*
 * An RZSM_USER row, mapped from query columns by property name; SP accounts are rows of this table
 * too.
 */
package com.brarovel.sp.model;

import java.io.Serializable;

public class RZSMUser implements Serializable {

	/**
	 * The generated key, 0 until insertUser sets it; subscriptions and provider rows refer to the
	 * user by this number.
	 */
	private long userNum;
	/**
	 * The login name; self() and ManageBean.loadSelf match it against the caller's principal name.
	 */
	private String userId;
	private String password;
	private String email;
	private String operatorId;
	/**
	 * The userNum of the owning SP.
	 */
	private long spId;

	public long getUserNum() {
		return userNum;
	}

	public void setUserNum(long userNum) {
		this.userNum = userNum;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getOperatorId() {
		return operatorId;
	}

	public void setOperatorId(String operatorId) {
		this.operatorId = operatorId;
	}

	public long getSpId() {
		return spId;
	}

	public void setSpId(long spId) {
		this.spId = spId;
	}
}
