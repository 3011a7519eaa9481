/*
 * Remote home for Manage: look it up under COMP_NAME or JNDI_NAME and call create() for a Manage
 * reference.
 */
package com.brarovel.sp.handle;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ManageHome extends EJBHome {
	public final static String COMP_NAME = "java:comp/env/ejb/Manage";
	public final static String JNDI_NAME = "ejb/Manage";

	public Manage create() throws CreateException, RemoteException;
}
