/*
 * Drives the remote Admin bean against the container and database that ContainerTest boots,
 * covering operators, providers, services, users, subscriptions and subscription statistics. The
 * static helpers fill a model with fixed values, pass it to an Admin create method and return the
 * result, so tests can read its generated key (userNum, itemNum, id). Results are checked both
 * through Admin reads and through direct SQL counts. All tests of the class share one database, so
 * each uses its own user ids and provider codes.
 */
package com.brarovel.sp.handle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;

import org.apache.commons.dbutils.handlers.ScalarHandler;
import org.junit.BeforeClass;
import org.junit.Test;

import com.brarovel.sp.model.RZSMItem;
import com.brarovel.sp.model.RZSMOperator;
import com.brarovel.sp.model.RZSMServiceProvider;
import com.brarovel.sp.model.RZSMSubscription;
import com.brarovel.sp.model.RZSMUser;
import com.brarovel.sp.security.auth.LoginHelper;

public class AdminTest extends ContainerTest {

	private static Admin admin;

	@BeforeClass
	public static void admin() throws Exception {
		admin = ((AdminHome) context.lookup(AdminHome.JNDI_NAME)).create();
	}

	/**
	 * Creates a provider under operator cmcc; spCode is what loadProvider later looks it up by,
	 * while the returned copy carries the generated userNum.
	 */
	private static RZSMServiceProvider sp(String userId, long spCode) throws Exception {
		RZSMServiceProvider sp = new RZSMServiceProvider();
		sp.setUserId(userId);
		sp.setPassword("pw");
		sp.setOperatorId("cmcc");
		sp.setDescription("games of " + userId);
		sp.setHost("sp.example");
		sp.setRevShare(0.5f);
		sp.setSpCode(spCode);
		return admin.createSP(sp);
	}

	/**
	 * Passes the owner as a string argument; the two-argument createService overload used in
	 * services() reads spId from the item instead.
	 */
	private static RZSMItem service(long spId, String name) throws Exception {
		RZSMItem item = new RZSMItem();
		item.setName(name);
		return admin.createService("cmcc", String.valueOf(spId), item);
	}

	private static RZSMUser user(String userId, long spId) throws Exception {
		RZSMUser user = new RZSMUser();
		user.setUserId(userId);
		user.setPassword("pw");
		user.setEmail(userId + "@mail");
		return admin.createUser("cmcc", String.valueOf(spId), user);
	}

	/**
	 * Reads the scalar as Number, so the count works whichever integer type the driver returns for
	 * COUNT(*).
	 */
	private static long count(String query, Object... params) throws Exception {
		return sql.query(query, new ScalarHandler<Number>(), params).longValue();
	}

	@Test
	public void operators() throws Exception {
		RZSMOperator op = new RZSMOperator();
		op.setOperatorId("cu");
		op.setName("Unicom");
		long id = admin.createOperator(op).getId();
		assertTrue(id > 0);
		admin.delOperator("cu", String.valueOf(id));
		assertEquals(0, count("SELECT COUNT(*) FROM RZSM_OPERATOR WHERE id = ?", id));
	}

	@Test
	public void serviceProviders() throws Exception {
		long userNum = sp("sp-a", 1001).getUserNum();
		assertTrue(userNum > 0);
		RZSMServiceProvider loaded = admin.loadProvider("cmcc", "1001");
		assertEquals(userNum, loaded.getUserNum());
		assertEquals("sp-a", loaded.getUserId());
		assertEquals("games of sp-a", loaded.getDescription());
		assertEquals("sp.example", loaded.getHost());
		assertEquals(0.5f, loaded.getRevShare(), 0);
		// The same code under another operator gives null, so the lookup is keyed by operator and
		// code together.
		assertNull(admin.loadProvider("cu", "1001"));
		assertTrue(admin.listProvider().contains(loaded));

		// delSP takes the userNum, not the spCode; the RZSM_USER count afterwards shows the test
		// expects the provider's own row in the user table to go as well.
		admin.delSP("cmcc", String.valueOf(userNum));
		assertNull(admin.loadProvider("cmcc", "1001"));
		assertEquals(0, count("SELECT COUNT(*) FROM RZSM_USER WHERE userNum = ?", userNum));
	}

	@Test
	public void services() throws Exception {
		RZSMServiceProvider sp = sp("sp-b", 1002);
		RZSMItem second = new RZSMItem();
		second.setSpId(sp.getUserNum());
		second.setName("news");
		second = admin.createService("cmcc", second);
		RZSMItem first = service(sp.getUserNum(), "ring");
		List items = admin.loadServcie(sp);
		assertEquals(2, items.size());
		assertEquals("news", admin.getService("cmcc", String.valueOf(second.getItemNum())).getName());
		assertNull(admin.getService("cu", String.valueOf(second.getItemNum())));
		// The item held in second was created before first, so getSPService is expected to return
		// that earlier news service.
		assertEquals(second.getItemNum(), admin.getSPService("cmcc", String.valueOf(sp.getUserNum())).getItemNum());

		RZSMUser user = user("svc-user", sp.getUserNum());
		admin.subcribe(user, String.valueOf(first.getItemNum()), null);
		// Deleting a service the user subscribes to is expected to drop that subscription too, as
		// the empty list below checks.
		admin.delService("cmcc", String.valueOf(first.getItemNum()));
		assertEquals(1, admin.loadServcie(sp).size());
		assertTrue(admin.getUserSubscribe(user).isEmpty());
	}

