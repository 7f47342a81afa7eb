/*
 * Dagger factory that builds a ValriRoBenefitRouter around a ProfileTradingSavingsRouterProvider,
 * either through an instance holding a Provider or through the static newInstance for callers that
 * already hold the dependency.
 */
package com.miralio.android.pa.di.feature.valriro;

import com.miralio.performance.presentation.benefits.profile.router.ProfileTradingSavingsRouterProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory: every get() builds a new ValriRoBenefitRouter and asks
 * routerProvider afresh, so any sharing depends on how routerProvider is bound.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValriRoBenefitRouter_Factory implements Factory<ValriRoBenefitRouter> {
  public final Provider<ProfileTradingSavingsRouterProvider> routerProvider;

  public ValriRoBenefitRouter_Factory(
      Provider<ProfileTradingSavingsRouterProvider> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ValriRoBenefitRouter get() {
    // The dependency is resolved when get() runs, not when the factory is built, so a failing
    // provider throws only at this point.
    return newInstance(routerProvider.get());
  }

  public static ValriRoBenefitRouter_Factory create(
      Provider<ProfileTradingSavingsRouterProvider> routerProvider) {
    return new ValriRoBenefitRouter_Factory(routerProvider);
  }

  public static ValriRoBenefitRouter newInstance(ProfileTradingSavingsRouterProvider router) {
    return new ValriRoBenefitRouter(router);
  }
}
