/*
 * Local view of MobileProfile for same-container callers, obtained from
 * MobileProfileLocalHome.create(), with the same profile and agent-map operations and no
 * RemoteException. Arguments such as the RZSMMobileProfileUA passed to createOrUpdate are shared
 * by reference, not copied.
 */
package com.brarovel.sp.handle;

import com.brarovel.sp.model.RZSMAgentMobileType;
import com.brarovel.sp.model.RZSMItem;
import com.brarovel.sp.model.RZSMMobileProfile;
import com.brarovel.sp.model.RZSMMobileProfileUA;
import com.brarovel.sp.model.RZSMUserAgentMap;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface MobileProfileLocal extends EJBLocalObject {
	public RZSMMobileProfile getProfile(String useragent);
	
	public RZSMMobileProfileUA getProfileUA(String uagent);
	
	public int loadByFacType(String facId , String type, String model);
	
	public RZSMMobileProfileUA createOrUpdate(RZSMMobileProfileUA profile );
	
	public void delProfileUA(int id);
	
	public List listProfileUA();
	
	/**
	 * start and count are ints, while countProfileUA returns an Integer rather than an int.
	 */
	public List listProfileUA(int start, int count);
	
	public RZSMMobileProfileUA loadUA(int id);
	
	public List loadUAByFac(String fac);
	
	public List loadUAByFacType(String fac);
	
	public List loadUAByType(String model);
	
	public Integer countProfileUA();
	
	public RZSMItem getServiceByAgent(String agent);
	
	public RZSMAgentMobileType getMobileTypeByAgent(String agent); 
	
	public RZSMUserAgentMap getAgentMap(String fac, String model);
	
	public List getModelList(String fac);
	
	/**
	 * The id is a String here, but an int in delAgentMap and delProfileUA.
	 */
	public RZSMUserAgentMap getAgentMap(String id);
	
	public List getAgentList(String fac);
	
	public List getBrandList();
	
	public void delAgentMap(int id);
	
	public void saveOrUpdate(RZSMUserAgentMap map);
	
}
