/*
 * Builds ChangeAccountNameRouterImpl from a RouterProvider. This is the same RouterProvider type
 * that RouterProvider_Factory constructs and that the change-name flow fragment also receives by
 * field injection.
 */
package com.miralio.account.changename.impl.presetation.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChangeAccountNameRouterImpl_Factory implements Factory<ChangeAccountNameRouterImpl> {
    public final Provider<RouterProvider> routerProviderProvider;

    public ChangeAccountNameRouterImpl_Factory(Provider<RouterProvider> routerProviderProvider) {
        this.routerProviderProvider = routerProviderProvider;
    }

    @Override
    public ChangeAccountNameRouterImpl get() {
        // The RouterProvider is fetched at each get, so every call constructs a fresh router
        // around whatever the provider returns.
        return newInstance(routerProviderProvider.get());
    }

    public static ChangeAccountNameRouterImpl_Factory create(
            Provider<RouterProvider> routerProviderProvider) {
        return new ChangeAccountNameRouterImpl_Factory(routerProviderProvider);
    }

    /**
     * Static path for callers that already hold a RouterProvider.
     */
    public static ChangeAccountNameRouterImpl newInstance(RouterProvider routerProvider) {
        return new ChangeAccountNameRouterImpl(routerProvider);
    }
}
