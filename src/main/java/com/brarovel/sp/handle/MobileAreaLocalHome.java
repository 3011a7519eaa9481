/*
 * Local home that creates MobileAreaLocal; its JNDI_NAME omits the ejb/ prefix used by
 * MobileAreaHome.
 */
package com.brarovel.sp.handle;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface MobileAreaLocalHome extends EJBLocalHome {
	public final static String COMP_NAME = "java:comp/env/ejb/MobileAreaLocal";
	public final static String JNDI_NAME = "MobileAreaLocal";

	public MobileAreaLocal create() throws CreateException;
}
