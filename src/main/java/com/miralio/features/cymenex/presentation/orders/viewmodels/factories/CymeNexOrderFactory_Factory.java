/*
 * Provides CymeNexOrderFactory objects built from an InstrumentFormatter and an
 * InstrumentFlagStateFactory. create() keeps the two providers. get() resolves both and hands them
 * to newInstance(), which passes the formatter first and the flag-state factory second to the
 * constructor.
 */
package com.miralio.features.cymenex.presentation.orders.viewmodels.factories;

import com.miralio.instrument.widget.instrument.InstrumentFlagStateFactory;
import com.miralio.terminal.connection.utils.InstrumentFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() returns a new CymeNexOrderFactory, built from whatever the InstrumentFormatter and
 * InstrumentFlagStateFactory bindings provide at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CymeNexOrderFactory_Factory implements Factory<CymeNexOrderFactory> {
  public final Provider<InstrumentFormatter> formatterProvider;

  public final Provider<InstrumentFlagStateFactory> flagStateFactoryProvider;

  public CymeNexOrderFactory_Factory(Provider<InstrumentFormatter> formatterProvider,
      Provider<InstrumentFlagStateFactory> flagStateFactoryProvider) {
    this.formatterProvider = formatterProvider;
    this.flagStateFactoryProvider = flagStateFactoryProvider;
  }

  @Override
  public CymeNexOrderFactory get() {
    // The formatter is fetched before the flag-state factory. The two types differ, so passing
    // them in the wrong order would fail to compile rather than mix them up.
    return newInstance(formatterProvider.get(), flagStateFactoryProvider.get());
  }

  public static CymeNexOrderFactory_Factory create(
      Provider<InstrumentFormatter> formatterProvider,
      Provider<InstrumentFlagStateFactory> flagStateFactoryProvider) {
    return new CymeNexOrderFactory_Factory(formatterProvider, flagStateFactoryProvider);
  }

  public static CymeNexOrderFactory newInstance(InstrumentFormatter formatter,
      InstrumentFlagStateFactory flagStateFactory) {
    // Usable without providers when both collaborators are already at hand. Nothing is cached, so
    // two calls give two separate factories.
    return new CymeNexOrderFactory(formatter, flagStateFactory);
  }
}
