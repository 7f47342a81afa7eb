package com.miralio.performance.presentation.benefits.profile.router;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileTradingSavingsRouterProvider_Factory implements Factory<ProfileTradingSavingsRouterProvider> {
  // Resolved again on every get() call, so the factory never caches a NavigationProvider itself;
  // any sharing comes from the binding behind this Provider.
  public final Provider<NavigationProvider> navigationProvider;

  public ProfileTradingSavingsRouterProvider_Factory(
      Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ProfileTradingSavingsRouterProvider get() {
    return newInstance(navigationProvider.get());
  }

  public static ProfileTradingSavingsRouterProvider_Factory create(
      Provider<NavigationProvider> navigationProvider) {
    return new ProfileTradingSavingsRouterProvider_Factory(navigationProvider);
  }

  public static ProfileTradingSavingsRouterProvider newInstance(
      NavigationProvider navigationProvider) {
    return new ProfileTradingSavingsRouterProvider(navigationProvider);
  }
}
