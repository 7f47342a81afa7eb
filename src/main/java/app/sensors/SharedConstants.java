/*
 * Holds one ServiceFactory, built when the class is first initialised.
 */
package app.sensors;

import app.factory6.ServiceFactory;

public abstract class SharedConstants {
    public static final ServiceFactory sharedPool = new ServiceFactory(21);
}
