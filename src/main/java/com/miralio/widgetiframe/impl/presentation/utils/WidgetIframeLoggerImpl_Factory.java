/*
 * Supplies WidgetIframeLoggerImpl to Dagger by combining an AppAnalytics instance with a Gson
 * instance.
 */
package com.miralio.widgetiframe.impl.presentation.utils;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetIframeLoggerImpl_Factory implements Factory<WidgetIframeLoggerImpl> {
  public final Provider<AppAnalytics> analyticsProvider;

  public final Provider<Gson> gsonProvider;

  public WidgetIframeLoggerImpl_Factory(Provider<AppAnalytics> analyticsProvider,
      Provider<Gson> gsonProvider) {
    this.analyticsProvider = analyticsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public WidgetIframeLoggerImpl get() {
    // Both dependencies are fetched on each call, so repeated get() calls produce separate
    // loggers. Those loggers share an analytics or Gson object only if those bindings are scoped.
    return newInstance(analyticsProvider.get(), gsonProvider.get());
  }

  public static WidgetIframeLoggerImpl_Factory create(Provider<AppAnalytics> analyticsProvider,
      Provider<Gson> gsonProvider) {
    return new WidgetIframeLoggerImpl_Factory(analyticsProvider, gsonProvider);
  }

  /**
   * get() uses this method, and it can also be called directly when both values are already
   * available.
   */
  public static WidgetIframeLoggerImpl newInstance(AppAnalytics analytics, Gson gson) {
    return new WidgetIframeLoggerImpl(analytics, gson);
  }
}
