package com.miralio.performance.presentation.benefits.profile.router;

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
public final class ProfileTradingSavingsRouterImpl_Factory implements Factory<ProfileTradingSavingsRouterImpl> {
  // Kept unresolved until get() runs, so whether successive routers share one router provider
  // depends on how this Provider is bound.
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

  // Callable without a factory when the dependency is already in hand, for example from a test.
  public static ProfileTradingSavingsRouterImpl newInstance(
      ProfileTradingSavingsRouterProvider routerProvider) {
    return new ProfileTradingSavingsRouterImpl(routerProvider);
  }
}
