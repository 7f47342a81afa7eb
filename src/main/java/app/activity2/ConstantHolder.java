/*
 * Holds one shared ServiceFactory, built once with the argument 5, as a static constant.
 */
package app.activity2;

import app.factory6.ServiceFactory;

public abstract class ConstantHolder {
   public static final ServiceFactory constant = new ServiceFactory(5);
}
