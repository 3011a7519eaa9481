/*
 * Holds the context and QueryRunner that subclasses use in their own @BeforeClass methods, which
 * JUnit runs after boot.
 */
package com.brarovel.sp.handle;

import javax.naming.Context;
import javax.sql.DataSource;

import org.apache.commons.dbutils.QueryRunner;
import org.junit.AfterClass;
import org.junit.BeforeClass;

import com.brarovel.sp.Example;
import com.brarovel.sp.security.auth.LoginHelper;

/**
 * Boots the embedded container once for the test class; sql puts reference rows in.
 */
public abstract class ContainerTest {

	protected static Context context;
	protected static QueryRunner sql;

	@BeforeClass
	public static void boot() throws Exception {
		context = Example.boot();
		sql = new QueryRunner((DataSource) context.lookup("openejb:Resource/SP"));
	}

	@AfterClass
	public static void stop() throws Exception {
		context.close();
	}

	/**
	 * Signs in through LoginHelper and returns it; the identity stays on later calls until the
	 * caller invokes logout.
	 */
	protected static LoginHelper login(String user, String password) throws Exception {
		LoginHelper login = new LoginHelper(user, password, LoginHelper.LOCAL_LOGIN_REF);
		login.login();
		return login;
	}
}
