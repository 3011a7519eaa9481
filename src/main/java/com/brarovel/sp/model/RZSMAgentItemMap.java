/*
 * Pairs a user-agent string with a long item count as a serializable value object. equals and
 * hashCode both use userAgent and itemNum through the commons-lang builders, so the two stay
 * consistent. Two maps with the same agent but different counts are unequal. Changing either field
 * while the object is held in a hash-based collection changes its hash.
 */
package com.brarovel.sp.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class RZSMAgentItemMap implements Serializable {

	private static final long serialVersionUID = -5790252541934957817L;
	private String userAgent;
	private long itemNum = 0;

	
	public RZSMAgentItemMap(String userAgent, long itemNum) {
		this.userAgent = userAgent;
		this.itemNum = itemNum;
	}
	
	/**
	 * The no-arg constructor leaves userAgent null and itemNum at 0, and the builders in equals
	 * and hashCode accept the null.
	 */
	public RZSMAgentItemMap() {
		
	}
	
	public String getUserAgent() {
		return userAgent;
	}


	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}


	public long getItemNum() {
		return itemNum;
	}


	public void setItemNum(long itemNum) {
		this.itemNum = itemNum;
	}


	public String toString() {
		return new ToStringBuilder(this)
				.append("userAgent", getUserAgent())
				.append("itemNum", getItemNum()).toString();
	}

	public boolean equals(Object other) {
		if (!(other instanceof RZSMAgentItemMap))
			return false;
		RZSMAgentItemMap castOther = (RZSMAgentItemMap) other;
		return new EqualsBuilder().append(this.getUserAgent(),
				castOther.getUserAgent()).append(this.getItemNum(), castOther.getItemNum()).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.getUserAgent())
				.append(this.getItemNum()).toHashCode();
	}

}
