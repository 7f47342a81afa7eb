/*
 * Holds one shared ServiceFactory, built once with the argument 4.
 */
package app.state5;

import app.factory6.ServiceFactory;

public abstract class FactoryHolder {
   public static final ServiceFactory factory = new ServiceFactory(4);
}
