/*
 * Holds one ServiceRegistry, made once at class load by createRegistry from a SwitchFunction built
 * with 13.
 */
package app.navigation2;

import app.dispatch5.SwitchFunction;

import di.registry.ServiceRegistry;

import ui.order.form.OrderComposablesKt;

public abstract class NavigationRoutes {

    public static final ServiceRegistry secondRoute = OrderComposablesKt.createRegistry(new SwitchFunction(13));
}
