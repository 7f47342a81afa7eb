/*
 * Exposes the LayoutMode chosen by BaseTradingAnalyticsDetailsActivityModule as a Factory that the
 * activity-scoped graph can depend on. get() delegates to the static provideLayoutMode, which
 * calls the module and requires a non-null result.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.terminal.api.domain.model.LayoutMode;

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
public final class BaseTradingAnalyticsDetailsActivityModule_ProvideLayoutModeFactory implements Factory<LayoutMode> {
  // The module is kept for this factory's whole lifetime, so every get() asks the same module
  // object for its LayoutMode.
  public final BaseTradingAnalyticsDetailsActivityModule module;

  public BaseTradingAnalyticsDetailsActivityModule_ProvideLayoutModeFactory(
      BaseTradingAnalyticsDetailsActivityModule module) {
    this.module = module;
  }

  @Override
  public LayoutMode get() {
    return provideLayoutMode(module);
  }

  public static BaseTradingAnalyticsDetailsActivityModule_ProvideLayoutModeFactory create(
      BaseTradingAnalyticsDetailsActivityModule module) {
    return new BaseTradingAnalyticsDetailsActivityModule_ProvideLayoutModeFactory(module);
  }

  public static LayoutMode provideLayoutMode(BaseTradingAnalyticsDetailsActivityModule instance) {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutMode());
  }
}
