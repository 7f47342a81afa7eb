/*
 * Builds a CalendarContext from two dependencies: the @Named string and the InstrumentProvider. On
 * each get it pulls a fresh value from both providers, then passes them to the module's
 * provideCalendarContext.
 */
package com.miralio.android.pa.di.module;

import com.miralio.calendar.presentation.CalendarContext;
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ActivityScope is recorded as the binding's scope. The Named qualifier applies to the string
 * dependency, so it must be bound under that qualifier.
 */
@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InstrumentDetailsActivityModule_ProvideCalendarContextFactory implements Factory<CalendarContext> {
  public final InstrumentDetailsActivityModule module;

  // Yields the qualified string that the module receives as symbolName.
  public final Provider<String> nameProvider;

  public final Provider<InstrumentProvider> instrumentProvider;

  public InstrumentDetailsActivityModule_ProvideCalendarContextFactory(
      InstrumentDetailsActivityModule module, Provider<String> nameProvider,
      Provider<InstrumentProvider> instrumentProvider) {
    this.module = module;
    this.nameProvider = nameProvider;
    this.instrumentProvider = instrumentProvider;
  }

  @Override
  public CalendarContext get() {
    // The name is fetched before the instrument provider. For example, if nameProvider yields
    // "EURUSD", this becomes module.provideCalendarContext("EURUSD", the provider's current
    // InstrumentProvider).
    return provideCalendarContext(module, nameProvider.get(), instrumentProvider.get());
  }

  public static InstrumentDetailsActivityModule_ProvideCalendarContextFactory create(
      InstrumentDetailsActivityModule module, Provider<String> nameProvider,
      Provider<InstrumentProvider> instrumentProvider) {
    return new InstrumentDetailsActivityModule_ProvideCalendarContextFactory(module, nameProvider, instrumentProvider);
  }

  // Static form lets callers supply symbolName and instrumentProvider directly, skipping the
  // Provider indirection.
  public static CalendarContext provideCalendarContext(InstrumentDetailsActivityModule instance,
      String symbolName, InstrumentProvider instrumentProvider) {
    // A null CalendarContext from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarContext(symbolName, instrumentProvider));
  }
}
