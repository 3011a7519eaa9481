/*
 * Local counterpart of Admin for callers in the same container, obtained through
 * AdminLocalHome.create(). It declares the same operations without RemoteException. Under EJB
 * local semantics, arguments and results are passed by reference, so changes a caller makes to a
 * passed RZSMUser or RZSMItem are seen on both sides.
 */
package com.brarovel.sp.handle;

import com.brarovel.sp.model.RZSMItem;
import com.brarovel.sp.model.RZSMOperator;
import com.brarovel.sp.model.RZSMServiceProvider;
import com.brarovel.sp.model.RZSMSubscription;
import com.brarovel.sp.model.RZSMUser;

import java.util.Date;
import java.util.List;

import javax.ejb.EJBLocalObject;

public interface AdminLocal extends EJBLocalObject {

	// operator
	public RZSMOperator createOperator(RZSMOperator op);

	// SP
	public RZSMServiceProvider createSP(RZSMServiceProvider sp);

	public List listProvider();

	public RZSMServiceProvider loadProvider(String operatorId, String code);

	// services
	public RZSMItem createService(String operatorId, RZSMItem service);

	public RZSMItem createService(String operatorId, String spId,
			RZSMItem service);

	public List loadServcie(RZSMServiceProvider sp);

	public RZSMItem getService(String operatorId, String serviceId);

	public RZSMItem getSPService(String operatorId, String spId);

	// user
	public RZSMUser updateUser(RZSMUser user);

	public RZSMUser createUser(String operatorId, RZSMUser user);

	/**
	 * Adds spId beside operatorId, while the shorter overload passes only the operator.
	 */
	public RZSMUser createUser(String operatorId, String spId, RZSMUser user);

	public RZSMUser loadUser(String spId, String userName);

	public RZSMUser loadUserByEmail(String email);

	public RZSMUser loadSelf();

	// remove objects

	public void delOperator(String operatorId, String id);

	public void delSP(String operatorId, String spId);

	public void delService(String operatorId, String serviceId);

	public void delUser(String operatorId, String userId);

	// subscription
	public void subcribe(RZSMUser user, String serviceId, String productId);

	public void unSubscribe(RZSMUser user, String serviceId, String productId);

	/**
	 * The two overloads cancel either by service and product or by one subscription id, as in the
	 * remote interface.
	 */
	public void unSubscribe(RZSMUser user, String subscriptionId);

	public boolean isSubscribed(RZSMUser user, String subscriptionId, String productId);

	public boolean isSubscribed(RZSMUser user, String subscriptionId);

	public RZSMSubscription getSubscription(RZSMUser user, RZSMItem item);

	public RZSMSubscription getSubscription(RZSMUser user, String subscriptionId,
			String productId);

	public List getUserSubscribe(RZSMUser user);
	
	/**
	 * spId is a long here, while every other method takes provider ids as a String.
	 */
	public Integer statSub(long spId, Date start, Date end );
	
	/**
	 * Takes the same inputs as statSub, but the result comes back as bytes rather than an Integer.
	 */
	public byte[] dumpSubUser(long spId, Date start, Date end );
}
