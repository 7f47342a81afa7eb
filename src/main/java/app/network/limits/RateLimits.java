/*
 * Holds one shared ServiceFactory, built with 5, as defaultLimiter.
 */
package app.network.limits;

import app.di.ServiceFactory;

public abstract class RateLimits {
    public static final ServiceFactory defaultLimiter = new ServiceFactory(5);
}
