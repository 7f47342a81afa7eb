/*
 * Creates ProfileTradingSavingsRouterProvider instances, each wrapping a NavigationProvider. The
 * NavigationProvider is taken from a Dagger Provider only when get runs; get then hands it to
 * newInstance, which is the single place the constructor is called.
 */
package com.miralio.features.performance.impl.presentation.benefits.profile.router;

import com.miralio.navigation.api.NavigationProvider;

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
public final class ProfileTradingSavingsRouterProvider_Factory implements Factory<ProfileTradingSavingsRouterProvider> {
  // The field is kept as a Provider rather than a value, so the lookup is deferred until get
  // instead of happening when the factory is built.
  public final Provider<NavigationProvider> navigationProvider;

  public ProfileTradingSavingsRouterProvider_Factory(
      Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ProfileTradingSavingsRouterProvider get() {
    return newInstance(navigationProvider.get());
  }

  // Only wraps the given Provider and does not call it, so no NavigationProvider is resolved here.
  public static ProfileTradingSavingsRouterProvider_Factory create(
      Provider<NavigationProvider> navigationProvider) {
    return new ProfileTradingSavingsRouterProvider_Factory(navigationProvider);
  }

  public static ProfileTradingSavingsRouterProvider newInstance(
      NavigationProvider navigationProvider) {
    return new ProfileTradingSavingsRouterProvider(navigationProvider);
  }
}
