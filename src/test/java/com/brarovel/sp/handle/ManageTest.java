/*
 * Drives the Manage bean as a signed-in service provider. Class setup creates operator cmcc and
 * provider music through Admin, and every test logs in as music before running and out after.
 * Manage calls that take no provider argument are therefore expected to act for music: created
 * items and users come back with its userNum as spId and cmcc as operatorId.
 */
package com.brarovel.sp.handle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.brarovel.sp.model.RZSMItem;
import com.brarovel.sp.model.RZSMOperator;
import com.brarovel.sp.model.RZSMServiceProvider;
import com.brarovel.sp.model.RZSMSubscription;
import com.brarovel.sp.model.RZSMUser;
import com.brarovel.sp.model.RZSMUserPendingEmailAddr;
import com.brarovel.sp.security.auth.LoginHelper;

public class ManageTest extends ContainerTest {

	private static Manage manage;
	/**
	 * Generated userNum of the music provider, compared with the spId of everything Manage
	 * creates.
	 */
	private static long spNum;
	private LoginHelper login;

	@BeforeClass
	public static void signedInSP() throws Exception {
		Admin admin = ((AdminHome) context.lookup(AdminHome.JNDI_NAME)).create();
		RZSMOperator op = new RZSMOperator();
		op.setOperatorId("cmcc");
		admin.createOperator(op);
		RZSMServiceProvider sp = new RZSMServiceProvider();
		sp.setUserId("music");
		sp.setPassword("pw");
		sp.setOperatorId("cmcc");
		sp.setHost("music.example");
		spNum = admin.createSP(sp).getUserNum();
		manage = ((ManageHome) context.lookup(ManageHome.JNDI_NAME)).create();
	}

	@Before
	public void login() throws Exception {
		login = login("music", "pw");
	}

	@After
	public void logout() throws Exception {
		login.logout();
	}

	private static RZSMItem service(String name) throws Exception {
		RZSMItem item = new RZSMItem();
		item.setName(name);
		return manage.createService(item);
	}

	/**
	 * No password is set; createUser is expected to fill operator and provider from the caller.
	 */
	private static RZSMUser user(String userId) throws Exception {
		RZSMUser user = new RZSMUser();
		user.setUserId(userId);
		user.setEmail(userId + "@mail");
		return manage.createUser(user);
	}

	@Test
	public void self() throws Exception {
		RZSMServiceProvider self = manage.loadSelf();
		assertEquals(spNum, self.getUserNum());
		assertEquals("music.example", self.getHost());
		self.setDescription("all the songs");
		self.setSpCode(42);
		manage.updateSelf(self);
		assertEquals("all the songs", manage.loadSelf().getDescription());
		assertEquals(42, manage.loadSelf().getSpCode());
	}

	@Test
	public void services() throws Exception {
		RZSMItem item = service("hits");
		assertEquals(spNum, item.getSpId());
		assertEquals("cmcc", item.getOperatorId());
		// Only this test creates services for music, so the list holds just hits.
		assertEquals(1, manage.loadServcie().size());
		String id = String.valueOf(item.getItemNum());
		assertEquals("hits", manage.loadServcie(id, String.valueOf(spNum)).getName());
		// The second argument is the provider; another provider's number gives null.
		assertNull(manage.loadServcie(id, "0"));
		manage.delService(id);
		assertTrue(manage.loadServcie().isEmpty());
	}

	@Test
	public void users() throws Exception {
		RZSMUser empty = manage.createEmptyUser();
		assertTrue(empty.getUserNum() > 0);
		assertEquals(spNum, empty.getSpId());
		RZSMUser henry = user("henry");
		assertEquals("cmcc", henry.getOperatorId());
		assertEquals("cmcc", manage.getUserOperator(henry).getOperatorId());
		assertEquals(henry.getUserNum(), manage.loadUserByEmail("henry@mail").getUserNum());

		// Manage.loadUser takes a service number first: henry is found under 11 only after he
		// subscribes to it, unlike Admin.loadUser, which takes a provider id.
		assertNull(manage.loadUser("11", "henry"));
		manage.subscribe(henry, "11");
		assertEquals(henry.getUserNum(), manage.loadUser("11", "henry").getUserNum());

		// The pending row is written with SQL, since the test reads it back only through
		// loadPendingEMailAddr.
		sql.update("INSERT INTO RZSM_USER_PENDING_EMAIL_ADDR(userNum, eaEmail, eaConfirmationId, eaIsOperatorEmail, "
				+ "created, isSent) VALUES(?, 'h@new', 'c1', 1, CURRENT_TIMESTAMP, 0)", henry.getUserNum());
		List pending = manage.loadPendingEMailAddr(henry);
		assertEquals(1, pending.size());
		assertEquals("c1", ((RZSMUserPendingEmailAddr) pending.get(0)).getEaConfirmationId());

		// Deleting henry is expected to take his subscriptions with him.
		manage.deluser("11", "henry");
		assertNull(manage.loadUserByEmail("henry@mail"));
		assertTrue(manage.getUserSubscription(henry).isEmpty());
	}

	@Test
	public void subscriptions() throws Exception {
		RZSMUser ivy = user("ivy");
		RZSMItem item = new RZSMItem();
		item.setItemNum(21);
		manage.subscribe(ivy, "21");
		manage.subscribe(ivy, "21", "p1");
		manage.subscribe(ivy, "22", "p1");
		assertTrue(manage.isSubscribed(ivy, "21"));
		// Subscribing without a product stores a null product id, and that row, added first, is
		// what getSubscription returns.
		assertNull(manage.getSubscription(ivy, item).getProductId());
		assertEquals("p1", manage.getSubscription(ivy, "21", "p1").getProductId());
		assertEquals(3, manage.getUserSubscription(ivy).size());

		RZSMUser jack = user("jack");
		// Copies ivy's two rows for item 21, with and without product, to jack; her item 22 row is
		// left out.
		manage.duplicatSubscribe(ivy, jack, "21");
		List copies = manage.getUserSubscription(jack);
		assertEquals(2, copies.size());
		assertEquals(21, ((RZSMSubscription) copies.get(0)).getItemNum());
		assertEquals(21, ((RZSMSubscription) copies.get(1)).getItemNum());

		manage.unSubscribe(ivy, "21", "p1");
		// The null-product row still counts after p1 goes; unSubscribe without a product then
		// clears item 21 but leaves 22.
		assertTrue(manage.isSubscribed(ivy, "21"));
		manage.unSubscribe(ivy, "21");
		assertFalse(manage.isSubscribed(ivy, "21"));
		assertTrue(manage.isSubscribed(ivy, "22"));
	}
}
