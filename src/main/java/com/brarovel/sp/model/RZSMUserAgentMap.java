/*
 * An RZSM_USER_AGENT_MAP row linking a maker (fac) and model to a user-agent string.
 */
package com.brarovel.sp.model;

import java.io.Serializable;

public class RZSMUserAgentMap implements Serializable {

	/**
	 * 0 marks an unsaved map for saveOrUpdate; the field is an int, so a generated long key is
	 * narrowed.
	 */
	private int id;
	private String fac;
	private String model;
	private String userAgent;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getFac() {
		return fac;
	}

	public void setFac(String fac) {
		this.fac = fac;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getUserAgent() {
		return userAgent;
	}

	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}
}
