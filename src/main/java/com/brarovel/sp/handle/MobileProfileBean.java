/*
 * Reads and edits handset data: profiles keyed by user agent, RZSM_MOBILE_PROFILE_UA rows
 * describing a maker and model, and RZSM_USER_AGENT_MAP rows linking a maker and model to a user
 * agent. getProfileUA joins the last two on maker and model, so a user agent reaches its UA
 * profile only through a map row. Inserts and updates of UA rows share UA_COLUMNS and uaParams,
 * whose orders must stay in step. An id of 0 marks an unsaved object in both createOrUpdate and
 * saveOrUpdate.
 */
package com.brarovel.sp.handle;

import com.brarovel.sp.model.RZSMAgentMobileType;
import com.brarovel.sp.model.RZSMItem;
import com.brarovel.sp.model.RZSMMobileProfile;
import com.brarovel.sp.model.RZSMMobileProfileUA;
import com.brarovel.sp.model.RZSMUserAgentMap;

import java.util.Arrays;
import java.util.List;

import javax.ejb.LocalHome;
import javax.ejb.RemoteHome;
import javax.ejb.Stateless;

import org.apache.commons.dbutils.handlers.ColumnListHandler;
import org.apache.commons.dbutils.handlers.ScalarHandler;
import org.apache.commons.lang.StringUtils;

/**
 * 手机终端信息: handset profiles by user agent, UA profile records and user-agent maps.
 */
@Stateless
@RemoteHome(MobileProfileHome.class)
@LocalHome(MobileProfileLocalHome.class)
public class MobileProfileBean extends SPBean {

	/**
	 * Every column of RZSM_MOBILE_PROFILE_UA but id, in the order of uaParams.
	 */
	private static final String UA_COLUMNS = "mobile_fac, mobile_type, net_type, scr_height, scr_width, scr_color, "
			+ "ring_type, ring_size, is__ring_down, is_ring_chords, ring_chords, scr_sav_height, scr_sav_width, "
			+ "scr_sav_size, is_scr_sav, cr_sav_type, image_height, image_width, image_type, image_size, "
			+ "is_image_down, is_wap, is_mms, mms_size, mem, fac";

	private static final String SELECT_UA = "SELECT * FROM RZSM_MOBILE_PROFILE_UA ";

	private static final String SELECT_MAP = "SELECT * FROM RZSM_USER_AGENT_MAP ";

	public RZSMMobileProfile getProfile(String useragent) {
		return bean("profile", RZSMMobileProfile.class, "SELECT * FROM RZSM_MOBILE_PROFILE WHERE userAgent = ?",
				useragent);
	}

	public RZSMMobileProfileUA getProfileUA(String uagent) {
		// Several profiles may share a maker and model; ORDER BY p.id makes the lowest id the one
		// returned.
		return bean("profile", RZSMMobileProfileUA.class, "SELECT p.* FROM RZSM_MOBILE_PROFILE_UA p "
				+ "JOIN RZSM_USER_AGENT_MAP m ON p.mobile_fac = m.fac AND p.mobile_type = m.model "
				+ "WHERE m.userAgent = ? ORDER BY p.id", uagent);
	}

	public int loadByFacType(String facId, String type, String model) {
		// ScalarHandler reads the first column of the first row, which is the lowest id. No row
		// yields null, which is returned as 0.
		Number id = query("profile", "SELECT id FROM RZSM_MOBILE_PROFILE_UA WHERE mobile_fac = ? AND net_type = ? "
				+ "AND mobile_type = ? ORDER BY id", new ScalarHandler<Number>(), facId, type, model);
		return id == null ? 0 : id.intValue();
	}

	public RZSMMobileProfileUA createOrUpdate(RZSMMobileProfileUA profile) {
		Object[] params = uaParams(profile);
		// An id of 0 means the row is not stored yet; the generated key, cast to int, then becomes
		// the id.
		if (profile.getId() == 0) {
			// The trailing id is dropped from both the values and the placeholders. With 27
			// values, 26 question marks joined by ", " fill the 26 columns.
			profile.setId((int) insert("profile", "INSERT INTO RZSM_MOBILE_PROFILE_UA(" + UA_COLUMNS + ") VALUES("
					+ StringUtils.repeat("?", ", ", params.length - 1) + ")", Arrays.copyOf(params, params.length - 1)));
		} else {
			// Each comma in UA_COLUMNS becomes " = ?," and a final " = ?" closes the last column,
			// so "a, b" turns into "a = ?, b = ? WHERE id = ?". params is used whole, since id is
			// its last value.
			update("profile", "UPDATE RZSM_MOBILE_PROFILE_UA SET " + UA_COLUMNS.replace(",", " = ?,")
					+ " = ? WHERE id = ?", params);
		}
		return profile;
	}

