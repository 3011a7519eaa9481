/*
 * Serializable record of a pending email entry for a userNum. It holds the address, a confirmation
 * id string, an int operator-email flag, a created timestamp and an int isSent marker.
 * RZSMUserEmailAddr.initByPending reads userNum, eaEmail and eaIsOperatorEmail from it. equals and
 * hashCode use eaEmail, eaConfirmationId, eaIsOperatorEmail and created, leaving out userNum and
 * isSent. As a result, changing isSent does not alter the hash of an instance already held in a
 * set.
 */
package com.brarovel.sp.model;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class RZSMUserPendingEmailAddr  implements Serializable {

	private static final long serialVersionUID = -6420913613759838131L;
	private long userNum;
	private String eaEmail;
	private String eaConfirmationId;
	private int eaIsOperatorEmail;
	private Timestamp created;
	/**
	 * An int marker rather than a boolean; its setter accepts any value without checking.
	 */
	private int isSent;

	
	
	public int getIsSent() {
		return isSent;
	}

	public void setIsSent(int isSent) {
		this.isSent = isSent;
	}

	public long getUserNum() {
		return userNum;
	}

	public void setUserNum(long userNum) {
		this.userNum = userNum;
	}

	public String getEaEmail() {
		return eaEmail;
	}

	public void setEaEmail(String eaEmail) {
		this.eaEmail = eaEmail;
	}

	public String getEaConfirmationId() {
		return eaConfirmationId;
	}

	public void setEaConfirmationId(String eaConfirmationId) {
		this.eaConfirmationId = eaConfirmationId;
	}

	public int getEaIsOperatorEmail() {
		return eaIsOperatorEmail;
	}

	public void setEaIsOperatorEmail(int eaIsOperatorEmail) {
		this.eaIsOperatorEmail = eaIsOperatorEmail;
	}

	public Timestamp getCreated() {
		return created;
	}

	public void setCreated(Timestamp created) {
		this.created = created;
	}


	/**
	 * userNum and isSent are left out of the string form, matching the fields used by equals.
	 */
	public String toString() {
		return new ToStringBuilder(this)
				.append("eaEmail", getEaEmail())
				.append("eaConfirmationId", getEaConfirmationId())
				.append("eaIsOperatorEmail", getEaIsOperatorEmail())
				.append("created", getCreated()).toString();
	}

	/**
	 * created is compared through Timestamp.equals, which also checks nanoseconds, so entries
	 * whose created values differ only in nanoseconds are unequal.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof RZSMUserPendingEmailAddr))
			return false;
		RZSMUserPendingEmailAddr castOther = (RZSMUserPendingEmailAddr) other;
		return new EqualsBuilder().append(this.getEaEmail(),
				castOther.getEaEmail()).append(this.getEaConfirmationId(),
				castOther.getEaConfirmationId()).append(
				this.getEaIsOperatorEmail(), castOther.getEaIsOperatorEmail())
				.append(this.getCreated(), castOther.getCreated()).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.getEaEmail()).append(
				this.getEaConfirmationId()).append(this.getEaIsOperatorEmail())
				.append(this.getCreated()).toHashCode();
	}

	
}
