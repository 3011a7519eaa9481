/*
 * Email address record tied to a userNum, holding an address and an int operator-email flag.
 * userNum has only a private setter, so within the shown code it is set by copying from an
 * RZSMUserPendingEmailAddr through initByPending. equals and hashCode use only eaEmail and
 * eaIsOperatorEmail.
 */
package com.brarovel.sp.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class RZSMUserEmailAddr  implements Serializable {

	private static final long serialVersionUID = -3111582075059677392L;
	private String eaEmail;
	private int eaIsOperatorEmail;
	private long userNum = 0;
	
	public String getEaEmail() {
		return eaEmail;
	}
	public void setEaEmail(String eaEmail) {
		this.eaEmail = eaEmail;
	}
	public int getEaIsOperatorEmail() {
		return eaIsOperatorEmail;
	}
	public void setEaIsOperatorEmail(int eaIsOperatorEmail) {
		this.eaIsOperatorEmail = eaIsOperatorEmail;
	}
	
	public long getUserNum() {
		return userNum;
	}
	/**
	 * Because this setter is private, code outside the class changes userNum only through
	 * initByPending.
	 */
	private void setUserNum(long userNum) {
		this.userNum = userNum;
	}
	
	/**
	 * Copies userNum, eaEmail and eaIsOperatorEmail; the pending entry's confirmation id, created
	 * time and isSent are not carried over. Passing null throws NullPointerException on the first
	 * read.
	 */
	public void initByPending(RZSMUserPendingEmailAddr pendEmail){
		this.userNum  =  pendEmail.getUserNum();
		this.eaEmail = pendEmail.getEaEmail();
		this.eaIsOperatorEmail = pendEmail.getEaIsOperatorEmail();
		
	}

	public String toString() {
		return new ToStringBuilder(this)
				.append("eaEmail", getEaEmail())
				.append("eaIsOperatorEmail", getEaIsOperatorEmail()).toString();
	}

	/**
	 * Because userNum is left out, the same address and flag stored under two different users
	 * compare equal.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof RZSMUserEmailAddr))
			return false;
		RZSMUserEmailAddr castOther = (RZSMUserEmailAddr) other;
		return new EqualsBuilder().append(this.getEaEmail(),
				castOther.getEaEmail()).append(this.getEaIsOperatorEmail(),
				castOther.getEaIsOperatorEmail()).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.getEaEmail()).append(
				this.getEaIsOperatorEmail()).toHashCode();
	}

	
}
