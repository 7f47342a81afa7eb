/*
 * Dagger Factory for NewsContext with no dependencies apart from the module. get() asks
 * TabNewsFragmentModule.provideNewsContext and rejects a null result. FragmentScope is recorded as
 * metadata, but nothing here caches.
 */
package com.miralio.android.pa.di.module;

import com.miralio.news.presentation.NewsContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.miralio.core.di.FragmentScope")
public final class TabNewsFragmentModule_ProvideNewsContextFactory implements Factory<NewsContext> {
  public final TabNewsFragmentModule module;

  public TabNewsFragmentModule_ProvideNewsContextFactory(TabNewsFragmentModule module) {
    this.module = module;
  }

  public static TabNewsFragmentModule_ProvideNewsContextFactory create(
      TabNewsFragmentModule module) {
    return new TabNewsFragmentModule_ProvideNewsContextFactory(module);
  }

  /**
   * The module method takes no arguments, so the context depends only on the module instance
   * passed in; null from it raises NullPointerException.
   */
  public static NewsContext provideNewsContext(TabNewsFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsContext());
  }

  @Override
  public NewsContext get() {
    return provideNewsContext(module);
  }
}
