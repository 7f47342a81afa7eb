/*
 * Provides the AnalyticContext in fragment scope by calling the module's no-argument
 * provideAnalyticContext. Because that method takes no inputs, the value depends only on the
 * module instance the component was built with.
 */
package com.miralio.android.pa.di.module;

import com.miralio.signals.presentation.symbol.AnalyticContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.miralio.core.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class InstrumentInfoFragmentModule_ProvideAnalyticContextFactory implements Factory<AnalyticContext> {
  public final InstrumentInfoFragmentModule module;

  public InstrumentInfoFragmentModule_ProvideAnalyticContextFactory(
      InstrumentInfoFragmentModule module) {
    this.module = module;
  }

  @Override
  public AnalyticContext get() {
    // Each call reaches the module again. Reuse of one context across a fragment's dependencies
    // relies on the component applying FragmentScope.
    return provideAnalyticContext(module);
  }

  public static InstrumentInfoFragmentModule_ProvideAnalyticContextFactory create(
      InstrumentInfoFragmentModule module) {
    return new InstrumentInfoFragmentModule_ProvideAnalyticContextFactory(module);
  }

  public static AnalyticContext provideAnalyticContext(InstrumentInfoFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticContext());
  }
}
