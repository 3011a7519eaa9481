/*
 * An RZSM_OPERATOR row; operatorId is the value other rows refer to, and id is the generated key.
 */
package com.brarovel.sp.model;

import java.io.Serializable;

public class RZSMOperator implements Serializable {

	/**
	 * createOperator sets it from the generated key.
	 */
	private long id;
	private String operatorId;
	private String name;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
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