	/**
	 * The values of UA_COLUMNS, then id.
	 */
	private static Object[] uaParams(RZSMMobileProfileUA p) {
		return new Object[] { p.getMobile_fac(), p.getMobile_type(), p.getNet_type(), p.getScr_height(),
				p.getScr_width(), p.getScr_color(), p.getRing_type(), p.getRing_size(), p.isIs__ring_down(),
				p.isIs_ring_chords(), p.getRing_chords(), p.getScr_sav_height(), p.getScr_sav_width(),
				p.getScr_sav_size(), p.isIs_scr_sav(), p.getCr_sav_type(), p.getImage_height(), p.getImage_width(),
				p.getImage_type(), p.getImage_size(), p.isIs_image_down(), p.isIs_wap(), p.isIs_mms(),
				p.getMms_size(), p.getMem(), p.getFac(), p.getId() };
	}

	public void delProfileUA(int id) {
		update("profile", "DELETE FROM RZSM_MOBILE_PROFILE_UA WHERE id = ?", id);
	}

	public List listProfileUA() {
		return list("profile", RZSMMobileProfileUA.class, SELECT_UA + "ORDER BY id");
	}

	public List listProfileUA(int start, int count) {
		// start is the offset and count the page size; they are bound in reverse argument order
		// because LIMIT comes first in the SQL.
		return list("profile", RZSMMobileProfileUA.class, SELECT_UA + "ORDER BY id LIMIT ? OFFSET ?", count, start);
	}

	public RZSMMobileProfileUA loadUA(int id) {
		return bean("profile", RZSMMobileProfileUA.class, SELECT_UA + "WHERE id = ?", id);
	}

	public List loadUAByFac(String fac) {
		return list("profile", RZSMMobileProfileUA.class, SELECT_UA + "WHERE mobile_fac = ? ORDER BY id", fac);
	}

	public List loadUAByFacType(String fac) {
		// Filters on the fac column, not on mobile_fac.
		return list("profile", RZSMMobileProfileUA.class, SELECT_UA + "WHERE fac = ? ORDER BY id", fac);
	}

	public List loadUAByType(String model) {
		return list("profile", RZSMMobileProfileUA.class, SELECT_UA + "WHERE mobile_type = ? ORDER BY id", model);
	}

	public Integer countProfileUA() {
		// COUNT(*) arrives as a driver-chosen Number and is narrowed to int.
		return Integer.valueOf(query("profile", "SELECT COUNT(*) FROM RZSM_MOBILE_PROFILE_UA",
				new ScalarHandler<Number>()).intValue());
	}

	public RZSMItem getServiceByAgent(String agent) {
		// With no ORDER BY, several map rows for one agent leave it to the database which item
		// comes first.
		return bean("service", RZSMItem.class, "SELECT i.* FROM RZSM_ITEM i "
				+ "JOIN RZSM_AGENT_ITEM_MAP m ON m.itemNum = i.itemNum WHERE m.userAgent = ?", agent);
	}

	public RZSMAgentMobileType getMobileTypeByAgent(String agent) {
		return bean("profile", RZSMAgentMobileType.class, "SELECT * FROM RZSM_AGENT_MOBILE_TYPE WHERE userAgent = ?",
				agent);
	}

	// user-agent maps
	public RZSMUserAgentMap getAgentMap(String fac, String model) {
		// When a maker and model are mapped more than once, the lowest id wins.
		return bean("agent map", RZSMUserAgentMap.class, SELECT_MAP + "WHERE fac = ? AND model = ? ORDER BY id", fac,
				model);
	}

	public RZSMUserAgentMap getAgentMap(String id) {
		return bean("agent map", RZSMUserAgentMap.class, SELECT_MAP + "WHERE id = ?", id);
	}

	public List getAgentList(String fac) {
		return list("agent map", RZSMUserAgentMap.class, SELECT_MAP + "WHERE fac = ? ORDER BY id", fac);
	}

	public List getModelList(String fac) {
		// DISTINCT with ORDER BY lists each model of the maker once, sorted; ColumnListHandler
		// takes the first column of each row.
		return query("agent map", "SELECT DISTINCT model FROM RZSM_USER_AGENT_MAP WHERE fac = ? ORDER BY model",
				new ColumnListHandler<String>(), fac);
	}

	public List getBrandList() {
		return query("agent map", "SELECT DISTINCT fac FROM RZSM_USER_AGENT_MAP ORDER BY fac",
				new ColumnListHandler<String>());
	}

	public void delAgentMap(int id) {
		update("agent map", "DELETE FROM RZSM_USER_AGENT_MAP WHERE id = ?", id);
	}

	public void saveOrUpdate(RZSMUserAgentMap map) {
		// An id of 0 inserts and stores the generated key, narrowed to int. Any other id updates
		// that row, and an id with no row changes nothing.
		if (map.getId() == 0) {
			map.setId((int) insert("agent map", "INSERT INTO RZSM_USER_AGENT_MAP(fac, model, userAgent) VALUES(?, ?, ?)",
					map.getFac(), map.getModel(), map.getUserAgent()));
		} else {
			update("agent map", "UPDATE RZSM_USER_AGENT_MAP SET fac = ?, model = ?, userAgent = ? WHERE id = ?",
					map.getFac(), map.getModel(), map.getUserAgent(), map.getId());
		}
	}
}
