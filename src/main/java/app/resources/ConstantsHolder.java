/*
 * Holds one ServiceFactory, built with argument 27 at class load, shared through a static field.
 */
package app.resources;

import app.di.ServiceFactory;

public abstract class ConstantsHolder {

    public static final ServiceFactory defaultFactory = new ServiceFactory(27);
}
