/*
 * Produces ValriRoFrameViewModel objects from three providers. The constructor, or create(), only
 * stores them. get() pulls one value from each provider and passes them to newInstance, which
 * calls the view model's constructor. Nothing is resolved when the factory is built, so a failing
 * or slow dependency shows up only on the first get().
 */
package com.miralio.android.pa.valriro.presentation.viewmodels;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.valriro.domain.usecases.GetValriRoFrameModelUseCase;
import com.miralio.core.utils.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so every get() builds a new ValriRoFrameViewModel.
 * Nothing here keeps the result, and the empty ScopeMetadata means this binding carries no scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValriRoFrameViewModel_Factory implements Factory<ValriRoFrameViewModel> {
  // Held as providers rather than values, so each get() asks for the dependency again at that
  // moment.
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public final Provider<GetValriRoFrameModelUseCase> getValriRoFrameModelUseCaseProvider;

  public ValriRoFrameViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<GetValriRoFrameModelUseCase> getValriRoFrameModelUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
    this.getValriRoFrameModelUseCaseProvider = getValriRoFrameModelUseCaseProvider;
  }

  @Override
  public ValriRoFrameViewModel get() {
    // The provider order here fixes the argument order for newInstance. Whether two view models
    // share a dispatcher, analytics or use case object depends on how those providers were bound,
    // not on this class.
    return newInstance(dispatchersProvider.get(), analyticsProvider.get(), getValriRoFrameModelUseCaseProvider.get());
  }

  public static ValriRoFrameViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<AppAnalytics> analyticsProvider,
      Provider<GetValriRoFrameModelUseCase> getValriRoFrameModelUseCaseProvider) {
    // Adds no checks: a null provider is stored as given and throws a NullPointerException only
    // when get() calls it.
    return new ValriRoFrameViewModel_Factory(dispatchersProvider, analyticsProvider, getValriRoFrameModelUseCaseProvider);
  }

  // Lets callers that already hold the dependencies skip the providers. The parameter order must
  // match ValriRoFrameViewModel's constructor.
  public static ValriRoFrameViewModel newInstance(CoroutineDispatchers dispatchers,
      AppAnalytics analytics, GetValriRoFrameModelUseCase getValriRoFrameModelUseCase) {
    return new ValriRoFrameViewModel(dispatchers, analytics, getValriRoFrameModelUseCase);
  }
}
