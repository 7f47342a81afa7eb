/*
 * Abstract BinderStub base implementing LocationListenerInterface; it passes null and 0 to the
 * superclass, and DEFAULT_FLAGS is 0.
 */
package app.location.impl;

import app.binder.BinderStub;
import app.request.LocationListenerInterface;

public abstract class AbstractLocationService extends BinderStub implements LocationListenerInterface
{
    public static final int DEFAULT_FLAGS;
    
    protected AbstractLocationService() {
        super(null, 0);
    }
    
    static {
        DEFAULT_FLAGS = 0;
    }
}
