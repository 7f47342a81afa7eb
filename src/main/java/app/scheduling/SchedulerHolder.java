/*
 * Holds one shared ServiceFactory, created once with argument 24 at class load.
 */
package app.scheduling;

import app.factory6.ServiceFactory;

public abstract class SchedulerHolder {

    public static final ServiceFactory scheduler = new ServiceFactory(24);
}
