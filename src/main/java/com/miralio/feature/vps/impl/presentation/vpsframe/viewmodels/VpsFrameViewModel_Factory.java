/*
 * Builds VpsFrameViewModel instances for Dagger. The factory holds three providers: the use case,
 * the coroutine dispatchers and the iframe logger. Each get() call pulls a value from every
 * provider and passes them to the constructor through newInstance. create() only wraps the
 * providers, so nothing is fetched until get() runs. newInstance can also be called directly with
 * ready-made dependencies, bypassing the providers.
 */
package com.miralio.feature.vps.impl.presentation.vpsframe.viewmodels;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.feature.vps.impl.domain.usecases.GetVpsFrameModelUseCase;
import com.miralio.widgetiframe.api.presentation.utils.WidgetIframeLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VpsFrameViewModel_Factory implements Factory<VpsFrameViewModel> {
  public final Provider<GetVpsFrameModelUseCase> useCaseProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<WidgetIframeLogger> loggerProvider;

  public VpsFrameViewModel_Factory(Provider<GetVpsFrameModelUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<WidgetIframeLogger> loggerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public VpsFrameViewModel get() {
    // Provider order matches the constructor's parameter order. The factory keeps no instance of
    // its own, so every call builds a new VpsFrameViewModel, even when the providers hand back
    // shared objects.
    return newInstance(useCaseProvider.get(), dispatchersProvider.get(), loggerProvider.get());
  }

  public static VpsFrameViewModel_Factory create(Provider<GetVpsFrameModelUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<WidgetIframeLogger> loggerProvider) {
    return new VpsFrameViewModel_Factory(useCaseProvider, dispatchersProvider, loggerProvider);
  }

  public static VpsFrameViewModel newInstance(GetVpsFrameModelUseCase useCase,
      CoroutineDispatchers dispatchers, WidgetIframeLogger logger) {
    return new VpsFrameViewModel(useCase, dispatchers, logger);
  }
}
