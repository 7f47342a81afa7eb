/*
 * Holds one ServiceFactory, built with argument 28 when the class loads, shared through a static
 * field.
 */
package app.dependencies;

import app.di.ServiceFactory;

public abstract class SupportConstants {

    public static final ServiceFactory defaultFactory = new ServiceFactory(28);
}
