/*
 * Holds one shared ServiceFactory, created once with argument 28 at class load.
 */
package app.retry2;

import app.factory6.ServiceFactory;

public abstract class RetryHolder {

    public static final ServiceFactory retryPolicy = new ServiceFactory(28);
}
