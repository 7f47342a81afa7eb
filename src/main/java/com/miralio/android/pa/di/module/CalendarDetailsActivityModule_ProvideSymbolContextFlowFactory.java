/*
 * Builds a SymbolContextFlow from a String symbol through
 * CalendarDetailsActivityModule.provideSymbolContextFlow. Each get first resolves the symbol from
 * its own provider and then builds the flow, so this binding depends on whichever String binding
 * the component wires into symbolProvider. The static methods allow the same construction without
 * a provider.
 */
package com.miralio.android.pa.di.module;

import com.miralio.core.context.SymbolContextFlow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CalendarDetailsActivityModule_ProvideSymbolContextFlowFactory implements Factory<SymbolContextFlow> {
  public final CalendarDetailsActivityModule module;

  /**
   * This provider is asked once per get, before the module runs; the String it returns is passed
   * on unchanged.
   */
  public final Provider<String> symbolProvider;

  public CalendarDetailsActivityModule_ProvideSymbolContextFlowFactory(
      CalendarDetailsActivityModule module, Provider<String> symbolProvider) {
    this.module = module;
    this.symbolProvider = symbolProvider;
  }

  @Override
  public SymbolContextFlow get() {
    return provideSymbolContextFlow(module, symbolProvider.get());
  }

  public static CalendarDetailsActivityModule_ProvideSymbolContextFlowFactory create(
      CalendarDetailsActivityModule module, Provider<String> symbolProvider) {
    return new CalendarDetailsActivityModule_ProvideSymbolContextFlowFactory(module, symbolProvider);
  }

  public static SymbolContextFlow provideSymbolContextFlow(CalendarDetailsActivityModule instance,
      String symbol) {
    // Only the returned flow is checked for null; the symbol passed in is not checked here.
    return Preconditions.checkNotNullFromProvides(instance.provideSymbolContextFlow(symbol));
  }
}
