/*
 * Remote interface for one user's own data and subscriptions. Unlike Admin and Manage, none of its
 * methods take a user argument, and subscribing or unsubscribing takes only service and product
 * strings.
 */
package com.brarovel.sp.handle;

import com.brarovel.sp.model.RZSMUser;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public  interface User extends EJBObject{
	
	public RZSMUser getUser() throws RemoteException;

	public RZSMUser updateUser(RZSMUser user) throws RemoteException;
	
	public void subcribe(String service, String product)throws RemoteException;
	
	public void unSubcribe(String service, String product)throws RemoteException;
	
	public List getUserSubscribe()throws RemoteException;
}
