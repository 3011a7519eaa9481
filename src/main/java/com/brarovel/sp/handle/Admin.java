/*
 * Remote business interface of the admin component, covering operators, service providers,
 * services, users and subscriptions, which clients obtain from AdminHome.create(). Most calls name
 * the acting operator by operatorId. Every method declares RemoteException because each call
 * crosses the EJB remote boundary. AdminLocal declares the same operations without
 * RemoteException.
 */
package com.brarovel.sp.handle;

import com.brarovel.sp.model.RZSMItem;
import com.brarovel.sp.model.RZSMOperator;
import com.brarovel.sp.model.RZSMServiceProvider;
import com.brarovel.sp.model.RZSMSubscription;
import com.brarovel.sp.model.RZSMUser;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

import javax.ejb.EJBObject;

public interface Admin extends EJBObject {

	// operator
	public RZSMOperator createOperator(RZSMOperator op) throws RemoteException;

	// SP
	public RZSMServiceProvider createSP(RZSMServiceProvider sp)
			throws RemoteException;

	public List listProvider() throws RemoteException;

	public RZSMServiceProvider loadProvider(String operatorId, String code)
			throws RemoteException;

	// services
	public RZSMItem createService(String operatorId, RZSMItem service)
			throws RemoteException;

	/**
	 * This overload also passes the provider's spId, while the two-argument form gives only the
	 * operator.
	 */
	public RZSMItem createService(String operatorId, String spId,
			RZSMItem service) throws RemoteException;

	public List loadServcie(RZSMServiceProvider sp) throws RemoteException;

	public RZSMItem getService(String operatorId, String serviceId)
			throws RemoteException;

	public RZSMItem getSPService(String operatorId, String spId)
			throws RemoteException;

	// user
	public RZSMUser updateUser(RZSMUser user) throws RemoteException;

	public RZSMUser createUser(String operatorId, RZSMUser user)
			throws RemoteException;

	public RZSMUser createUser(String operatorId, String spId, RZSMUser user)
			throws RemoteException;

	public RZSMUser loadUser(String spId, String userName)
			throws RemoteException;

	public RZSMUser loadUserByEmail(String email) throws RemoteException;

	public RZSMUser loadSelf() throws RemoteException;

	// remove objects

	public void delOperator(String operatorId, String id)
			throws RemoteException;

	public void delSP(String operatorId, String spId) throws RemoteException;

	public void delService(String operatorId, String serviceId)
			throws RemoteException;

	public void delUser(String operatorId, String userId)
			throws RemoteException;

	// subscription
	public void subcribe(RZSMUser user, String serviceId, String productId)
			throws RemoteException;

	/**
	 * Cancels by service and product, while the overload below cancels by a single subscription
	 * id.
	 */
	public void unSubscribe(RZSMUser user, String serviceId, String productId)
			throws RemoteException;

	public void unSubscribe(RZSMUser user, String subscriptionId)
			throws RemoteException;

	/**
	 * The three-argument form adds a productId, while the two-argument form checks by subscription
	 * id alone.
	 */
	public boolean isSubscribed(RZSMUser user, String subscriptionId, String productId)
			throws RemoteException;

	public boolean isSubscribed(RZSMUser user, String subscriptionId)
			throws RemoteException;

	public RZSMSubscription getSubscription(RZSMUser user, RZSMItem item)
			throws RemoteException;

	public RZSMSubscription getSubscription(RZSMUser user, String subscriptionId,
			String productId) throws RemoteException;

	public List getUserSubscribe(RZSMUser user) throws RemoteException;

	/**
	 * Unlike the other calls, the provider id here is a long rather than a String, and start and
	 * end give the date range.
	 */
	public Integer statSub(long spId, Date start, Date end ) throws RemoteException;
	
	/**
	 * Takes the same provider and date range as statSub but returns the result as a raw byte
	 * array.
	 */
	public byte[] dumpSubUser(long spId, Date start, Date end ) throws RemoteException;
}
