/*
 * Operations an SP runs on its own account. Each mutating call first resolves the caller's
 * provider row through loadSelf, then uses its userNum as the spId and its operatorId for new rows
 * and delete filters. loadSelf maps the container principal name to a userId, so the caller needs
 * both a user row and a provider row. Without them loadSelf returns null and the next getter call
 * throws NullPointerException.
 */
package com.brarovel.sp.handle;

import com.brarovel.sp.model.RZSMItem;
import com.brarovel.sp.model.RZSMOperator;
import com.brarovel.sp.model.RZSMServiceProvider;
import com.brarovel.sp.model.RZSMUser;
import com.brarovel.sp.model.RZSMUserPendingEmailAddr;

import java.util.List;

import javax.ejb.LocalHome;
import javax.ejb.RemoteHome;
import javax.ejb.Stateless;

/**
 * 管理平台: the signed-in SP manages itself, its services and their users. The subscription
 * operations come from SPBean.
 */
@Stateless
@RemoteHome(ManageHome.class)
@LocalHome(ManageLocalHome.class)
public class ManageBean extends SPBean {

	public RZSMServiceProvider loadSelf() {
		// The caller's principal name is matched against userId; no match, or a user without a
		// provider row, gives null.
		return bean("SP", RZSMServiceProvider.class, SELECT_SP + " WHERE u.userId = ?",
				context.getCallerPrincipal().getName());
	}

	public void updateSelf(RZSMServiceProvider sp) {
		// The WHERE value comes from loadSelf, not from the passed object, so the row updated is
		// always the caller's.
		update("SP", "UPDATE RZSM_SERVICE_PROVIDER SET description = ?, host = ?, revShare = ?, homePage = ?, "
				+ "subscribeUrl = ?, unsubscribeUrl = ?, status = ?, spCode = ? WHERE userNum = ?",
				spParams(sp, loadSelf().getUserNum()));
	}

	// services
	public RZSMItem createService(RZSMItem service) {
		RZSMServiceProvider self = loadSelf();
		// The SP's userNum serves as spId for the new item.
		return insertItem(self.getOperatorId(), self.getUserNum(), service);
	}

	public List loadServcie() {
		return loadServcie(loadSelf());
	}

	public RZSMItem loadServcie(String id, String spId) {
		// Restricted to the given SP; gives null if the item belongs to another SP.
		return bean("service", RZSMItem.class, "SELECT * FROM RZSM_ITEM WHERE itemNum = ? AND spId = ?", id, spId);
	}

	public void delService(String serviceId) {
		// spId is bound to the caller's userNum, so only the caller's own services are deleted.
		deleteItems("itemNum = ? AND spId = ?", serviceId, loadSelf().getUserNum());
	}

	// users
	public RZSMUser createUser(RZSMUser user) {
		RZSMServiceProvider self = loadSelf();
		return insertUser(self.getOperatorId(), self.getUserNum(), user);
	}

	public RZSMUser createEmptyUser() {
		// An RZSMUser with nothing set is inserted, so userId, password and email go in as null.
		return createUser(new RZSMUser());
	}

	public RZSMUser loadUser(String serviceId, String userId) {
		// Finds a user by userId among those subscribed to the service, taking the lowest userNum
		// if several match.
		return bean("user", RZSMUser.class, "SELECT * FROM RZSM_USER WHERE userId = ? AND userNum IN "
				+ "(SELECT userNum FROM RZSM_SUBSCRIPTION WHERE itemNum = ?) ORDER BY userNum", userId, serviceId);
	}

	public List loadPendingEMailAddr(RZSMUser user) {
		return list("user", RZSMUserPendingEmailAddr.class,
				"SELECT * FROM RZSM_USER_PENDING_EMAIL_ADDR WHERE userNum = ? ORDER BY created", user.getUserNum());
	}

	public List getUserSubscription(RZSMUser user) {
		return getUserSubscribe(user);
	}

	public RZSMOperator getUserOperator(RZSMUser user) {
		return bean("operator", RZSMOperator.class, "SELECT * FROM RZSM_OPERATOR WHERE operatorId = ?",
				user.getOperatorId());
	}

	public void deluser(String serviceId, String userId) {
		// The lookup goes through the service, so only a user subscribed to it is removed; no
		// match does nothing.
		RZSMUser user = loadUser(serviceId, userId);
		if (user != null) {
			deleteUsers("userNum = ?", user.getUserNum());
		}
	}

	// subscription
	public void subscribe(RZSMUser user, String serviceId) {
		subcribe(user, serviceId, null);
	}

	public void subscribe(RZSMUser user, String serviceId, String productId) {
		subcribe(user, serviceId, productId);
	}

	/**
	 * Gives targetUser a copy, created now, of each of sourceUser's subscriptions to service target.
	 */
	public void duplicatSubscribe(RZSMUser sourceUser, RZSMUser targetUser, String target) {
		// INSERT ... SELECT copies the productId of each matching source row and stamps every copy
		// with a single now() value. A source with no such subscriptions inserts nothing.
		update("subscription", "INSERT INTO RZSM_SUBSCRIPTION(userNum, itemNum, productId, created) "
				+ "SELECT ?, itemNum, productId, ? FROM RZSM_SUBSCRIPTION WHERE userNum = ? AND itemNum = ? ORDER BY id",
				targetUser.getUserNum(), now(), sourceUser.getUserNum(), target);
	}
}
