/*
 * Remote interface over mobile profiles, user-agent profile records (RZSMMobileProfileUA) and
 * user-agent map entries (RZSMUserAgentMap), obtained from MobileProfileHome.create(). Profile
 * records can be read by id or by fac and model strings, listed whole or by range, counted, saved
 * and deleted. Agent maps can be looked up, listed, saved and deleted. Every method declares
 * RemoteException as the remote contract requires.
 */
package com.brarovel.sp.handle;

import com.brarovel.sp.model.RZSMAgentMobileType;
import com.brarovel.sp.model.RZSMItem;
import com.brarovel.sp.model.RZSMMobileProfile;
import com.brarovel.sp.model.RZSMMobileProfileUA;
import com.brarovel.sp.model.RZSMUserAgentMap;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface MobileProfile  extends EJBObject{

		public RZSMMobileProfile getProfile(String useragent)
		throws RemoteException;

		/**
		 * 取用户的agent信息
		 * @param uagent
		 */
		
		public RZSMMobileProfileUA getProfileUA(String uagent)
		throws RemoteException;
		
		/**
		 * Returns a plain int for the given facId, type and model, not a record object.
		 */
		public int loadByFacType(String facId , String type, String model) throws RemoteException;
		/**
		 * 保存用户的agent信息
		 * @param profile
		 */
		public RZSMMobileProfileUA createOrUpdate(RZSMMobileProfileUA profile )
		throws RemoteException;
		
		public void delProfileUA(int id)throws RemoteException;
		
		public List listProfileUA()
		throws RemoteException;
		
		/**
		 * Takes start and count ints in place of returning the full list, and countProfileUA
		 * returns an Integer count.
		 */
		public List listProfileUA(int start, int count) throws RemoteException;
		
		public RZSMMobileProfileUA loadUA(int id) throws RemoteException;
		
		public List loadUAByFac(String fac) throws RemoteException;
		
		public List loadUAByFacType(String fac) throws RemoteException;
		
		public List loadUAByType(String model) throws RemoteException;
		
		public Integer countProfileUA()throws RemoteException;
		
		public RZSMItem getServiceByAgent(String agent) throws RemoteException;
		
		public RZSMAgentMobileType getMobileTypeByAgent(String agent) throws RemoteException;
		
		public RZSMUserAgentMap getAgentMap(String fac, String model) throws RemoteException;
		
		public List getModelList(String fac) throws RemoteException;
		
		/**
		 * This overload keys the map by a String id, while delAgentMap takes an int id.
		 */
		public RZSMUserAgentMap getAgentMap(String id) throws RemoteException;
		
		public List getAgentList(String fac) throws RemoteException;
		
		public List getBrandList() throws RemoteException;
		
		public void delAgentMap(int id) throws RemoteException;
		
		public void saveOrUpdate(RZSMUserAgentMap map) throws RemoteException;

}
