/*
 * Produces ClosedOrderRouterImpl objects for Dagger by combining a Router with a
 * VellaToFragmentFactory. create wraps the two providers once. Each get call then asks both
 * providers for their objects and passes them to newInstance, which calls the constructor.
 */
package com.miralio.features.terminal.impl.presentation.order.closed.details.routers;

import com.miralio.features.cymenex.presentation.utils.factories.VellaToFragmentFactory;
import com.miralio.navigation.api.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.tabs.api.di.TabRouterQualifier")
@DaggerGenerated
public final class ClosedOrderRouterImpl_Factory implements Factory<ClosedOrderRouterImpl> {
  public final Provider<Router> routerProvider;

  public final Provider<VellaToFragmentFactory> vellaToFragmentFactoryProvider;

  public ClosedOrderRouterImpl_Factory(Provider<Router> routerProvider,
      Provider<VellaToFragmentFactory> vellaToFragmentFactoryProvider) {
    this.routerProvider = routerProvider;
    this.vellaToFragmentFactoryProvider = vellaToFragmentFactoryProvider;
  }

  @Override
  public ClosedOrderRouterImpl get() {
    // Nothing is cached here, so every call builds a new router.
    return newInstance(routerProvider.get(), vellaToFragmentFactoryProvider.get());
  }

  public static ClosedOrderRouterImpl_Factory create(Provider<Router> routerProvider,
      Provider<VellaToFragmentFactory> vellaToFragmentFactoryProvider) {
    return new ClosedOrderRouterImpl_Factory(routerProvider, vellaToFragmentFactoryProvider);
  }

  public static ClosedOrderRouterImpl newInstance(Router router,
      VellaToFragmentFactory vellaToFragmentFactory) {
    return new ClosedOrderRouterImpl(router, vellaToFragmentFactory);
  }
}
