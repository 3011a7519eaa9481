/*
 * Drives the User bean, whose calls take no user argument and are expected to act on whoever is
 * signed in; bob is inserted by SQL once per class and each test logs in as him.
 */
package com.brarovel.sp.handle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.rmi.RemoteException;

import javax.security.auth.login.LoginException;

import org.apache.commons.dbutils.handlers.ScalarHandler;
import org.junit.BeforeClass;
import org.junit.Test;

import com.brarovel.sp.exception.SPException;
import com.brarovel.sp.model.RZSMSubscription;
import com.brarovel.sp.model.RZSMUser;
import com.brarovel.sp.security.auth.LoginHelper;

public class UserTest extends ContainerTest {

	private static User user;

	@BeforeClass
	public static void users() throws Exception {
		sql.update("INSERT INTO RZSM_USER(userId, password, email) VALUES('bob', 'pw', 'bob@old')");
		user = ((UserHome) context.lookup(UserHome.JNDI_NAME)).create();
	}

	@Test
	public void signInAndOut() throws Exception {
		LoginHelper login = login("bob", "pw");
		assertEquals("bob", user.getUser().getUserId());
		login.logout();
		// After logout no identity is set, and getUser is expected to give null rather than throw.
		assertNull(user.getUser());
	}

	@Test(expected = LoginException.class)
	public void wrongPasswordIsRefused() throws Exception {
		// The test expects login() itself to throw, before any bean is called.
		login("bob", "wrong");
	}

	@Test
	public void selfService() throws Exception {
		LoginHelper login = login("bob", "pw");
		// change names no user, so updateUser is expected to use the caller's identity to pick the
		// row.
		RZSMUser change = new RZSMUser();
		change.setPassword("pw");
		change.setEmail("bob@new");
		assertEquals("bob@new", user.updateUser(change).getEmail());
		assertEquals("bob@new", sql.query("SELECT email FROM RZSM_USER WHERE userId = 'bob'", new ScalarHandler<String>()));

		user.subcribe("7", "ring");
		RZSMSubscription subscription = (RZSMSubscription) user.getUserSubscribe().get(0);
		assertEquals(7, subscription.getItemNum());
		assertEquals("ring", subscription.getProductId());
		user.unSubcribe("7", "ring");
		assertTrue(user.getUserSubscribe().isEmpty());
		login.logout();
	}

	@Test
	public void databaseErrorIsSPException() throws Exception {
		LoginHelper login = login("bob", "pw");
		try {
			// The non-numeric item id is expected to fail in the database and reach the client as
			// a RemoteException wrapping an SPException keyed subscription.
			user.subcribe("not a number", "ring");
			fail();
		} catch (RemoteException e) {
			assertEquals("subscription", ((SPException) e.getCause()).getErrorKey());
		} finally {
			login.logout();
		}
	}
}
