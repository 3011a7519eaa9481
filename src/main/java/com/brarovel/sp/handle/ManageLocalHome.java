/*
 * Local home that creates ManageLocal; its JNDI_NAME drops the ejb/ prefix that ManageHome uses.
 */
package com.brarovel.sp.handle;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ManageLocalHome extends EJBLocalHome {
	public final static String COMP_NAME = "java:comp/env/ejb/ManageLocal";
	public final static String JNDI_NAME = "ManageLocal";

	public ManageLocal create() throws CreateException;
}
