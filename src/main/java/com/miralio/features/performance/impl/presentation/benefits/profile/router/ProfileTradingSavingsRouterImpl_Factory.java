/*
 * Builds ProfileTradingSavingsRouterImpl objects. get pulls a ProfileTradingSavingsRouterProvider
 * from the stored Dagger Provider and passes it to newInstance, which calls the constructor.
 */
package com.miralio.features.performance.impl.presentation.benefits.profile.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileTradingSavingsRouterImpl_Factory implements Factory<ProfileTradingSavingsRouterImpl> {
  // The Provider is queried on every get, so whether routers share one
  // ProfileTradingSavingsRouterProvider depends on how that binding is scoped.
  public final Provider<ProfileTradingSavingsRouterProvider> routerProvider;

  public ProfileTradingSavingsRouterImpl_Factory(
      Provider<ProfileTradingSavingsRouterProvider> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ProfileTradingSavingsRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static ProfileTradingSavingsRouterImpl_Factory create(
      Provider<ProfileTradingSavingsRouterProvider> routerProvider) {
    return new ProfileTradingSavingsRouterImpl_Factory(routerProvider);
  }

  // Static path for callers that already hold the dependency; get goes through it too, so both
  // routes build the router the same way.
  public static ProfileTradingSavingsRouterImpl newInstance(
      ProfileTradingSavingsRouterProvider routerProvider) {
    return new ProfileTradingSavingsRouterImpl(routerProvider);
  }
}
