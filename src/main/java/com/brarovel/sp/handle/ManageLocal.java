/*
 * Local counterpart of Manage for callers in the same container, obtained from
 * ManageLocalHome.create(). It declares the same operations without RemoteException. As a local
 * EJB view it passes arguments and results by reference, so any later change a caller makes to a
 * passed RZSMUser is shared with the bean.
 */
package com.brarovel.sp.handle;

import com.brarovel.sp.model.RZSMItem;
import com.brarovel.sp.model.RZSMOperator;
import com.brarovel.sp.model.RZSMServiceProvider;
import com.brarovel.sp.model.RZSMSubscription;
import com.brarovel.sp.model.RZSMUser;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface ManageLocal extends EJBLocalObject {
	public RZSMServiceProvider loadSelf();

	public void updateSelf(RZSMServiceProvider sp);

	public RZSMItem createService(RZSMItem service);

	public List loadServcie();

	/**
	 * Looks up one service by id and spId, while the no-argument overload returns a List.
	 */
	public RZSMItem loadServcie(String id, String spId);

	public void delService(String serviceId);

	public RZSMUser createUser(RZSMUser user);

	public RZSMUser createEmptyUser();

	public RZSMUser loadUser(String serviceId, String userId);

	public RZSMUser loadUserByEmail(String address);

	public List loadPendingEMailAddr(RZSMUser user);

	public List getUserSubscription(RZSMUser user);

	public RZSMOperator getUserOperator(RZSMUser user);

	public void deluser(String serviceId, String userId);

	public void subscribe(RZSMUser user, String serviceId);

	public void subscribe(RZSMUser user, String serviceId, String productId);

	public void unSubscribe(RZSMUser user, String subscriptionId);

	public void unSubscribe(RZSMUser user, String subscriptionId, String productId);

	public boolean isSubscribed(RZSMUser user, String subscriptionId);

	public RZSMSubscription getSubscription(RZSMUser user, RZSMItem service);

	public RZSMSubscription getSubscription(RZSMUser user, String subscriptionId,
			String productId);

	/**
	 * Same three-argument form as the remote duplicatSubscribe: a source user, a target user and a
	 * target string.
	 */
	public void duplicatSubscribe(RZSMUser sourceUser, RZSMUser targetUser,
			String target);

}
