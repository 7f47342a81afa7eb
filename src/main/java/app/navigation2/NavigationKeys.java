/*
 * Holds one ServiceRegistry, made once at class load by createRegistry from a SwitchFunction built
 * with 12.
 */
package app.navigation2;

import app.dispatch5.SwitchFunction;

import di.registry.ServiceRegistry;

import ui.order.form.OrderComposablesKt;

public abstract class NavigationKeys {

    public static final ServiceRegistry firstRoute = OrderComposablesKt.createRegistry(new SwitchFunction(12));
}
