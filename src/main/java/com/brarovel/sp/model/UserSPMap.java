/*
 * Pairs a status string with one RZSMServiceProvider as a serializable holder. It defines no
 * equals or hashCode, so instances compare by identity.
 */
package com.brarovel.sp.model;

import java.io.Serializable;

public class UserSPMap implements Serializable{
	
	private static final long serialVersionUID = -7675508088238267090L;
	private String status;
	private RZSMServiceProvider serviceProvider;

	
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public RZSMServiceProvider getServiceProvider() {
		return serviceProvider;
	}
	public void setServiceProvider(RZSMServiceProvider serviceProvider) {
		this.serviceProvider = serviceProvider;
	}
	
	
}
