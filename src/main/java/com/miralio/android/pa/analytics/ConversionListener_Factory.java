/*
 * Dagger factory that assembles a ConversionListener from six dependencies: app config, an Android
 * Context, the DeferredDeeplinkContext, AppAnalytics, the AnalyticsRepository and the
 * AttributionRepository. The factory is built through create() or the constructor with one
 * Provider per dependency, and no provider is called at that point. get() then draws a value from
 * every provider and forwards them to newInstance, which calls the listener's constructor. Nothing
 * is cached here, so each get() yields a separate listener.
 */
package com.miralio.android.pa.analytics;

import android.content.Context;

import com.miralio.android.pa.api.repository.attribution.AttributionRepository;
import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.analytics.impl.repository.AnalyticsRepository;
import com.miralio.commons.config.app.api.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata carries no scope, so the binding is unscoped and every request for a listener
 * reaches get() afresh.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversionListener_Factory implements Factory<ConversionListener> {
  public final Provider<AppConfig> configProvider;

  public final Provider<Context> contextProvider;

  public final Provider<DeferredDeeplinkContext> deferredDeeplinkContextProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<AttributionRepository> attributionRepositoryProvider;

  public ConversionListener_Factory(Provider<AppConfig> configProvider,
      Provider<Context> contextProvider,
      Provider<DeferredDeeplinkContext> deferredDeeplinkContextProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<AttributionRepository> attributionRepositoryProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.deferredDeeplinkContextProvider = deferredDeeplinkContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.attributionRepositoryProvider = attributionRepositoryProvider;
  }

  @Override
  public ConversionListener get() {
    // Providers are called in the constructor's parameter order; if any of them throws, no
    // listener is built and the values already obtained are discarded.
    return newInstance(configProvider.get(), contextProvider.get(), deferredDeeplinkContextProvider.get(), analyticsProvider.get(), analyticsRepositoryProvider.get(), attributionRepositoryProvider.get());
  }

  public static ConversionListener_Factory create(
      Provider<AppConfig> configProvider, Provider<Context> contextProvider,
      Provider<DeferredDeeplinkContext> deferredDeeplinkContextProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<AttributionRepository> attributionRepositoryProvider) {
    return new ConversionListener_Factory(configProvider, contextProvider, deferredDeeplinkContextProvider, analyticsProvider, analyticsRepositoryProvider, attributionRepositoryProvider);
  }

  // Static entry point for callers that already hold the six instances; it adds no checks of its
  // own and passes each argument straight to the constructor.
  public static ConversionListener newInstance(AppConfig config, Context context,
      DeferredDeeplinkContext deferredDeeplinkContext, AppAnalytics analytics,
      AnalyticsRepository analyticsRepository,
      AttributionRepository attributionRepository) {
    return new ConversionListener(config, context, deferredDeeplinkContext, analytics, analyticsRepository, attributionRepository);
  }
}
