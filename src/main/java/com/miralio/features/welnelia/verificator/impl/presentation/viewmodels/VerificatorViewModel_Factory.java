/*
 * Creates VerificatorViewModel instances by resolving its six dependencies from stored providers
 * and passing them to the view model's constructor. Providers are held instead of values, so
 * nothing is resolved until get() runs, and each call resolves all six again. create() wraps a set
 * of providers, and newInstance() builds the view model from objects the caller already holds.
 */
package com.miralio.features.welnelia.verificator.impl.presentation.viewmodels;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.welnelia.tracing.api.WelneLiaTracer;
import com.miralio.features.welnelia.verificator.api.presentation.utils.VerificatorAction;
import com.miralio.features.welnelia.verificator.impl.domain.usecases.GenerateSignatureUseCase;
import com.miralio.features.welnelia.verificator.impl.presentation.routers.VerificatorRouter;
import com.miralio.features.welnelia.verificator.impl.presentation.viewmodels.factories.InitConfigFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerificatorViewModel_Factory implements Factory<VerificatorViewModel> {
  /**
   * Source of the VerificatorAction handed to the view model; it is read once per get(), so each
   * view model receives whatever that binding yields at the moment it is created.
   */
  public final Provider<VerificatorAction> actionProvider;

  public final Provider<VerificatorRouter> routerProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<InitConfigFactory> initConfigFactoryProvider;

  public final Provider<GenerateSignatureUseCase> generateSignatureUseCaseProvider;

  public final Provider<WelneLiaTracer> tracerProvider;

  /**
   * Only stores the providers and never calls them, so building this factory creates no
   * dependencies; a null provider shows up only as an exception once get() runs.
   */
  public VerificatorViewModel_Factory(Provider<VerificatorAction> actionProvider,
      Provider<VerificatorRouter> routerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<InitConfigFactory> initConfigFactoryProvider,
      Provider<GenerateSignatureUseCase> generateSignatureUseCaseProvider,
      Provider<WelneLiaTracer> tracerProvider) {
    this.actionProvider = actionProvider;
    this.routerProvider = routerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.initConfigFactoryProvider = initConfigFactoryProvider;
    this.generateSignatureUseCaseProvider = generateSignatureUseCaseProvider;
    this.tracerProvider = tracerProvider;
  }

  @Override
  public VerificatorViewModel get() {
    // Arguments are resolved left to right, action first and tracer last, and must line up with
    // newInstance's parameter order; if any provider throws, no view model is built.
    return newInstance(actionProvider.get(), routerProvider.get(), dispatchersProvider.get(), initConfigFactoryProvider.get(), generateSignatureUseCaseProvider.get(), tracerProvider.get());
  }

  public static VerificatorViewModel_Factory create(Provider<VerificatorAction> actionProvider,
      Provider<VerificatorRouter> routerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<InitConfigFactory> initConfigFactoryProvider,
      Provider<GenerateSignatureUseCase> generateSignatureUseCaseProvider,
      Provider<WelneLiaTracer> tracerProvider) {
    return new VerificatorViewModel_Factory(actionProvider, routerProvider, dispatchersProvider, initConfigFactoryProvider, generateSignatureUseCaseProvider, tracerProvider);
  }

  /**
   * Builds the view model directly from six objects already in hand, passing them on without any
   * null checks.
   */
  public static VerificatorViewModel newInstance(VerificatorAction action,
      VerificatorRouter router, CoroutineDispatchers dispatchers,
      InitConfigFactory initConfigFactory, GenerateSignatureUseCase generateSignatureUseCase,
      WelneLiaTracer tracer) {
    return new VerificatorViewModel(action, router, dispatchers, initConfigFactory, generateSignatureUseCase, tracer);
  }
}
