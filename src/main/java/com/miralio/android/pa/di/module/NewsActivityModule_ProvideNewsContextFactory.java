/*
 * Builds a NewsContext by passing a List<String> of currencies, taken from its provider, to
 * NewsActivityModule.provideNewsContext. get() fetches the list and calls the static
 * provideNewsContext, which throws if the module returns null. The qualifier metadata names
 * javax.inject.Named, and the ActivityScope metadata leaves reuse of one NewsContext per activity
 * to the owning component, since this class keeps no result.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.news.api.NewsContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("com.miralio.core.di.ActivityScope")
public final class NewsActivityModule_ProvideNewsContextFactory implements Factory<NewsContext> {
  public final NewsActivityModule module;

  public final Provider<List<String>> currenciesProvider;

  public NewsActivityModule_ProvideNewsContextFactory(NewsActivityModule module,
      Provider<List<String>> currenciesProvider) {
    this.module = module;
    this.currenciesProvider = currenciesProvider;
  }

  @Override
  public NewsContext get() {
    // The list is fetched fresh from the provider on each call, so whatever scoping that provider
    // applies decides whether it is shared.
    return provideNewsContext(module, currenciesProvider.get());
  }

  public static NewsActivityModule_ProvideNewsContextFactory create(NewsActivityModule module,
      Provider<List<String>> currenciesProvider) {
    return new NewsActivityModule_ProvideNewsContextFactory(module, currenciesProvider);
  }

  /**
   * Static form of get() for callers that already hold the list; the same null check applies.
   */
  public static NewsContext provideNewsContext(NewsActivityModule instance,
      List<String> currencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsContext(currencies));
  }
}
