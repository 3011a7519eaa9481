/*
 * Local view of User for same-container callers, with the same five methods and no
 * RemoteException.
 */
package com.brarovel.sp.handle;

import com.brarovel.sp.model.RZSMUser;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface UserLocal extends EJBLocalObject {

	public RZSMUser getUser();

	public RZSMUser updateUser(RZSMUser user);

	public void subcribe(String service, String product);

	public void unSubcribe(String service, String product);
	
	public List getUserSubscribe();

}
