/*
 * Dagger factory for AppAnalytics: get() takes the set of AnalyticService instances from its
 * provider and hands it to AnalyticsModule.provideAppAnalytics. Its services include the Amplitude
 * and Firebase ones from the sibling factories. A null result from the module is rejected.
 */
package com.miralio.commons.analytics.impl;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.analytics.impl.services.AnalyticService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideAppAnalyticsFactory implements Factory<AppAnalytics> {
  public final AnalyticsModule module;

  // Provides the whole set at once; the set's contents depend on which services are bound, and it
  // may be empty.
  public final Provider<Set<AnalyticService>> analyticServicesProvider;

  public AnalyticsModule_ProvideAppAnalyticsFactory(AnalyticsModule module,
      Provider<Set<AnalyticService>> analyticServicesProvider) {
    this.module = module;
    this.analyticServicesProvider = analyticServicesProvider;
  }

  // Fetches the set and builds a new AppAnalytics on each call.
  @Override
  public AppAnalytics get() {
    return provideAppAnalytics(module, analyticServicesProvider.get());
  }

  public static AnalyticsModule_ProvideAppAnalyticsFactory create(AnalyticsModule module,
      Provider<Set<AnalyticService>> analyticServicesProvider) {
    return new AnalyticsModule_ProvideAppAnalyticsFactory(module, analyticServicesProvider);
  }

  // Throws NullPointerException when the module returns null.
  public static AppAnalytics provideAppAnalytics(AnalyticsModule instance,
      Set<AnalyticService> analyticServices) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppAnalytics(analyticServices));
  }
}
