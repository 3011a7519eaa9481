/*
 * Message patterns looked up by key. Subclasses supply the lookup, and the one-argument form
 * formats the pattern.
 */
package com.brarovel.sp.util;

import java.text.MessageFormat;

/**
 * <p>Messages looked up by key, with optional arguments formatted by {@link MessageFormat}.</p>
 */
public abstract class MessageResources {

	public abstract String getMessage(String key);

	public String getMessage(String key, Object arg) {
		String pattern = getMessage(key);
		if (pattern == null) {
			// A missing pattern stays null instead of being formatted.
			return null;
		}
		// The argument fills {0}, so "Hello {0}" with "SP" gives "Hello SP".
		return new MessageFormat(pattern).format(new Object[] { arg });
	}
}
