/*
 * Loads one properties file when constructed and answers keys from it for the object's lifetime.
 */
package com.brarovel.sp.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * <p>{@link MessageResources} read from <code>config + ".properties"</code> on the class path.</p>
 */
public class PropertyMessageResources extends MessageResources {

	private Properties messages = new Properties();

	private boolean returnNull;

	public PropertyMessageResources(MessageResourcesFactory factory,
			String config, boolean returnNull) {
		this.returnNull = returnNull;
		InputStream in = PropertyMessageResources.class.getClassLoader()
				.getResourceAsStream(config + ".properties");
		if (in == null) {
			// A missing file leaves messages empty, so every key misses and gives "???key???" or
			// null, depending on returnNull.
			return;
		}
		try {
			messages.load(in);
			in.close();
		} catch (IOException e) {
			// A read failure is rethrown unchecked, with config as its message.
			throw new IllegalStateException(config, e);
		}
	}

	public String getMessage(String key) {
		String message = messages.getProperty(key);
		if (message == null && !returnNull) {
			// An absent key "db.error", for example, gives "???db.error???".
			return "???" + key + "???";
		}
		return message;
	}
}
