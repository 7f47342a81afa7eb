/*
 * Builds ClosedOrderModelFactory objects from an InstrumentFormatter and an
 * InstrumentFlagStateFactory, each taken from its own provider field. get() resolves both
 * providers and hands the results to newInstance, which calls the constructor. create() is a
 * static route to the same factory.
 */
package com.miralio.features.terminal.impl.presentation.order.closed.details.viewmodels.factories;

import com.miralio.instrument.widget.instrument.InstrumentFlagStateFactory;
import com.miralio.terminal.connection.utils.InstrumentFormatter;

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
    "rawtypes"
})
public final class ClosedOrderModelFactory_Factory implements Factory<ClosedOrderModelFactory> {
  public final Provider<InstrumentFormatter> formatterProvider;

  public final Provider<InstrumentFlagStateFactory> flagStateFactoryProvider;

  public ClosedOrderModelFactory_Factory(Provider<InstrumentFormatter> formatterProvider,
      Provider<InstrumentFlagStateFactory> flagStateFactoryProvider) {
    this.formatterProvider = formatterProvider;
    this.flagStateFactoryProvider = flagStateFactoryProvider;
  }

  @Override
  public ClosedOrderModelFactory get() {
    // Both providers are resolved on every call, and newInstance uses new. Each get() therefore
    // returns a distinct ClosedOrderModelFactory, even when the providers hand back shared
    // dependencies.
    return newInstance(formatterProvider.get(), flagStateFactoryProvider.get());
  }

  public static ClosedOrderModelFactory_Factory create(
      Provider<InstrumentFormatter> formatterProvider,
      Provider<InstrumentFlagStateFactory> flagStateFactoryProvider) {
    return new ClosedOrderModelFactory_Factory(formatterProvider, flagStateFactoryProvider);
  }

  public static ClosedOrderModelFactory newInstance(InstrumentFormatter formatter,
      InstrumentFlagStateFactory flagStateFactory) {
    // Arguments reach the constructor by position: formatter first, then flag state factory.
    return new ClosedOrderModelFactory(formatter, flagStateFactory);
  }
}
