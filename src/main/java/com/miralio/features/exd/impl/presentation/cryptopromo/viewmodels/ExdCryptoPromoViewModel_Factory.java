/*
 * Supplies ExdCryptoPromoViewModel instances to Dagger from four providers: coroutine dispatchers,
 * analytics, the widget iframe logger and the GetExdFrameModel use case. The factory stores the
 * providers when it is constructed. Each get() then reads every provider and passes the values to
 * newInstance, which calls the view model constructor in the same parameter order.
 */
package com.miralio.features.exd.impl.presentation.cryptopromo.viewmodels;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.exd.impl.domain.usecases.GetExdFrameModel;
import com.miralio.widgetiframe.api.presentation.utils.WidgetIframeLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty, so there is no scope and no qualifier on any dependency,
 * and every get() returns a separate view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExdCryptoPromoViewModel_Factory implements Factory<ExdCryptoPromoViewModel> {
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public final Provider<WidgetIframeLogger> loggerProvider;

  public final Provider<GetExdFrameModel> getExdFrameModelProvider;

  public ExdCryptoPromoViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<WidgetIframeLogger> loggerProvider,
      Provider<GetExdFrameModel> getExdFrameModelProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.getExdFrameModelProvider = getExdFrameModelProvider;
  }

  @Override
  public ExdCryptoPromoViewModel get() {
    // Provider values are fetched again on each call, left to right. Whether they are shared
    // objects depends only on their own bindings.
    return newInstance(dispatchersProvider.get(), analyticsProvider.get(), loggerProvider.get(), getExdFrameModelProvider.get());
  }

  public static ExdCryptoPromoViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<AppAnalytics> analyticsProvider,
      Provider<WidgetIframeLogger> loggerProvider, Provider<GetExdFrameModel> getExdFrameModelProvider) {
    return new ExdCryptoPromoViewModel_Factory(dispatchersProvider, analyticsProvider, loggerProvider, getExdFrameModelProvider);
  }

  /**
   * This static entry skips the providers, so code that already has the four dependencies can
   * build the view model directly.
   */
  public static ExdCryptoPromoViewModel newInstance(CoroutineDispatchers dispatchers,
      AppAnalytics analytics, WidgetIframeLogger logger, GetExdFrameModel getExdFrameModel) {
    return new ExdCryptoPromoViewModel(dispatchers, analytics, logger, getExdFrameModel);
  }
}
