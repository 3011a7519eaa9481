/*
 * Local home that creates MobileProfileLocal; its JNDI_NAME lacks the ejb/ prefix that
 * MobileProfileHome uses.
 */
package com.brarovel.sp.handle;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface MobileProfileLocalHome extends EJBLocalHome {
	public final static String COMP_NAME = "java:comp/env/ejb/MobileProfileLocal";
	public final static String JNDI_NAME = "MobileProfileLocal";

	public MobileProfileLocal create() throws CreateException;
}
