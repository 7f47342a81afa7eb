/*
 * Dagger factory that supplies a NewsContext through
 * InstrumentInfoFragmentModule.provideNewsContext. It holds only the module and calls it from
 * get() via a static helper.
 */
package com.miralio.android.pa.di.feature.terminal;

import com.miralio.features.news.api.NewsContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * FragmentScope is metadata only. No value is cached in this class, so each repeated get() call
 * reaches the module.
 */
@ScopeMetadata("com.miralio.core.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class InstrumentInfoFragmentModule_ProvideNewsContextFactory implements Factory<NewsContext> {
  public final InstrumentInfoFragmentModule module;

  public InstrumentInfoFragmentModule_ProvideNewsContextFactory(
      InstrumentInfoFragmentModule module) {
    this.module = module;
  }

  @Override
  public NewsContext get() {
    return provideNewsContext(module);
  }

  public static InstrumentInfoFragmentModule_ProvideNewsContextFactory create(
      InstrumentInfoFragmentModule module) {
    return new InstrumentInfoFragmentModule_ProvideNewsContextFactory(module);
  }

  public static NewsContext provideNewsContext(InstrumentInfoFragmentModule instance) {
    // A null from the module raises NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsContext());
  }
}
