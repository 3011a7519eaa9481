/*
 * Remote home for the User bean, with its lookup names; create returns a remote User object.
 */
package com.brarovel.sp.handle;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface UserHome extends EJBHome {
	/**
	 * COMP_NAME only resolves if an ejb-ref named ejb/User is declared.
	 */
	public final static String COMP_NAME = "java:comp/env/ejb/User";
	public final static String JNDI_NAME = "ejb/User";

	public User create() throws CreateException, RemoteException;
}
