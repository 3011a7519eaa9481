/*
 * Reads mail settings and mail form labels from the etc/MailConfig resources. These are loaded
 * once for the class and shared by every instance. Each getter looks up one fixed key.
 */
package com.brarovel.sp.util;

public class MailConfigure {
	private static MessageResources resource = MessageResourcesFactory
			.createFactory().createResources("etc/MailConfig");
	
	public MailConfigure()
	{
		super();
	}
	
	public String getProperty(String paraName)
	{
		return resource.getMessage(paraName);
	}
	
	public String getMailFromLabel() 
	{
		return resource.getMessage("webmail.from.field");
	}
	
	public String getMailToLabel() 
	{
		return resource.getMessage("webmail.to.field");
	}	
	
	public String getMailSubjectLabel() 
	{
		return resource.getMessage("webmail.subject.field");
	}
	
	public String getMailTextLabel() 
	{
		return resource.getMessage("webmail.text.field");
	}
	
	public String getMailAddrDelimiter() 
	{
		return resource.getMessage("webmail.address.delimiter");
	}
	public boolean isNeedAuth()
	{
		// Boolean.valueOf gives true only for "true", ignoring case. Any other text, or null,
		// gives false, so SMTP authentication is off unless configured.
		String isAuth=resource.getMessage("mail.smtp.auth");
		return (Boolean.valueOf(isAuth).booleanValue());
	}
}
