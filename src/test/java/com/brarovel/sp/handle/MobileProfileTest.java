/*
 * Exercises the MobileProfile bean: lookups keyed by a user agent string, create, update, paging
 * and search of UA profiles, and the agent map that ties a brand and model to an agent string.
 * Reference rows for the profile, item and agent tables go in by SQL, the rest through the bean.
 */
package com.brarovel.sp.handle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.brarovel.sp.model.RZSMMobileProfileUA;
import com.brarovel.sp.model.RZSMUserAgentMap;

public class MobileProfileTest extends ContainerTest {

	private static MobileProfile profiles;

	@BeforeClass
	public static void profiles() throws Exception {
		profiles = ((MobileProfileHome) context.lookup(MobileProfileHome.JNDI_NAME)).create();
	}

	/**
	 * Creates a UA profile whose fac column is the lower-cased brand, which loadUAByFacType
	 * searches.
	 */
	private static RZSMMobileProfileUA ua(String fac, String type, String net) throws Exception {
		RZSMMobileProfileUA ua = new RZSMMobileProfileUA();
		ua.setMobile_fac(fac);
		ua.setMobile_type(type);
		ua.setNet_type(net);
		ua.setFac(fac.toLowerCase());
		return profiles.createOrUpdate(ua);
	}

	private static void agentMap(String fac, String model, String agent) throws Exception {
		RZSMUserAgentMap map = new RZSMUserAgentMap();
		map.setFac(fac);
		map.setModel(model);
		map.setUserAgent(agent);
		profiles.saveOrUpdate(map);
	}

	@Test
	public void byAgent() throws Exception {
		sql.update("INSERT INTO RZSM_MOBILE_PROFILE VALUES('Nokia6600', 'http://p/6600', '176x208', 1.2, 'midi;jpg')");
		sql.update("INSERT INTO RZSM_ITEM(itemNum, spId, operatorId, name) VALUES(500, 1, 'cmcc', 'games')");
		sql.update("INSERT INTO RZSM_AGENT_ITEM_MAP VALUES('Nokia6600', 500)");
		sql.update("INSERT INTO RZSM_AGENT_MOBILE_TYPE VALUES('Nokia6600', 'S60', 2.0)");
		// A second model of the same brand is stored first, so getProfileUA has to match on model
		// as well as brand through the agent map.
		ua("Nokia", "6610", "GSM");
		int id = ua("Nokia", "6600", "GSM").getId();
		agentMap("Nokia", "6600", "Nokia6600");

		// The supported media column is split on ';'.
		assertArrayEquals(new String[] { "midi", "jpg" }, profiles.getProfile("Nokia6600").getMediaList());
		assertEquals(id, profiles.getProfileUA("Nokia6600").getId());
		assertEquals("games", profiles.getServiceByAgent("Nokia6600").getName());
		assertEquals("S60", profiles.getMobileTypeByAgent("Nokia6600").getMobileType());
		assertEquals(2.0f, profiles.getMobileTypeByAgent("Nokia6600").getWapVersion(), 0);
		assertNull(profiles.getProfile("Unknown"));
		assertNull(profiles.getProfileUA("Unknown"));
		assertNull(profiles.getServiceByAgent("Unknown"));
		assertNull(profiles.getMobileTypeByAgent("Unknown"));
	}

	@Test
	public void uaProfiles() throws Exception {
		RZSMMobileProfileUA stored = new RZSMMobileProfileUA();
		int n = 0;
		// Fills every writable property except id with a distinct value: ints are numbered 1, 2, 3
		// in descriptor order, booleans get true and the rest get their own property name, so a
		// column bound to the wrong property shows up below; a property of any other type would
		// make invoke throw.
		for (PropertyDescriptor p : Introspector.getBeanInfo(RZSMMobileProfileUA.class).getPropertyDescriptors()) {
			Class<?> type = p.getPropertyType();
			if (p.getWriteMethod() != null && !p.getName().equals("id")) {
				Object value = type == int.class ? Integer.valueOf(++n) : type == boolean.class ? Boolean.TRUE : p.getName();
				p.getWriteMethod().invoke(stored, value);
			}
		}
		// With id unset createOrUpdate inserts and returns the generated id; once setId runs, the
		// next call updates that row.
		int id = profiles.createOrUpdate(stored).getId();
		assertTrue(id > 0);
		stored.setId(id);
		stored.setScr_color(65536);
		stored.setIs_wap(false);
		profiles.createOrUpdate(stored);
		RZSMMobileProfileUA loaded = profiles.loadUA(id);
		for (PropertyDescriptor p : Introspector.getBeanInfo(RZSMMobileProfileUA.class).getPropertyDescriptors()) {
			if (p.getWriteMethod() != null) {
				// id now holds a value too, so the round trip covers it along with the two changed
				// fields.
				assertEquals(p.getName(), p.getReadMethod().invoke(stored), p.getReadMethod().invoke(loaded));
			}
		}

		int sharp = ua("Sharp", "GX10", "GSM").getId();
		ua("Sharp", "GX20", "CDMA");
		assertEquals(Integer.valueOf(3), profiles.countProfileUA());
		assertEquals(3, profiles.listProfileUA().size());
		List page = profiles.listProfileUA(1, 1);
		assertEquals(sharp, ((RZSMMobileProfileUA) page.get(0)).getId());
		assertEquals(1, page.size());
		assertEquals(2, profiles.loadUAByFac("Sharp").size());
		// Lower case matches because fac holds the lower-cased brand.
		assertEquals(2, profiles.loadUAByFacType("sharp").size());
		assertEquals(1, profiles.loadUAByType("GX20").size());
		// Arguments are brand, network, model, unlike ua(); the result is the matching id, or 0
		// when none matches.
		assertEquals(sharp, profiles.loadByFacType("Sharp", "GSM", "GX10"));
		assertEquals(0, profiles.loadByFacType("Sharp", "CDMA", "GX10"));
		profiles.delProfileUA(sharp);
		assertNull(profiles.loadUA(sharp));
	}

	@Test
	public void agentMaps() throws Exception {
		agentMap("Moto", "V3", "MOT-V3");
		agentMap("Moto", "E398", "MOT-E398");
		agentMap("Moto", "E398", "MOT-E398i");
		agentMap("Alcatel", "OT", "ALC-OT");
		RZSMUserAgentMap map = profiles.getAgentMap("Moto", "V3");
		map.setUserAgent("MOT-V3r");
		profiles.saveOrUpdate(map);
		assertEquals("MOT-V3r", profiles.getAgentMap(String.valueOf(map.getId())).getUserAgent());
		assertEquals(3, profiles.getAgentList("Moto").size());
		// The model with two agent strings is expected once, and the list is expected sorted.
		assertEquals(Arrays.asList("E398", "V3"), profiles.getModelList("Moto"));
		assertTrue(profiles.getBrandList().indexOf("Alcatel") < profiles.getBrandList().indexOf("Moto"));
		profiles.delAgentMap(map.getId());
		assertNull(profiles.getAgentMap("Moto", "V3"));

		MobileProfileLocal local = ((MobileProfileLocalHome) context.lookup(MobileProfileLocalHome.JNDI_NAME)).create();
		assertEquals(1, local.getModelList("Moto").size());
	}
}
