/*
 * Holds one shared ServiceRegistry, created at class load by passing new DispatchLambda(13) to
 * OrderComposablesKt.buildRegistry.
 */
package app.factory2;

import app.dispatch.DispatchLambda;

import di.registry.ServiceRegistry;

import ui.order.form.OrderComposablesKt;

public abstract class IconDefaults {

    public static final ServiceRegistry defaultIcon = OrderComposablesKt.buildRegistry(new DispatchLambda(13));
}
