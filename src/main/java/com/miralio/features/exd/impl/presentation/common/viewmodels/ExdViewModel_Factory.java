/*
 * Builds ExdViewModel instances by resolving the flow arguments, the dispatchers, three effect
 * handlers and a details screen state factory, then passing them to the constructor. When the
 * handler providers are this package's handler factories, one get pulls a chain of further
 * resolutions. The data handler needs dispatchers, GetExdDetails and ExdRepository. The navigation
 * handler needs dispatchers and an ExdRouter. The analytics handler needs dispatchers and
 * AppAnalytics. The component gets the factory through create and calls get whenever a view model
 * is requested.
 */
package com.miralio.features.exd.impl.presentation.common.viewmodels;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.exd.impl.presentation.common.handlers.ExdAnalyticsEffectHandler;
import com.miralio.features.exd.impl.presentation.common.handlers.ExdDataEffectHandler;
import com.miralio.features.exd.impl.presentation.common.handlers.ExdNavigationEffectHandler;
import com.miralio.features.exd.impl.presentation.common.models.ExdFlowArgs;
import com.miralio.features.exd.impl.presentation.details.factories.ExdDetailsScreenStateFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExdViewModel_Factory implements Factory<ExdViewModel> {
  /**
   * Resolved on every get, so each view model receives whatever flow arguments the binding
   * supplies at the moment it is built.
   */
  public final Provider<ExdFlowArgs> flowArgsProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<ExdDataEffectHandler> dataHandlerProvider;

  public final Provider<ExdNavigationEffectHandler> navigationHandlerProvider;

  public final Provider<ExdAnalyticsEffectHandler> analyticsHandlerProvider;

  public final Provider<ExdDetailsScreenStateFactory> detailsStateFactoryProvider;

  public ExdViewModel_Factory(Provider<ExdFlowArgs> flowArgsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ExdDataEffectHandler> dataHandlerProvider,
      Provider<ExdNavigationEffectHandler> navigationHandlerProvider,
      Provider<ExdAnalyticsEffectHandler> analyticsHandlerProvider,
      Provider<ExdDetailsScreenStateFactory> detailsStateFactoryProvider) {
    this.flowArgsProvider = flowArgsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.dataHandlerProvider = dataHandlerProvider;
    this.navigationHandlerProvider = navigationHandlerProvider;
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.detailsStateFactoryProvider = detailsStateFactoryProvider;
  }

  /**
   * The six providers are resolved left to right in constructor order. If any of them throws, the
   * exception propagates and no view model is created.
   */
  @Override
  public ExdViewModel get() {
    return newInstance(flowArgsProvider.get(), dispatchersProvider.get(), dataHandlerProvider.get(), navigationHandlerProvider.get(), analyticsHandlerProvider.get(), detailsStateFactoryProvider.get());
  }

  public static ExdViewModel_Factory create(Provider<ExdFlowArgs> flowArgsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ExdDataEffectHandler> dataHandlerProvider,
      Provider<ExdNavigationEffectHandler> navigationHandlerProvider,
      Provider<ExdAnalyticsEffectHandler> analyticsHandlerProvider,
      Provider<ExdDetailsScreenStateFactory> detailsStateFactoryProvider) {
    return new ExdViewModel_Factory(flowArgsProvider, dispatchersProvider, dataHandlerProvider, navigationHandlerProvider, analyticsHandlerProvider, detailsStateFactoryProvider);
  }

  /**
   * All six parameter types are distinct, so a mismatched argument order fails to compile. A new
   * dependency still has to be added to the fields, the constructor, create and get together.
   */
  public static ExdViewModel newInstance(ExdFlowArgs flowArgs,
      CoroutineDispatchers dispatchers, ExdDataEffectHandler dataHandler,
      ExdNavigationEffectHandler navigationHandler, ExdAnalyticsEffectHandler analyticsHandler,
      ExdDetailsScreenStateFactory detailsStateFactory) {
    return new ExdViewModel(flowArgs, dispatchers, dataHandler, navigationHandler, analyticsHandler, detailsStateFactory);
  }
}
