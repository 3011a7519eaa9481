package com.brarovel.sp;

import com.brarovel.sp.handle.User;
import com.brarovel.sp.handle.UserHome;
import com.brarovel.sp.security.auth.LoginHelper;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.commons.dbutils.QueryRunner;

/**
 * The README's start: boots the embedded container, signs a user in and calls its services.
 */
public class Example {

	public static Context boot() throws Exception {
		Properties p = new Properties();
		p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
		p.put("openejb.embedded.initialcontext.close", "destroy");
		return new InitialContext(p);
	}

	public static void main(String[] args) throws Exception {
		Context context = boot();
		new QueryRunner((DataSource) context.lookup("openejb:Resource/SP")).update(
				"INSERT INTO RZSM_USER(userId, password, email) VALUES(?, ?, ?)", "alice", "secret", "alice@localhost");
		LoginHelper login = new LoginHelper("alice", "secret", LoginHelper.LOCAL_LOGIN_REF);
		login.login();
		User user = ((UserHome) context.lookup(UserHome.JNDI_NAME)).create();
		user.subcribe("1", "ringtone");
		System.out.println("signed in as " + user.getUser().getUserId() + ", email " + user.getUser().getEmail());
		System.out.println("subscriptions: " + user.getUserSubscribe().size());
		login.logout();
		context.close();
	}
}
