/*
 * Holds one shared ServiceFactory, created with argument 2 at class load.
 */
package app.flow;

import app.di.ServiceFactory;

public abstract class FlowDefaults {

    public static final ServiceFactory DEFAULT_SOURCE = new ServiceFactory(2);
}
