/*
 * Remote home for Admin: look it up under COMP_NAME or JNDI_NAME, then call create() to get an
 * Admin reference.
 */
package com.brarovel.sp.handle;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AdminHome extends EJBHome {
    public final static String COMP_NAME="java:comp/env/ejb/Admin";
    public final static String JNDI_NAME="ejb/Admin";

	Admin create() throws CreateException, RemoteException;

}
