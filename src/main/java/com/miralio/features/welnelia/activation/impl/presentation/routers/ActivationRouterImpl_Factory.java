/*
 * Builds ActivationRouterImpl objects for the dependency graph from three providers: a Router, a
 * SecuritySettingsNavigator and a CurrentActivityProvider. The graph holds a factory made by
 * create and calls get, which resolves each provider and hands the three values to newInstance,
 * the one place that invokes the constructor. No instance is cached here, so each get call yields
 * a new router object.
 */
package com.miralio.features.welnelia.activation.impl.presentation.routers;

import com.miralio.core.presentation.provider.activity.CurrentActivityProvider;
import com.miralio.features.securitysettings.api.SecuritySettingsNavigator;
import com.miralio.navigation.api.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Lists the Verificator qualifier as metadata for the injection site of ActivationRouterImpl.
 */
@DaggerGenerated
@QualifierMetadata({
        "com.miralio.features.welnelia.activation.impl.presentation.di.Verificator"
})
@ScopeMetadata
public final class ActivationRouterImpl_Factory implements Factory<ActivationRouterImpl> {
    public final Provider<Router> routerProvider;

    public final Provider<SecuritySettingsNavigator> securitySettingsNavigatorProvider;

    public final Provider<CurrentActivityProvider> currentActivityProvider;

    public ActivationRouterImpl_Factory(Provider<Router> routerProvider,
                                        Provider<SecuritySettingsNavigator> securitySettingsNavigatorProvider,
                                        Provider<CurrentActivityProvider> currentActivityProvider) {
        this.routerProvider = routerProvider;
        this.securitySettingsNavigatorProvider = securitySettingsNavigatorProvider;
        this.currentActivityProvider = currentActivityProvider;
    }

    @Override
    public ActivationRouterImpl get() {
        // Providers are resolved in constructor order, router first. Whether the same Router or
        // navigator is shared across calls depends on how those bindings are scoped, not on this
        // factory.
        return newInstance(routerProvider.get(), securitySettingsNavigatorProvider.get(), currentActivityProvider.get());
    }

    public static ActivationRouterImpl_Factory create(Provider<Router> routerProvider,
                                                      Provider<SecuritySettingsNavigator> securitySettingsNavigatorProvider,
                                                      Provider<CurrentActivityProvider> currentActivityProvider) {
        return new ActivationRouterImpl_Factory(routerProvider, securitySettingsNavigatorProvider, currentActivityProvider);
    }

    // Lets callers that already hold the three dependencies build the router without going through
    // providers; arguments must keep the constructor's order.
    public static ActivationRouterImpl newInstance(Router router, SecuritySettingsNavigator securitySettingsNavigator, CurrentActivityProvider currentActivityProvider) {
        return new ActivationRouterImpl(router, securitySettingsNavigator, currentActivityProvider);
    }
}
