/*
 * Abstract factory whose subclasses turn a config name into resources; createFactory picks the
 * property-file one.
 */
package com.brarovel.sp.util;

/**
 * <p>Factory for {@link MessageResources} instances.</p>
 */
public abstract class MessageResourcesFactory {

	/**
	 * Whether the resources created answer null, rather than "???key???", for an unknown key.
	 */
	protected boolean returnNull;

	public abstract MessageResources createResources(String config);

	public static MessageResourcesFactory createFactory() {
		// Always the properties-file factory.
		return new PropertyMessageResourcesFactory();
	}
}
