/*
 * Provides the NewsContext for fragment scope from the module's parameterless provideNewsContext.
 * get() simply delegates to the static provideNewsContext, which also rejects a null result.
 */
package com.miralio.android.pa.di.module;

import com.miralio.news.presentation.NewsContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
    // No dependencies are resolved before the call, so the result rests entirely on the module
    // instance held in the field above.
    return provideNewsContext(module);
  }

  public static InstrumentInfoFragmentModule_ProvideNewsContextFactory create(
      InstrumentInfoFragmentModule module) {
    return new InstrumentInfoFragmentModule_ProvideNewsContextFactory(module);
  }

  public static NewsContext provideNewsContext(InstrumentInfoFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsContext());
  }
}
