/*
 * Creates UiLotFactory objects for Dagger. Each one wraps an InstrumentFlagStateFactory taken from
 * the stored provider at the time get() runs.
 */
package com.miralio.premier.impl.presentation.lots.viewmodel.factories;

import com.miralio.premier.impl.presentation.root.viewmodel.factories.InstrumentFlagStateFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UiLotFactory_Factory implements Factory<UiLotFactory> {
  /**
   * This is the only dependency and it is resolved on each get(), so each UiLotFactory receives
   * whatever instance the provider yields, shared or fresh depending on its binding.
   */
  public final Provider<InstrumentFlagStateFactory> instrumentFlagStateFactoryProvider;

  public UiLotFactory_Factory(
      Provider<InstrumentFlagStateFactory> instrumentFlagStateFactoryProvider) {
    this.instrumentFlagStateFactoryProvider = instrumentFlagStateFactoryProvider;
  }

  @Override
  public UiLotFactory get() {
    return newInstance(instrumentFlagStateFactoryProvider.get());
  }

  public static UiLotFactory_Factory create(
      Provider<InstrumentFlagStateFactory> instrumentFlagStateFactoryProvider) {
    return new UiLotFactory_Factory(instrumentFlagStateFactoryProvider);
  }

  /**
   * The constructor call sits here so that get() and direct callers build UiLotFactory the same
   * way.
   */
  public static UiLotFactory newInstance(InstrumentFlagStateFactory instrumentFlagStateFactory) {
    return new UiLotFactory(instrumentFlagStateFactory);
  }
}
