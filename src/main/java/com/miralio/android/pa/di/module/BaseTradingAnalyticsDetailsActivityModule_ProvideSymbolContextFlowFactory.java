/*
 * Wraps BaseTradingAnalyticsDetailsActivityModule.provideSymbolContextFlow in a Factory so the
 * graph can request the SymbolContextFlow. Each get() goes through the static method, which fails
 * on a null result.
 */
package com.miralio.android.pa.di.module;

import com.miralio.core.context.SymbolContextFlow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.miralio.core.di.ActivityScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseTradingAnalyticsDetailsActivityModule_ProvideSymbolContextFlowFactory implements Factory<SymbolContextFlow> {
  public final BaseTradingAnalyticsDetailsActivityModule module;

  public BaseTradingAnalyticsDetailsActivityModule_ProvideSymbolContextFlowFactory(
      BaseTradingAnalyticsDetailsActivityModule module) {
    this.module = module;
  }

  @Override
  public SymbolContextFlow get() {
    // Nothing is cached here. The ActivityScope annotation is metadata only, and any
    // single-instance behaviour depends on how the graph wraps this factory.
    return provideSymbolContextFlow(module);
  }

  public static BaseTradingAnalyticsDetailsActivityModule_ProvideSymbolContextFlowFactory create(
      BaseTradingAnalyticsDetailsActivityModule module) {
    return new BaseTradingAnalyticsDetailsActivityModule_ProvideSymbolContextFlowFactory(module);
  }

  public static SymbolContextFlow provideSymbolContextFlow(
      BaseTradingAnalyticsDetailsActivityModule instance) {
    // Throws NullPointerException when the module returns null, so callers of get() never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideSymbolContextFlow());
  }
}
