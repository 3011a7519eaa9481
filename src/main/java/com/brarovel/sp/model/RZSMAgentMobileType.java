/*
 * Maps a user-agent string to a mobile type name and a WAP version, with the version defaulting to
 * 1.2. Identity rests on userAgent alone, because equals, hashCode and toString use only that
 * field. Two records for the same agent with different types or versions therefore compare equal
 * and hash alike. This lets an instance built from just the agent act as a lookup key.
 */
package com.brarovel.sp.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class RZSMAgentMobileType implements Serializable {

	private static final long serialVersionUID = -5053565695935462473L;
	private String userAgent;
	private String mobileType;
	private float wapVersion = 1.2f;

	
	public RZSMAgentMobileType(String userAgent, String mobileType,
			float wapVersion) {
		super();
		this.userAgent = userAgent;
		this.mobileType = mobileType;
		this.wapVersion = wapVersion;
	}

	
	
	public RZSMAgentMobileType() {
		super();
	}



	/**
	 * Key-only constructor: mobileType stays null and wapVersion keeps its 1.2 default.
	 */
	public RZSMAgentMobileType(String userAgent) {
		super();
		this.userAgent = userAgent;
	}



	public String getUserAgent() {
		return userAgent;
	}

	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}

	public String getMobileType() {
		return mobileType;
	}

	public void setMobileType(String mobileType) {
		this.mobileType = mobileType;
	}

	public float getWapVersion() {
		return wapVersion;
	}

	public void setWapVersion(float wapVersion) {
		this.wapVersion = wapVersion;
	}

	
	public String toString() {
		return new ToStringBuilder(this)
				.append("userAgent", getUserAgent()).toString();
	}

	public boolean equals(Object other) {
		if (!(other instanceof RZSMAgentMobileType))
			return false;
		RZSMAgentMobileType castOther = (RZSMAgentMobileType) other;
		return new EqualsBuilder().append(this.getUserAgent(),
				castOther.getUserAgent()).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.getUserAgent())
				.toHashCode();
	}
}
