/*
 * Dagger factory that supplies a SymbolAnalyticsContext by calling provideAnalyticContext on an
 * InstrumentInfoFragmentModule instance. get() forwards to the static helper, which rejects a null
 * result.
 */
package com.miralio.android.pa.di.feature.terminal;

import com.miralio.features.signals.api.SymbolAnalyticsContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * FragmentScope is metadata for Dagger's processing; this factory caches nothing, so each get()
 * calls the module again.
 */
@ScopeMetadata("com.miralio.core.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class InstrumentInfoFragmentModule_ProvideAnalyticContextFactory implements Factory<SymbolAnalyticsContext> {
  public final InstrumentInfoFragmentModule module;

  public InstrumentInfoFragmentModule_ProvideAnalyticContextFactory(
      InstrumentInfoFragmentModule module) {
    this.module = module;
  }

  @Override
  public SymbolAnalyticsContext get() {
    return provideAnalyticContext(module);
  }

  public static InstrumentInfoFragmentModule_ProvideAnalyticContextFactory create(
      InstrumentInfoFragmentModule module) {
    return new InstrumentInfoFragmentModule_ProvideAnalyticContextFactory(module);
  }

  public static SymbolAnalyticsContext provideAnalyticContext(InstrumentInfoFragmentModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // consumers never receive a null context.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticContext());
  }
}
