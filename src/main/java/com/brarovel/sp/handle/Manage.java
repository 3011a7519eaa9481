/*
 * Remote interface of the management platform, reached through ManageHome.create(). Unlike Admin,
 * none of its methods take an operatorId. loadSelf and updateSelf work on a service provider
 * without naming it, and the service and user calls pass only service or user ids. It also adds
 * calls that Admin lacks, such as createEmptyUser, loadPendingEMailAddr, getUserOperator and
 * duplicatSubscribe. Each method declares RemoteException as the remote contract requires.
 */
package com.brarovel.sp.handle;

import com.brarovel.sp.model.RZSMItem;
import com.brarovel.sp.model.RZSMOperator;
import com.brarovel.sp.model.RZSMServiceProvider;
import com.brarovel.sp.model.RZSMSubscription;
import com.brarovel.sp.model.RZSMUser;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 管理平台接口
 */
public interface Manage extends  EJBObject{
	
	public RZSMServiceProvider loadSelf() throws RemoteException;

	public void updateSelf(RZSMServiceProvider sp) throws RemoteException;
	
	public RZSMItem createService(RZSMItem service) throws RemoteException;
	
	public List loadServcie() throws RemoteException;
	
	/**
	 * Overload of the no-argument list call that fetches one service by its id and spId.
	 */
	public RZSMItem loadServcie(String id, String spId) throws RemoteException;
	
	public void delService(String serviceId) throws RemoteException;
	
	public RZSMUser createUser(RZSMUser user) throws RemoteException;
	
	public RZSMUser createEmptyUser() throws RemoteException;
	
	public RZSMUser loadUser(String serviceId, String userId) throws RemoteException;
	
	public RZSMUser loadUserByEmail(String address) throws RemoteException;
	
	public List loadPendingEMailAddr(RZSMUser user ) throws RemoteException;
	
	public List getUserSubscription(RZSMUser user ) throws RemoteException;
	
	public RZSMOperator getUserOperator(RZSMUser user ) throws RemoteException;
	
	public void deluser(String serviceId, String userId) throws RemoteException;
	
	/**
	 * The two-argument form gives no productId, while the three-argument form names one.
	 */
	public void subscribe(RZSMUser user, String serviceId) throws RemoteException;

	public void subscribe(RZSMUser user, String serviceId, String productId) throws RemoteException;

	public void unSubscribe( RZSMUser user, String subscriptionId ) throws RemoteException;
	
	public void unSubscribe( RZSMUser user, String subscriptionId, String productId  ) throws RemoteException;
	
	public boolean isSubscribed( RZSMUser user, String subscriptionId ) throws RemoteException;
	
	public RZSMSubscription getSubscription( RZSMUser user, RZSMItem service ) throws RemoteException;

	public RZSMSubscription getSubscription( RZSMUser user, String subscriptionId, String productId ) throws RemoteException;
	
	/**
	 * Works on two users at once, a source and a target, plus a separate target string.
	 */
	public void duplicatSubscribe( RZSMUser sourceUser, RZSMUser targetUser, String target ) throws RemoteException;

}
