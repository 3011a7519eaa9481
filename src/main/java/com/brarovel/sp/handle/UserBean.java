/*
 * Self-service calls for the signed-in user. Each one resolves the caller through self() and acts
 * on that row only, so the caller needs a user row whose userId equals the principal name.
 */
package com.brarovel.sp.handle;

import com.brarovel.sp.model.RZSMUser;

import java.util.List;

import javax.ejb.LocalHome;
import javax.ejb.RemoteHome;
import javax.ejb.Stateless;

/**
 * 用户自助服务: the signed-in caller's own user and its subscriptions.
 */
@Stateless
@RemoteHome(UserHome.class)
@LocalHome(UserLocalHome.class)
public class UserBean extends SPBean {

	public RZSMUser getUser() {
		return self();
	}

	public RZSMUser updateUser(RZSMUser user) {
		// The row comes from self(), not from user.getUserNum(), and self() is read again so the
		// stored values are returned.
		update("user", "UPDATE RZSM_USER SET password = ?, email = ? WHERE userNum = ?", user.getPassword(),
				user.getEmail(), self().getUserNum());
		return self();
	}

	public void subcribe(String service, String product) {
		subcribe(self(), service, product);
	}

	public void unSubcribe(String service, String product) {
		unSubscribe(self(), service, product);
	}

	public List getUserSubscribe() {
		return getUserSubscribe(self());
	}
}
