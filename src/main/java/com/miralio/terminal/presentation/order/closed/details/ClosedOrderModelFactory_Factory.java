/*
 * Builds ClosedOrderModelFactory objects from an instrument formatter and a flag-state factory.
 * The providers are stored on construction and resolved only inside get, which hands both results
 * to newInstance. newInstance can also be called directly with ready objects, so no providers are
 * needed.
 */
package com.miralio.terminal.presentation.order.closed.details;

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
public final class ClosedOrderModelFactory_Factory implements Factory<ClosedOrderModelFactory> {
  public final Provider<InstrumentFormatter> formatter;

  public final Provider<InstrumentFlagStateFactory> flagStateFactory;

  public ClosedOrderModelFactory_Factory(Provider<InstrumentFormatter> formatter,
      Provider<InstrumentFlagStateFactory> flagStateFactory) {
    this.formatter = formatter;
    this.flagStateFactory = flagStateFactory;
  }

  /**
   * Every call asks both providers again and returns a new ClosedOrderModelFactory, because this
   * class keeps no instance of its own.
   */
  @Override
  public ClosedOrderModelFactory get() {
    return newInstance(formatter.get(), flagStateFactory.get());
  }

  public static ClosedOrderModelFactory_Factory create(
      Provider<InstrumentFormatter> formatter,
      Provider<InstrumentFlagStateFactory> flagStateFactory) {
    return new ClosedOrderModelFactory_Factory(formatter, flagStateFactory);
  }

  public static ClosedOrderModelFactory newInstance(InstrumentFormatter formatter,
      InstrumentFlagStateFactory flagStateFactory) {
    return new ClosedOrderModelFactory(formatter, flagStateFactory);
  }
}
