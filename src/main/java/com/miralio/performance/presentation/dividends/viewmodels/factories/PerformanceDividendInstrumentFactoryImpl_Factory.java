/*
 * Supplies PerformanceDividendInstrumentFactoryImpl instances to Dagger from a single
 * InstrumentFlagStateFactory provider: get reads the provider and hands the value to newInstance,
 * which calls the constructor.
 */
package com.miralio.performance.presentation.dividends.viewmodels.factories;

import com.miralio.instrument.widget.instrument.InstrumentFlagStateFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PerformanceDividendInstrumentFactoryImpl_Factory implements Factory<PerformanceDividendInstrumentFactoryImpl> {
  public final Provider<InstrumentFlagStateFactory> flagStateFactoryProvider;

  public PerformanceDividendInstrumentFactoryImpl_Factory(
      Provider<InstrumentFlagStateFactory> flagStateFactoryProvider) {
    this.flagStateFactoryProvider = flagStateFactoryProvider;
  }

  @Override
  public PerformanceDividendInstrumentFactoryImpl get() {
    // The provider is read on every get, so each call builds a separate factory instance around
    // whatever flag state factory the provider returns.
    return newInstance(flagStateFactoryProvider.get());
  }

  public static PerformanceDividendInstrumentFactoryImpl_Factory create(
      Provider<InstrumentFlagStateFactory> flagStateFactoryProvider) {
    // Stores the provider only; nothing is read until get.
    return new PerformanceDividendInstrumentFactoryImpl_Factory(flagStateFactoryProvider);
  }

  public static PerformanceDividendInstrumentFactoryImpl newInstance(
      InstrumentFlagStateFactory flagStateFactory) {
    return new PerformanceDividendInstrumentFactoryImpl(flagStateFactory);
  }
}
