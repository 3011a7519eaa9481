/*
 * Extends RZSMUser with service-provider data: a userNum, a description, a host, a float revShare,
 * homePage, subscribe and unsubscribe URLs, a status string and a long spCode. toString, equals
 * and hashCode are built with commons-lang builders over the same eight fields: description, host,
 * revShare, homePage, subscribeUrl, unsubscribeUrl, status and spCode. userNum takes no part in
 * any of them. Since super.equals and super.hashCode are never called, no inherited state is
 * compared either, so two providers that differ only in those values are equal and share a hash.
 */
package com.brarovel.sp.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class RZSMServiceProvider extends RZSMUser implements Serializable{

	private static final long serialVersionUID = 4055097552186903882L;
	private long userNum;
	private String description;
	private String host;
	/**
	 * revShare and spCode are explicitly zeroed, and userNum also starts at the long default of 0.
	 */
	private float revShare = 0;
	private String homePage;
	private String subscribeUrl;
	private String unsubscribeUrl;
	private String status;
	private long spCode = 0;
	

	
	public long getUserNum() {
		return userNum;
	}

	public void setUserNum(long userNum) {
		this.userNum = userNum;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public float getRevShare() {
		return revShare;
	}

	public void setRevShare(float revShare) {
		this.revShare = revShare;
	}

	public String getHomePage() {
		return homePage;
	}

	public void setHomePage(String homePage) {
		this.homePage = homePage;
	}

	public String getSubscribeUrl() {
		return subscribeUrl;
	}

	public void setSubscribeUrl(String subscribeUrl) {
		this.subscribeUrl = subscribeUrl;
	}

	public String getUnsubscribeUrl() {
		return unsubscribeUrl;
	}

	public void setUnsubscribeUrl(String unsubscribeUrl) {
		this.unsubscribeUrl = unsubscribeUrl;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public long getSpCode() {
		return spCode;
	}

	public void setSpCode(long spCode) {
		this.spCode = spCode;
	}

	public String toString() {
		return new ToStringBuilder(this)
				.append("description", getDescription())
				.append("host", getHost()).append("revShare", getRevShare())
				.append("homePage", getHomePage())
				.append("subscribeUrl", getSubscribeUrl())
				.append("unsubscribeUrl", getUnsubscribeUrl())
				.append("status", getStatus()).append("spCode", getSpCode())
				.toString();
	}

	/**
	 * The instanceof test rejects null, and it lets a subclass instance compare equal to a plain
	 * one when the eight fields match.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof RZSMServiceProvider))
			return false;
		RZSMServiceProvider castOther = (RZSMServiceProvider) other;
		// EqualsBuilder compares revShare through Float.floatToIntBits, so 0.0f and -0.0f are
		// unequal while two NaN values are equal.
		return new EqualsBuilder().append(this.getDescription(),
				castOther.getDescription()).append(this.getHost(),
				castOther.getHost()).append(this.getRevShare(),
				castOther.getRevShare())
				.append(this.getHomePage(), castOther.getHomePage()).append(
				this.getSubscribeUrl(), castOther.getSubscribeUrl()).append(
				this.getUnsubscribeUrl(), castOther.getUnsubscribeUrl()).append(
				this.getStatus(), castOther.getStatus()).append(
				this.getSpCode(), castOther.getSpCode()).isEquals();
	}

	/**
	 * This must use the same fields as equals; if a field is added to one but not the other, equal
	 * providers can end up with different hash codes.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(this.getDescription())
				.append(this.getHost()).append(this.getRevShare()).append(
						this.getHomePage()).append(this.getSubscribeUrl())
				.append(this.getUnsubscribeUrl()).append(this.getStatus())
				.append(this.getSpCode()).toHashCode();
	}
}
