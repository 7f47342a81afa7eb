/*
 * Creates ValriRoFrameViewModel objects from three providers: coroutine dispatchers, a
 * WidgetIframeLogger and a GetValriRoFrameModelUseCase. create only stores the providers; get asks
 * each for a value and passes them to the static newInstance, so both paths reach the same
 * constructor with the same argument order.
 */
package com.miralio.valriro.impl.presentation.viewmodels;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.valriro.impl.domain.usecases.GetValriRoFrameModelUseCase;
import com.miralio.widgetiframe.api.presentation.utils.WidgetIframeLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds ValriRoFrameViewModel from dispatchers, a logger and the frame model use case.
 * No scope is recorded, so this factory never caches its result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValriRoFrameViewModel_Factory implements Factory<ValriRoFrameViewModel> {
  // Dispatchers are passed through unchanged; this factory never picks a thread itself.
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<WidgetIframeLogger> loggerProvider;

  public final Provider<GetValriRoFrameModelUseCase> useCaseProvider;

  public ValriRoFrameViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<WidgetIframeLogger> loggerProvider,
      Provider<GetValriRoFrameModelUseCase> useCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.loggerProvider = loggerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ValriRoFrameViewModel get() {
    // All three get calls run on every view model creation; if the use case binding itself is
    // unscoped, each view model receives its own use case object.
    return newInstance(dispatchersProvider.get(), loggerProvider.get(), useCaseProvider.get());
  }

  public static ValriRoFrameViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<WidgetIframeLogger> loggerProvider,
      Provider<GetValriRoFrameModelUseCase> useCaseProvider) {
    return new ValriRoFrameViewModel_Factory(dispatchersProvider, loggerProvider, useCaseProvider);
  }

  public static ValriRoFrameViewModel newInstance(CoroutineDispatchers dispatchers,
      WidgetIframeLogger logger, GetValriRoFrameModelUseCase useCase) {
    // newInstance can be called directly with ready values, bypassing the providers entirely.
    return new ValriRoFrameViewModel(dispatchers, logger, useCase);
  }
}
