/*
 * Supplies AnalyticContext by calling InstrumentDetailsActivityModule.provideAnalyticContext on
 * the stored module. The class itself holds no cached value.
 */
package com.miralio.android.pa.di.module;

import com.miralio.signals.presentation.symbol.AnalyticContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The recorded ActivityScope means per-activity reuse relies on the component memoizing this
 * binding. The factory's own get calls the module every time.
 */
@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InstrumentDetailsActivityModule_ProvideAnalyticContextFactory implements Factory<AnalyticContext> {
  public final InstrumentDetailsActivityModule module;

  public InstrumentDetailsActivityModule_ProvideAnalyticContextFactory(
      InstrumentDetailsActivityModule module) {
    this.module = module;
  }

  @Override
  public AnalyticContext get() {
    return provideAnalyticContext(module);
  }

  public static InstrumentDetailsActivityModule_ProvideAnalyticContextFactory create(
      InstrumentDetailsActivityModule module) {
    return new InstrumentDetailsActivityModule_ProvideAnalyticContextFactory(module);
  }

  public static AnalyticContext provideAnalyticContext(InstrumentDetailsActivityModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticContext());
  }
}
