/*
 * Remote lookup of mobile areas: one RZSMMobileArea for a single number, or a List for a start and
 * end pair.
 */
package com.brarovel.sp.handle;

import com.brarovel.sp.model.RZSMMobileArea;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface MobileArea  extends EJBObject{
	
	public RZSMMobileArea getMobileArea(String mobile) throws RemoteException;
	
	public List getMobileArea(String start, String end ) throws RemoteException;

}
