/*
 * Tests utilities outside the container: SPException message lookup, mail configuration, EmailWrap
 * sending against a GreenMail SMTP server, and the JAAS ClientHandler.
 */
package com.brarovel.sp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ServerSocket;

import javax.mail.internet.MimeMessage;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.TextOutputCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

import org.apache.commons.mail.EmailException;
import org.junit.Rule;
import org.junit.Test;

import com.brarovel.sp.exception.SPException;
import com.brarovel.sp.security.auth.ClientHandler;
import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

public class UtilTest {

	/**
	 * A fresh SMTP server on a free port for each test, so the mail test reads its port from the
	 * rule rather than a fixed number.
	 */
	@Rule
	public GreenMailRule greenMail = new GreenMailRule(ServerSetupTest.SMTP.dynamicPort());

	@Test
	public void spExceptionCarriesBundleText() {
		SPException e = new SPException("mdn", "db.error");
		assertEquals("mdn", e.getErrorKey());
		// The message is bundle text for db.error with the error key mdn filled in.
		assertEquals("Database error while handling mdn", e.getMessage());
	}

	@Test
	public void mailConfigureReadsMailConfig() {
		MailConfigure config = new MailConfigure();
		assertEquals("From", config.getMailFromLabel());
		assertEquals("Subject", config.getMailSubjectLabel());
		assertEquals(",", config.getMailAddrDelimiter());
		assertEquals("localhost", config.getProperty("mail.smtp.host"));
		// A missing key yields a ???key??? marker instead of null.
		assertEquals("???no.such.key???", config.getProperty("no.such.key"));
		assertFalse(config.isNeedAuth());
	}

	private EmailWrap mail(int port) throws EmailException {
		EmailWrap mail = new EmailWrap();
		mail.setHostName("localhost");
		mail.setSmtpPort(port);
		mail.setFrom("sp@localhost");
		mail.addTo("user@localhost");
		mail.setSubject("welcome");
		mail.setMsg("hello user");
		// In commons-email the MIME message is only assembled here; getMimeMessage returns null
		// before it, so callers must build first.
		mail.buildMimeMessage();
		return mail;
	}

	@Test
	public void emailWrapSendsBuiltMessage() throws Exception {
		EmailWrap mail = mail(greenMail.getSmtp().getPort());
		mail.sendMessage(mail.getMimeMessage());
		assertTrue(greenMail.waitForIncomingEmail(5000, 1));
		MimeMessage received = greenMail.getReceivedMessages()[0];
		assertEquals("welcome", received.getSubject());
		assertEquals("hello user", GreenMailUtil.getBody(received).trim());
	}

	@Test(expected = EmailException.class)
	public void emailWrapFailsWithoutServer() throws Exception {
		// Binding to port 0 gets a free port, and closing it leaves nothing listening there, so
		// the send should fail to connect and raise EmailException.
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		EmailWrap mail = mail(port);
		mail.sendMessage(mail.getMimeMessage());
	}

	@Test
	public void clientHandlerAnswersNameAndPassword() throws Exception {
		ClientHandler handler = new ClientHandler("sp1", "secret".toCharArray());
		NameCallback name = new NameCallback("name");
		PasswordCallback password = new PasswordCallback("password", false);
		// Each callback is filled from the constructor values in one call; any other callback type
		// is expected to be rejected with UnsupportedCallbackException, as JAAS handlers do.
		handler.handle(new Callback[] { name, password });
		assertEquals("sp1", name.getName());
		assertEquals("secret", new String(password.getPassword()));
		try {
			handler.handle(new Callback[] { new TextOutputCallback(TextOutputCallback.INFORMATION, "hi") });
			fail();
		} catch (UnsupportedCallbackException expected) {
		}
	}
}
