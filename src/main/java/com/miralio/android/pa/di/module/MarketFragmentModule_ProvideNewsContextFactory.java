/*
 * Supplies the NewsContext declared by MarketFragmentModule, using only the module. get()
 * delegates to the static provideNewsContext, which throws if the module method returns null. The
 * FragmentScope metadata means the owning component decides whether one value is reused, since
 * this class keeps no result.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.news.api.NewsContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.miralio.core.di.FragmentScope")
public final class MarketFragmentModule_ProvideNewsContextFactory implements Factory<NewsContext> {
  public final MarketFragmentModule module;

  public MarketFragmentModule_ProvideNewsContextFactory(MarketFragmentModule module) {
    this.module = module;
  }

  @Override
  public NewsContext get() {
    return provideNewsContext(module);
  }

  public static MarketFragmentModule_ProvideNewsContextFactory create(
      MarketFragmentModule module) {
    return new MarketFragmentModule_ProvideNewsContextFactory(module);
  }

  /**
   * Static form of get() for callers holding only the module; it adds the null check.
   */
  public static NewsContext provideNewsContext(MarketFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsContext());
  }
}
