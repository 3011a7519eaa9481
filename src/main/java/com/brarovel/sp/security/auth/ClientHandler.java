/*
 * Gives a fixed username and password to JAAS callbacks; any other kind of callback stops the
 * login.
 */
package com.brarovel.sp.security.auth;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

/**
 * Answers the login module's name and password callbacks for LoginHelper.
 */
public class ClientHandler implements CallbackHandler {

	private String username;
	private char[] password;

	/**
	 * Both values are kept as given and used by every later handle call.
	 */
	public ClientHandler(String username, char[] password) {
		this.username = username;
		this.password = password;
	}

	public void handle(Callback[] callbacks) throws UnsupportedCallbackException {
		// Callbacks are answered in order; the first unsupported one, such as a TextInputCallback,
		// throws and skips the rest.
		for (int i = 0; i < callbacks.length; i++) {
			if (callbacks[i] instanceof NameCallback) {
				((NameCallback) callbacks[i]).setName(username);
			} else if (callbacks[i] instanceof PasswordCallback) {
				((PasswordCallback) callbacks[i]).setPassword(password);
			} else {
				throw new UnsupportedCallbackException(callbacks[i]);
			}
		}
	}
}
