/*
 * Stand-in for the application server's JAAS client login (LoginHelper's LOCAL_LOGIN_REF and
 * REMOTE_LOGIN_REF entries): signs the caller in to the embedded OpenEJB container's security
 * service, in the realm that the "realm" option names, and makes the token the client identity
 * of the calls that follow. Test class path only.
 */
package com.brarovel.sp.security.auth;

import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

import org.apache.openejb.core.ivm.ClientSecurity;
import org.apache.openejb.loader.SystemInstance;
import org.apache.openejb.spi.SecurityService;

public class ClientLoginModule implements LoginModule {

	private CallbackHandler handler;
	private String realm;
	private Object token;

	public void initialize(Subject subject, CallbackHandler handler, Map<String, ?> sharedState,
			Map<String, ?> options) {
		this.handler = handler;
		this.realm = (String) options.get("realm");
	}

	public boolean login() throws LoginException {
		NameCallback name = new NameCallback("name");
		PasswordCallback password = new PasswordCallback("password", false);
		try {
			handler.handle(new Callback[] { name, password });
		} catch (Exception e) {
			throw (LoginException) new LoginException(e.getMessage()).initCause(e);
		}
		token = securityService().login(realm, name.getName(), new String(password.getPassword()));
		return true;
	}

	public boolean commit() {
		ClientSecurity.setIdentity(token);
		return true;
	}

	public boolean abort() {
		token = null;
		return true;
	}

	public boolean logout() throws LoginException {
		securityService().logout(token);
		ClientSecurity.setIdentity(null);
		return true;
	}

	private static SecurityService<Object> securityService() {
		return SystemInstance.get().getComponent(SecurityService.class);
	}
}
