/*
 * Supplies ExdStartViewModel instances to the injection graph from five providers: the
 * ExdShortSummary, the CoroutineDispatchers, the GetExdAboutModel use case, the
 * ExdStartScreenRouter and AppAnalytics. create wraps the providers once. Each get then draws one
 * value from every provider and passes them through newInstance to the view model's constructor.
 */
package com.miralio.features.exd.impl.presentation.start.viewmodels;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.exd.api.domain.models.ExdShortSummary;
import com.miralio.features.exd.impl.domain.usecases.GetExdAboutModel;
import com.miralio.features.exd.impl.presentation.start.router.ExdStartScreenRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier markers mean this factory caches nothing and none of the five
 * dependencies needs a qualified binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExdStartViewModel_Factory implements Factory<ExdStartViewModel> {
  /**
   * The summary comes from the graph like any service, so whatever graph holds this factory must
   * also contain a binding for ExdShortSummary.
   */
  public final Provider<ExdShortSummary> summaryProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<GetExdAboutModel> getExdAboutModelProvider;

  public final Provider<ExdStartScreenRouter> routerProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public ExdStartViewModel_Factory(Provider<ExdShortSummary> summaryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetExdAboutModel> getExdAboutModelProvider,
      Provider<ExdStartScreenRouter> routerProvider, Provider<AppAnalytics> analyticsProvider) {
    this.summaryProvider = summaryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getExdAboutModelProvider = getExdAboutModelProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ExdStartViewModel get() {
    return newInstance(summaryProvider.get(), dispatchersProvider.get(), getExdAboutModelProvider.get(), routerProvider.get(), analyticsProvider.get());
  }

  public static ExdStartViewModel_Factory create(Provider<ExdShortSummary> summaryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetExdAboutModel> getExdAboutModelProvider,
      Provider<ExdStartScreenRouter> routerProvider, Provider<AppAnalytics> analyticsProvider) {
    return new ExdStartViewModel_Factory(summaryProvider, dispatchersProvider, getExdAboutModelProvider, routerProvider, analyticsProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order, without null checks.
   */
  public static ExdStartViewModel newInstance(ExdShortSummary summary,
      CoroutineDispatchers dispatchers, GetExdAboutModel getExdAboutModel,
      ExdStartScreenRouter router, AppAnalytics analytics) {
    return new ExdStartViewModel(summary, dispatchers, getExdAboutModel, router, analytics);
  }
}
