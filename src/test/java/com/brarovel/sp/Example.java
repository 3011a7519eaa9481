/*
 * The order of steps matters. The SP's user row must exist before the login. Manage resolves its
 * caller only after the login, so the signed-in name must equal the SP's userId.
 */
package com.brarovel.sp;

import com.brarovel.sp.handle.Admin;
import com.brarovel.sp.handle.AdminHome;
import com.brarovel.sp.handle.Manage;
import com.brarovel.sp.handle.ManageHome;
import com.brarovel.sp.model.RZSMItem;
import com.brarovel.sp.model.RZSMOperator;
import com.brarovel.sp.model.RZSMServiceProvider;
import com.brarovel.sp.security.auth.LoginHelper;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * The README's start: boots the embedded container, has Admin create an operator and an SP, and
 * signs in as that SP, which creates a service through Manage.
 */
public class Example {

	public static Context boot() throws Exception {
		Properties p = new Properties();
		// LocalInitialContextFactory starts the embedded container inside this JVM when the
		// context is created.
		p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
		// With this setting, context.close() at the end also shuts the embedded container down.
		p.put("openejb.embedded.initialcontext.close", "destroy");
		return new InitialContext(p);
	}

	public static void main(String[] args) throws Exception {
		Context context = boot();
		Admin admin = ((AdminHome) context.lookup(AdminHome.JNDI_NAME)).create();
		RZSMOperator operator = new RZSMOperator();
		operator.setOperatorId("cmcc");
		operator.setName("China Mobile");
		admin.createOperator(operator);
		RZSMServiceProvider sp = new RZSMServiceProvider();
		sp.setUserId("games");
		sp.setPassword("secret");
		sp.setOperatorId("cmcc");
		sp.setDescription("mobile games");
		sp.setSpCode(8001);
		// createSP inserts the user row and its provider row, which gives the SP a userNum.
		admin.createSP(sp);

		// Signs in with the name and password just stored on the SP's user row.
		LoginHelper login = new LoginHelper("games", "secret", LoginHelper.LOCAL_LOGIN_REF);
		login.login();
		Manage manage = ((ManageHome) context.lookup(ManageHome.JNDI_NAME)).create();
		RZSMItem service = new RZSMItem();
		service.setName("daily puzzle");
		// No spId is given; Manage takes it from the signed-in SP.
		manage.createService(service);
		System.out.println("self: " + manage.loadSelf());
		// loadServcie returns a raw List, hence the casts.
		for (Object item : manage.loadServcie()) {
			System.out.println("service " + ((RZSMItem) item).getItemNum() + ": " + ((RZSMItem) item).getName());
		}
		// Logs out before the container shuts down at context.close().
		login.logout();
		context.close();
	}
}
