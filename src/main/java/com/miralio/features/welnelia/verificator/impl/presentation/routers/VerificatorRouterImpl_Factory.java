/*
 * Builds VerificatorRouterImpl objects for the dependency graph by taking a Router from the stored
 * provider on each request and passing it to the constructor. The Verificator qualifier in the
 * metadata means that Router comes from the binding marked with that qualifier, not from a plain
 * Router binding.
 */
package com.miralio.features.welnelia.verificator.impl.presentation.routers;

import com.miralio.navigation.api.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.welnelia.verificator.impl.presentation.di.Verificator")
@DaggerGenerated
public final class VerificatorRouterImpl_Factory implements Factory<VerificatorRouterImpl> {
  /**
   * This provider is queried on every get() call, so whether routers share one Router depends on
   * that binding's scope.
   */
  public final Provider<Router> routerProvider;

  public VerificatorRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public VerificatorRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static VerificatorRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new VerificatorRouterImpl_Factory(routerProvider);
  }

  public static VerificatorRouterImpl newInstance(Router router) {
    return new VerificatorRouterImpl(router);
  }
}
