/*
 * Supplies a SymbolContextFlow that CalendarDetailsActivityModule builds from a String read from
 * the symbol provider. get() reads the string and calls the static helper, which rejects a null
 * result. The ActivityScope metadata records that the flow is kept once per owning subcomponent.
 */
package com.miralio.calendar.presentation.details.di;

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
      String s) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. The
    // string s itself is passed through without any check.
    return Preconditions.checkNotNullFromProvides(instance.provideSymbolContextFlow(s));
  }
}
