/*
 * Builds InstrumentViewModel instances from an InstrumentContext and an OrderProvider, each drawn
 * from its own Provider. get() resolves both providers and hands the values to newInstance, which
 * calls the view model's constructor. create is the static way to build this factory from the two
 * providers.
 */
package com.miralio.terminal.presentation.trade.header.instrument;

import com.miralio.instrument.context.InstrumentContext;
import com.miralio.terminal.connection.provider.order.OrderProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InstrumentViewModel_Factory implements Factory<InstrumentViewModel> {
  public final Provider<InstrumentContext> instrumentContextProvider;

  public final Provider<OrderProvider> orderProvider;

  public InstrumentViewModel_Factory(Provider<InstrumentContext> instrumentContextProvider,
      Provider<OrderProvider> orderProvider) {
    this.instrumentContextProvider = instrumentContextProvider;
    this.orderProvider = orderProvider;
  }

  @Override
  public InstrumentViewModel get() {
    // Both providers are queried on every call, and newInstance always constructs a new view
    // model, so this factory keeps no instance between calls.
    return newInstance(instrumentContextProvider.get(), orderProvider.get());
  }

  public static InstrumentViewModel_Factory create(
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<OrderProvider> orderProvider) {
    return new InstrumentViewModel_Factory(instrumentContextProvider, orderProvider);
  }

  public static InstrumentViewModel newInstance(InstrumentContext instrumentContext,
      OrderProvider orderProvider) {
    return new InstrumentViewModel(instrumentContext, orderProvider);
  }
}
