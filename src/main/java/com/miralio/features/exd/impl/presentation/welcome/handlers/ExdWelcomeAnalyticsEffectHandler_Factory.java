/*
 * Supplies ExdWelcomeAnalyticsEffectHandler objects. It takes a CoroutineDispatchers and an
 * AppAnalytics from two stored providers and passes them to the handler's constructor in that
 * order. create and the constructor only keep the providers, while newInstance builds a handler
 * directly from values already resolved.
 */
package com.miralio.features.exd.impl.presentation.welcome.handlers;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExdWelcomeAnalyticsEffectHandler_Factory implements Factory<ExdWelcomeAnalyticsEffectHandler> {
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public ExdWelcomeAnalyticsEffectHandler_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Resolves dispatchers before analytics, matching the constructor's parameter order, and returns
  // a new handler on each call.
  @Override
  public ExdWelcomeAnalyticsEffectHandler get() {
    return newInstance(dispatchersProvider.get(), analyticsProvider.get());
  }

  public static ExdWelcomeAnalyticsEffectHandler_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new ExdWelcomeAnalyticsEffectHandler_Factory(dispatchersProvider, analyticsProvider);
  }

  // Does no resolving or caching, so each call constructs a separate handler from the given
  // arguments.
  public static ExdWelcomeAnalyticsEffectHandler newInstance(CoroutineDispatchers dispatchers,
      AppAnalytics analytics) {
    return new ExdWelcomeAnalyticsEffectHandler(dispatchers, analytics);
  }
}
