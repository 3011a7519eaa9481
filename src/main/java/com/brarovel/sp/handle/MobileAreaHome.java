/*
 * Remote home for MobileArea, found under COMP_NAME or JNDI_NAME; create() returns a MobileArea
 * reference.
 */
package com.brarovel.sp.handle;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MobileAreaHome extends EJBHome {
	public final static String COMP_NAME = "java:comp/env/ejb/MobileArea";
	public final static String JNDI_NAME = "ejb/MobileArea";

	public MobileArea create() throws CreateException, RemoteException;
}
