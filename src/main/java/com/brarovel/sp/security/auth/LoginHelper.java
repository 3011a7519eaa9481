/*
 * Wraps a JAAS login: the constructor stores a user name, password and login configuration name,
 * login() authenticates through a new LoginContext, and logout() ends that same context. login()
 * must succeed before logout() is called, since the context stays null until then.
 */
package com.brarovel.sp.security.auth;

import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

public class LoginHelper {
    
    public static final String LOCAL_LOGIN_REF="brarovel-client-login";
    public static final String REMOTE_LOGIN_REF="ClientLogin";
    
    private LoginContext context;
    private String username;
    private String password;
    private String policy;
    
    public LoginHelper(String user, String pwd, String policy) {
    	this.username=user;
    	this.password=pwd;
    	this.policy=policy;
    }
    
    public void login() throws LoginException{
        // The password is turned into a char array for the callback handler, so a null password
        // fails here before any context is built.
        ClientHandler handler=new ClientHandler(username,password.toCharArray());
        context=new LoginContext(policy,handler);		
        context.login();
    }
    
	public void logout() throws LoginException {
		// Acts on the context kept by the last login().
		context.logout();
	}
}
