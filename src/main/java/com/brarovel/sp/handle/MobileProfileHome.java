/*
 * Remote home for MobileProfile: look it up by COMP_NAME or JNDI_NAME, and create() then returns a
 * MobileProfile reference.
 */
package com.brarovel.sp.handle;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MobileProfileHome extends EJBHome {
	public final static String COMP_NAME = "java:comp/env/ejb/MobileProfile";
	public final static String JNDI_NAME = "ejb/MobileProfile";

	public MobileProfile create() throws CreateException, RemoteException;
}
