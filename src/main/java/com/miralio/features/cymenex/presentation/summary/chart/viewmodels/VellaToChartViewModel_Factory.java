/*
 * Supplies VellaToChartViewModel instances for dependency injection. The constructor or create()
 * stores four providers: coroutine dispatchers, the shared context, the event-ticks use case and
 * the chart factory. get() resolves each provider once, in that order, and hands the results to
 * newInstance, which calls the view model constructor. Unlike the audit view model, this one takes
 * dispatchers and a use case rather than analytics.
 */
package com.miralio.features.cymenex.presentation.summary.chart.viewmodels;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.cymenex.domain.usecases.GetCymeNexEventTicksUseCase;
import com.miralio.features.cymenex.presentation.summary.chart.viewmodels.factories.VellaToChartFactory;
import com.miralio.features.cymenex.presentation.summary.common.viewmodels.VellaToContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() creates a fresh VellaToChartViewModel. The four providers are held as given
 * and are not asked for anything until get() runs.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VellaToChartViewModel_Factory implements Factory<VellaToChartViewModel> {
  // Resolved first in get(). Its value becomes the view model's first constructor argument.
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<VellaToContext> contextProvider;

  // Supplies the use case the view model receives. The factory itself never calls the use case.
  public final Provider<GetCymeNexEventTicksUseCase> getCymeNexEventTicksUseCaseProvider;

  public final Provider<VellaToChartFactory> factoryProvider;

  public VellaToChartViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<VellaToContext> contextProvider,
      Provider<GetCymeNexEventTicksUseCase> getCymeNexEventTicksUseCaseProvider,
      Provider<VellaToChartFactory> factoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.contextProvider = contextProvider;
    this.getCymeNexEventTicksUseCaseProvider = getCymeNexEventTicksUseCaseProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public VellaToChartViewModel get() {
    // Each provider is queried exactly once per call, left to right. A provider that throws stops
    // the build before the later providers run.
    return newInstance(dispatchersProvider.get(), contextProvider.get(), getCymeNexEventTicksUseCaseProvider.get(), factoryProvider.get());
  }

  public static VellaToChartViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<VellaToContext> contextProvider,
      Provider<GetCymeNexEventTicksUseCase> getCymeNexEventTicksUseCaseProvider,
      Provider<VellaToChartFactory> factoryProvider) {
    // Makes a new factory on every call. The providers are not checked here, so a null provider
    // fails only when get() reaches it.
    return new VellaToChartViewModel_Factory(dispatchersProvider, contextProvider, getCymeNexEventTicksUseCaseProvider, factoryProvider);
  }

  // This takes the dependencies directly and bypasses the providers. The parameter order must stay
  // in step with the VellaToChartViewModel constructor.
  public static VellaToChartViewModel newInstance(CoroutineDispatchers dispatchers,
      VellaToContext context, GetCymeNexEventTicksUseCase getCymeNexEventTicksUseCase,
      VellaToChartFactory factory) {
    return new VellaToChartViewModel(dispatchers, context, getCymeNexEventTicksUseCase, factory);
  }
}
