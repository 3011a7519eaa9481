/*
 * Local home for the User bean, with its lookup names; create returns a UserLocal object for
 * in-process callers.
 */
package com.brarovel.sp.handle;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface UserLocalHome extends EJBLocalHome {
	public final static String COMP_NAME = "java:comp/env/ejb/UserLocal";
	/**
	 * The local JNDI name has no ejb/ prefix, unlike the remote home.
	 */
	public final static String JNDI_NAME = "UserLocal";

	public UserLocal create() throws CreateException;
}
