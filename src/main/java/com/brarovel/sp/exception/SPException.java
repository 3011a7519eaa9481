/*
 * A runtime exception that builds its message from a shared resource bundle when constructed and
 * keeps the raw error key for callers to read back through getErrorKey.
 */
package com.brarovel.sp.exception;

import com.brarovel.sp.util.MessageResources;
import com.brarovel.sp.util.MessageResourcesFactory;

/**
 * 通用异常
 */
public class SPException extends RuntimeException {
	private String errorKey;

	/**
	 * Created once when the class loads, and shared by every instance and by loadMessage.
	 */
	private static MessageResources resource = MessageResourcesFactory
			.createFactory().createResources(
					"com/brarovel/sp/exception/ExceptionResource");

	public SPException(String errorKey, String descKey) {
		super(loadMessage(errorKey, descKey));
		this.errorKey = errorKey;
	}

	public SPException(String errorKey, String descKey, Throwable cause) {
		super(loadMessage(errorKey, descKey), cause);
		this.errorKey = errorKey;
	}

	public String getErrorKey() {
		return errorKey;
	}

	/**
	 * Static because it runs inside the super(...) call, before the instance exists; descKey goes
	 * first and errorKey second to getMessage.
	 */
	private static String loadMessage(String errorKey, String descKey) {
		return resource.getMessage(descKey, errorKey);
	}

	public static void main(String[] arg) {
		// Prints the message loaded for one sample key pair to standard output.
		System.out.println(loadMessage("mdn", "db.error"));
	}
}
