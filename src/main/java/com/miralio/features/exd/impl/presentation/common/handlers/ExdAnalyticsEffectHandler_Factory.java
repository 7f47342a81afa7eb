/*
 * Builds ExdAnalyticsEffectHandler instances for Dagger by taking a CoroutineDispatchers and an
 * AppAnalytics from its two providers and passing them to the handler's constructor. The component
 * gets the factory through create and then calls get each time a handler is needed.
 */
package com.miralio.features.exd.impl.presentation.common.handlers;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExdAnalyticsEffectHandler_Factory implements Factory<ExdAnalyticsEffectHandler> {
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public ExdAnalyticsEffectHandler_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Both providers are resolved on every call, dispatchers first, so each call builds a new
   * handler unless something above this factory caches it.
   */
  @Override
  public ExdAnalyticsEffectHandler get() {
    return newInstance(dispatchersProvider.get(), analyticsProvider.get());
  }

  public static ExdAnalyticsEffectHandler_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new ExdAnalyticsEffectHandler_Factory(dispatchersProvider, analyticsProvider);
  }

  /**
   * Builds a handler directly from values the caller already holds, without the providers; get
   * goes through here.
   */
  public static ExdAnalyticsEffectHandler newInstance(CoroutineDispatchers dispatchers,
      AppAnalytics analytics) {
    return new ExdAnalyticsEffectHandler(dispatchers, analytics);
  }
}
