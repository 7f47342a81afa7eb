/*
 * Builds ExdWelcomeViewModel instances for the dependency graph. The five providers are stored
 * when the factory is built. Each get() call asks every provider for its current value and passes
 * the results, in constructor order, to newInstance, which calls the view model constructor.
 * create is the static entry point that wires providers into a factory. newInstance lets a caller
 * that already holds the five values build the view model without providers.
 */
package com.miralio.features.exd.impl.presentation.welcome.viewmodels;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.exd.api.domain.models.ExdShortSummary;
import com.miralio.features.exd.impl.presentation.welcome.handlers.ExdWelcomeAnalyticsEffectHandler;
import com.miralio.features.exd.impl.presentation.welcome.handlers.ExdWelcomeDataEffectHandler;
import com.miralio.features.exd.impl.presentation.welcome.handlers.ExdWelcomeNavigationEffectHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExdWelcomeViewModel_Factory implements Factory<ExdWelcomeViewModel> {
  /**
   * Each provider is kept unresolved, so its value is fetched only when get() runs, not when the
   * factory is built.
   */
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<ExdShortSummary> summaryProvider;

  public final Provider<ExdWelcomeDataEffectHandler> dataEffectHandlerProvider;

  public final Provider<ExdWelcomeNavigationEffectHandler> navigationEffectHandlerProvider;

  public final Provider<ExdWelcomeAnalyticsEffectHandler> analyticsEffectHandlerProvider;

  public ExdWelcomeViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ExdShortSummary> summaryProvider,
      Provider<ExdWelcomeDataEffectHandler> dataEffectHandlerProvider,
      Provider<ExdWelcomeNavigationEffectHandler> navigationEffectHandlerProvider,
      Provider<ExdWelcomeAnalyticsEffectHandler> analyticsEffectHandlerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.summaryProvider = summaryProvider;
    this.dataEffectHandlerProvider = dataEffectHandlerProvider;
    this.navigationEffectHandlerProvider = navigationEffectHandlerProvider;
    this.analyticsEffectHandlerProvider = analyticsEffectHandlerProvider;
  }

  @Override
  public ExdWelcomeViewModel get() {
    // Every call resolves all five providers again and constructs a new view model, so two get()
    // calls return two distinct view models even if the providers hand back the same dependencies.
    return newInstance(dispatchersProvider.get(), summaryProvider.get(), dataEffectHandlerProvider.get(), navigationEffectHandlerProvider.get(), analyticsEffectHandlerProvider.get());
  }

  public static ExdWelcomeViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<ExdShortSummary> summaryProvider,
      Provider<ExdWelcomeDataEffectHandler> dataEffectHandlerProvider,
      Provider<ExdWelcomeNavigationEffectHandler> navigationEffectHandlerProvider,
      Provider<ExdWelcomeAnalyticsEffectHandler> analyticsEffectHandlerProvider) {
    // Argument order must stay aligned with the constructor. All five providers have different
    // generic types, so swapping two of them fails to compile instead of miswiring at runtime.
    return new ExdWelcomeViewModel_Factory(dispatchersProvider, summaryProvider, dataEffectHandlerProvider, navigationEffectHandlerProvider, analyticsEffectHandlerProvider);
  }

  public static ExdWelcomeViewModel newInstance(CoroutineDispatchers dispatchers,
      ExdShortSummary summary, ExdWelcomeDataEffectHandler dataEffectHandler,
      ExdWelcomeNavigationEffectHandler navigationEffectHandler,
      ExdWelcomeAnalyticsEffectHandler analyticsEffectHandler) {
    // Passes the arguments straight through with no null checks, so a null given here reaches the
    // constructor as it is.
    return new ExdWelcomeViewModel(dispatchers, summary, dataEffectHandler, navigationEffectHandler, analyticsEffectHandler);
  }
}
