/*
 * Local view of MobileArea with the same two lookups and no RemoteException.
 */
package com.brarovel.sp.handle;

import com.brarovel.sp.model.RZSMMobileArea;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface MobileAreaLocal  extends EJBLocalObject{

	public RZSMMobileArea getMobileArea(String mobile) ;
	
	public List getMobileArea(String start, String end ) ;
}
