/*
 * An RZSM_SUBSCRIPTION row filled by DbUtils bean handlers: the user's userNum, the service's
 * itemNum, an optional productId and the creation time.
 */
package com.brarovel.sp.model;

import java.io.Serializable;
import java.sql.Timestamp;

public class RZSMSubscription implements Serializable {

	private long id;
	private long userNum;
	private long itemNum;
	/**
	 * Null when the subscription was made without a product.
	 */
	private String productId;
	/**
	 * Set from now() on insert; AdminBean's statistics filter on it.
	 */
	private Timestamp created;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getUserNum() {
		return userNum;
	}

	public void setUserNum(long userNum) {
		this.userNum = userNum;
	}

	public long getItemNum() {
		return itemNum;
	}

	public void setItemNum(long itemNum) {
		this.itemNum = itemNum;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public Timestamp getCreated() {
		return created;
	}

	public void setCreated(Timestamp created) {
		this.created = created;
	}
}
