/*
 * Checks number-range lookups in the mobile area table, seeded once per class with three ranges by
 * SQL.
 */
package com.brarovel.sp.handle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.brarovel.sp.model.RZSMMobileArea;

public class MobileAreaTest extends ContainerTest {

	@BeforeClass
	public static void areas() throws Exception {
		// Values go in column order, range start and range end first; the fourth value is what
		// getCity is expected to return.
		sql.update("INSERT INTO RZSM_MOBILE_AREA VALUES('1391000', '1391999', 'GD', 'SZ'), "
				+ "('1390000', '1390999', 'GD', 'GZ'), ('1380000', '1380999', 'BJ', 'BJ')");
	}

	@Test
	public void remoteView() throws Exception {
		MobileArea area = ((MobileAreaHome) context.lookup(MobileAreaHome.JNDI_NAME)).create();
		assertEquals("GZ", area.getMobileArea("1390500").getCity());
		assertNull(area.getMobileArea("1370000"));
		// Both ranges starting at 139 lie inside the bounds; they are expected in ascending start
		// order, so the later-inserted GZ comes first.
		List areas = area.getMobileArea("1390000", "1399999");
		assertEquals(2, areas.size());
		assertEquals("GZ", ((RZSMMobileArea) areas.get(0)).getCity());
		assertEquals("SZ", ((RZSMMobileArea) areas.get(1)).getCity());
	}

	@Test
	public void localView() throws Exception {
		MobileAreaLocal area = ((MobileAreaLocalHome) context.lookup(MobileAreaLocalHome.JNDI_NAME)).create();
		assertEquals("BJ", area.getMobileArea("1380999").getProvince());
		assertEquals(1, area.getMobileArea("1380000", "1389999").size());
	}
}
