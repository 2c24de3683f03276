/*
 * Gives NameServer implementations empty status hooks, so subclasses supply only lookups.
 */
package com.ai.aif.csf.servicerouter.common;

public  abstract class  AbstractNameServer implements NameServer
{
	
	@Override
    public void setInstanceStatusUp() {
        
    }

    @Override
    public void setInstanceStatusStart() {
        
    }
}
