package com.brarovel.sp.util;

/**
 * <p><strong>PropertyMessageResourcesFactory</strong> is a Factory class that 
 * instantiates {@link PropertyMessageResources}.</p>
 */

public class PropertyMessageResourcesFactory extends MessageResourcesFactory {

    // --------------------------------------------------------- Public Methods
    
	 /**
     * <p>Create and return a <strong>MessageResources</strong> instance
     * backed by property resources.</p>
     *
     * @param config Configuration parameter specific to the needs of the
     *  <code>MessageResourcesFactory</code> instance
     */
	@Override
    public MessageResources createResources(String config) {

        // Hands over this factory and its current returnNull flag, so the new resources keep the
        // setting from creation time.
        return (new PropertyMessageResources(this,config,this.returnNull));

    }

}
