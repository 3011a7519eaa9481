/*
 * Adds to SimpleEmail a way to send an already built MimeMessage through JavaMail's static
 * Transport.
 */
package com.brarovel.sp.util;

import javax.mail.MessagingException;
import javax.mail.Transport;
import javax.mail.internet.MimeMessage;

import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.SimpleEmail;

public class EmailWrap extends SimpleEmail 
{
	public void sendMessage(MimeMessage msg) throws EmailException
	{
		try
		{
				Transport.send(msg);			
		}
		catch(MessagingException e)
		{
			// The cause is kept, so callers see commons-email's exception type only.
			throw new EmailException(e);
		}
	}
}