	@Test
	public void users() throws Exception {
		RZSMUser plain = new RZSMUser();
		plain.setUserId("carol");
		plain.setPassword("pw");
		assertEquals("cmcc", admin.createUser("cmcc", plain).getOperatorId());
		RZSMUser dave = user("dave", 77);
		assertEquals(77, dave.getSpId());
		dave.setEmail("dave@new");
		dave.setPassword("pw2");
		admin.updateUser(dave);
		assertEquals("dave", admin.loadUserByEmail("dave@new").getUserId());
		// Admin.loadUser takes the provider id first, so the same userId under 78 gives null.
		assertEquals(dave.getUserNum(), admin.loadUser("77", "dave").getUserNum());
		assertNull(admin.loadUser("78", "dave"));

		// loadSelf answers for the identity signed in here, not for an argument, so it must run
		// between login and logout.
		LoginHelper login = login("dave", "pw2");
		assertEquals(dave.getUserNum(), admin.loadSelf().getUserNum());
		login.logout();

		// Item 5 was never created; the subscription row is still expected, and delUser must
		// remove it with the user.
		admin.subcribe(dave, "5", null);
		admin.delUser("cmcc", "dave");
		assertNull(admin.loadUser("77", "dave"));
		assertEquals(0, count("SELECT COUNT(*) FROM RZSM_SUBSCRIPTION WHERE userNum = ?", dave.getUserNum()));
	}

	@Test
	public void subscriptions() throws Exception {
		RZSMUser user = user("erin", 1);
		RZSMItem item = new RZSMItem();
		item.setItemNum(9);
		admin.subcribe(user, "9", "p1");
		admin.subcribe(user, "9", "p2");
		assertTrue(admin.isSubscribed(user, "9"));
		assertTrue(admin.isSubscribed(user, "9", "p2"));
		assertFalse(admin.isSubscribed(user, "9", "p3"));
		// Only itemNum is set on item; with two rows for item 9, getSubscription is expected to
		// return the one added first, p1.
		assertEquals("p1", admin.getSubscription(user, item).getProductId());
		assertEquals("p2", admin.getSubscription(user, "9", "p2").getProductId());
		assertEquals(2, admin.getUserSubscribe(user).size());

		admin.unSubscribe(user, "9", "p1");
		assertFalse(admin.isSubscribed(user, "9", "p1"));
		assertTrue(admin.isSubscribed(user, "9", "p2"));
		admin.unSubscribe(user, "9");
		assertFalse(admin.isSubscribed(user, "9"));
	}

	@Test
	public void statistics() throws Exception {
		RZSMServiceProvider sp = sp("sp-c", 1003);
		long ours = service(sp.getUserNum(), "ours").getItemNum();
		long others = service(999, "others").getItemNum();
		RZSMUser user = user("frank", sp.getUserNum());
		admin.subcribe(user, String.valueOf(ours), "p1");
		admin.subcribe(user, String.valueOf(ours), "p2");
		admin.subcribe(user, String.valueOf(others), "p1");
		// Written with SQL and an old created value, so this fourth row lies outside the window
		// below.
		sql.update("INSERT INTO RZSM_SUBSCRIPTION(userNum, itemNum, productId, created) "
				+ "VALUES(?, ?, 'old', TIMESTAMP '2001-01-01 00:00:00')", user.getUserNum(), ours);

		// Worked example: the window runs one minute either side of now; this provider's item has
		// rows p1, p2 and the old one, and others belongs to provider 999, so statSub counts 2 and
		// the dump has two lines starting userId, itemNum, productId.
		Date start = new Date(System.currentTimeMillis() - 60000);
		Date end = new Date(System.currentTimeMillis() + 60000);
		assertEquals(Integer.valueOf(2), admin.statSub(sp.getUserNum(), start, end));
		String[] lines = new String(admin.dumpSubUser(sp.getUserNum(), start, end), StandardCharsets.UTF_8).split("\n");
		assertEquals(2, lines.length);
		assertTrue(lines[0], lines[0].startsWith("frank," + ours + ",p1,"));
	}

	@Test
	public void localView() throws Exception {
		// The local view is expected to behave like the remote one; a null product id stays null
		// when read back.
		AdminLocal local = ((AdminLocalHome) context.lookup(AdminLocalHome.JNDI_NAME)).create();
		RZSMUser user = user("gina", 1);
		local.subcribe(user, "3", null);
		RZSMSubscription subscription = (RZSMSubscription) local.getUserSubscribe(user).get(0);
		assertEquals(3, subscription.getItemNum());
		assertNull(subscription.getProductId());
		assertEquals("gina", local.loadUser("1", "gina").getUserId());
	}
}
