/*
 * Holds one shared ServiceFactory, created once with argument 27 at class load.
 */
package app.deeplink2;

import app.factory6.ServiceFactory;

public abstract class DelayHolder {

    public static final ServiceFactory delay = new ServiceFactory(27);
}
