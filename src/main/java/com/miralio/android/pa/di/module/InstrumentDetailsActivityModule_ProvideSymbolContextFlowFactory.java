/*
 * Builds a SymbolContextFlow for a named instrument. The @Named string is read from nameProvider
 * on each get and handed to the module's provideSymbolContextFlow.
 */
package com.miralio.android.pa.di.module;

import com.miralio.core.context.SymbolContextFlow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Named qualifies the string dependency, so a plain unqualified String binding would not satisfy
 * it. ActivityScope is recorded as the binding's scope.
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
public final class InstrumentDetailsActivityModule_ProvideSymbolContextFlowFactory implements Factory<SymbolContextFlow> {
  public final InstrumentDetailsActivityModule module;

  // Yields the qualified instrument name passed to the module as instrument.
  public final Provider<String> nameProvider;

  public InstrumentDetailsActivityModule_ProvideSymbolContextFlowFactory(
      InstrumentDetailsActivityModule module, Provider<String> nameProvider) {
    this.module = module;
    this.nameProvider = nameProvider;
  }

  @Override
  public SymbolContextFlow get() {
    // For example, a name provider returning "EURUSD" results in
    // module.provideSymbolContextFlow("EURUSD").
    return provideSymbolContextFlow(module, nameProvider.get());
  }

  public static InstrumentDetailsActivityModule_ProvideSymbolContextFlowFactory create(
      InstrumentDetailsActivityModule module, Provider<String> nameProvider) {
    return new InstrumentDetailsActivityModule_ProvideSymbolContextFlowFactory(module, nameProvider);
  }

  public static SymbolContextFlow provideSymbolContextFlow(InstrumentDetailsActivityModule instance,
      String instrument) {
    // checkNotNullFromProvides turns a null flow from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSymbolContextFlow(instrument));
  }
}
