/*
 * Supplies PerformanceDividendInstrumentFactoryImpl objects to Dagger from a single Provider of
 * InstrumentFlagStateFactory. get() reads that Provider on every call and hands the result to
 * newInstance, which constructs a new implementation each time. create is a static wrapper around
 * the constructor.
 */
package com.miralio.features.performance.impl.presentation.dividends.viewmodels.factories;

import com.miralio.instrument.widget.instrument.InstrumentFlagStateFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceDividendInstrumentFactoryImpl_Factory implements Factory<PerformanceDividendInstrumentFactoryImpl> {
  public final Provider<InstrumentFlagStateFactory> instrumentFlagStateFactoryProvider;

  public PerformanceDividendInstrumentFactoryImpl_Factory(
      Provider<InstrumentFlagStateFactory> instrumentFlagStateFactoryProvider) {
    this.instrumentFlagStateFactoryProvider = instrumentFlagStateFactoryProvider;
  }

  @Override
  public PerformanceDividendInstrumentFactoryImpl get() {
    return newInstance(instrumentFlagStateFactoryProvider.get());
  }

  public static PerformanceDividendInstrumentFactoryImpl_Factory create(
      Provider<InstrumentFlagStateFactory> instrumentFlagStateFactoryProvider) {
    return new PerformanceDividendInstrumentFactoryImpl_Factory(instrumentFlagStateFactoryProvider);
  }

  /**
   * Can be used without a Provider when an InstrumentFlagStateFactory is already at hand. get()
   * also routes through here, so construction happens in one place.
   */
  public static PerformanceDividendInstrumentFactoryImpl newInstance(
      InstrumentFlagStateFactory instrumentFlagStateFactory) {
    return new PerformanceDividendInstrumentFactoryImpl(instrumentFlagStateFactory);
  }
}
