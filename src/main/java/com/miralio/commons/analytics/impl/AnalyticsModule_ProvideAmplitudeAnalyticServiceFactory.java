/*
 * Dagger factory for the Amplitude-backed AnalyticService. get() fetches an AmplitudeClient and a
 * BuildConfig from their providers on each call and delegates to
 * AnalyticsModule.provideAmplitudeAnalyticService. The static helper wraps the module's result in
 * a null check, so a null return fails at once instead of reaching callers.
 */
package com.miralio.commons.analytics.impl;

import com.amplitude.api.AmplitudeClient;
import com.miralio.commons.analytics.impl.services.AnalyticService;
import com.miralio.commons.config.buildconfig.BuildConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded here; this factory builds a new service on each get(), so any
 * caching must happen around it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideAmplitudeAnalyticServiceFactory implements Factory<AnalyticService> {
  public final AnalyticsModule module;

  public final Provider<AmplitudeClient> amplitudeClientProvider;

  public final Provider<BuildConfig> buildConfigProvider;

  public AnalyticsModule_ProvideAmplitudeAnalyticServiceFactory(AnalyticsModule module,
      Provider<AmplitudeClient> amplitudeClientProvider, Provider<BuildConfig> buildConfigProvider) {
    this.module = module;
    this.amplitudeClientProvider = amplitudeClientProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  // Providers are resolved in argument order, client before build config, each time this runs.
  @Override
  public AnalyticService get() {
    return provideAmplitudeAnalyticService(module, amplitudeClientProvider.get(), buildConfigProvider.get());
  }

  public static AnalyticsModule_ProvideAmplitudeAnalyticServiceFactory create(
      AnalyticsModule module, Provider<AmplitudeClient> amplitudeClientProvider,
      Provider<BuildConfig> buildConfigProvider) {
    return new AnalyticsModule_ProvideAmplitudeAnalyticServiceFactory(module, amplitudeClientProvider, buildConfigProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module method returns null.
  public static AnalyticService provideAmplitudeAnalyticService(AnalyticsModule instance,
      AmplitudeClient amplitudeClient, BuildConfig buildConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideAmplitudeAnalyticService(amplitudeClient, buildConfig));
  }
}
