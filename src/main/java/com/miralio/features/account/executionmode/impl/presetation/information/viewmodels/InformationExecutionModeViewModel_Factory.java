/*
 * Builds InformationExecutionModeViewModel instances for Dagger from two stored providers, one for
 * the analytics dependency and one for the router. Each get() call pulls a value from both
 * providers in that order and passes them to newInstance, which calls the view model constructor
 * directly. create is the static way to make the factory from providers, and newInstance builds a
 * view model from values a caller already holds.
 */
package com.miralio.features.account.executionmode.impl.presetation.information.viewmodels;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.features.account.executionmode.impl.presetation.information.routers.InformationExecutionModeRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InformationExecutionModeViewModel_Factory implements Factory<InformationExecutionModeViewModel> {
  public final Provider<AppAnalytics> analyticsProvider;

  public final Provider<InformationExecutionModeRouter> routerProvider;

  public InformationExecutionModeViewModel_Factory(Provider<AppAnalytics> analyticsProvider,
      Provider<InformationExecutionModeRouter> routerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public InformationExecutionModeViewModel get() {
    // No instance is cached here, so each get() call constructs a new view model from whatever the
    // two providers return at that moment.
    return newInstance(analyticsProvider.get(), routerProvider.get());
  }

  public static InformationExecutionModeViewModel_Factory create(
      Provider<AppAnalytics> analyticsProvider,
      Provider<InformationExecutionModeRouter> routerProvider) {
    return new InformationExecutionModeViewModel_Factory(analyticsProvider, routerProvider);
  }

  public static InformationExecutionModeViewModel newInstance(AppAnalytics analytics,
      InformationExecutionModeRouter router) {
    return new InformationExecutionModeViewModel(analytics, router);
  }
}
