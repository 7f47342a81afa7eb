/*
 * Builds RateAppEventListenerImpl from five providers: a CloseOrdersSucceedCollector, a
 * RateAppOpener, an ExperimentManager, coroutine dispatchers and a GetProfitInPercentsCalculator.
 * ScopeMetadata names javax.inject.Singleton, which marks the binding as singleton-scoped. get()
 * itself has no cache and builds a new listener on every call, so keeping one instance depends on
 * the scoping applied around this factory. create stores the providers, and newInstance calls the
 * listener's constructor directly.
 */
package com.miralio.features.rateapp.impl.presentation.tradingevents;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.features.rateapp.api.RateAppOpener;
import com.miralio.features.rateapp.impl.domain.calculator.GetProfitInPercentsCalculator;
import com.miralio.features.rateapp.impl.presentation.tradingevents.collector.CloseOrdersSucceedCollector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RateAppEventListenerImpl_Factory implements Factory<RateAppEventListenerImpl> {
  /**
   * Only the provider is kept; the collector is resolved when get() runs, so a failing provider
   * throws from get(), not from construction of this factory.
   */
  public final Provider<CloseOrdersSucceedCollector> collectorProvider;

  public final Provider<RateAppOpener> openerProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<GetProfitInPercentsCalculator> calculatorProvider;

  public RateAppEventListenerImpl_Factory(Provider<CloseOrdersSucceedCollector> collectorProvider,
      Provider<RateAppOpener> openerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetProfitInPercentsCalculator> calculatorProvider) {
    this.collectorProvider = collectorProvider;
    this.openerProvider = openerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.calculatorProvider = calculatorProvider;
  }

  @Override
  public RateAppEventListenerImpl get() {
    // Makes five provider calls in constructor parameter order, and all of them run again on every
    // get().
    return newInstance(collectorProvider.get(), openerProvider.get(), experimentManagerProvider.get(), dispatchersProvider.get(), calculatorProvider.get());
  }

  public static RateAppEventListenerImpl_Factory create(
      Provider<CloseOrdersSucceedCollector> collectorProvider, Provider<RateAppOpener> openerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetProfitInPercentsCalculator> calculatorProvider) {
    return new RateAppEventListenerImpl_Factory(collectorProvider, openerProvider, experimentManagerProvider, dispatchersProvider, calculatorProvider);
  }

  /**
   * Proxies {@link RateAppEventListenerImpl#RateAppEventListenerImpl} constructor.
   */
  public static RateAppEventListenerImpl newInstance(
      CloseOrdersSucceedCollector collector, RateAppOpener opener,
      ExperimentManager experimentManager, CoroutineDispatchers dispatchers,
      GetProfitInPercentsCalculator calculator) {
    // The arguments go to the constructor unchanged and in the same order as its parameters.
    return new RateAppEventListenerImpl(collector, opener, experimentManager, dispatchers, calculator);
  }
}
