/*
 * Builds GroupNewsViewModel.Config by passing a List<String> of currencies, taken from its
 * provider, to NewsActivityModule.provideConfig. get() fetches the list and calls the static
 * provideConfig, which throws if the module returns null. The qualifier metadata names
 * javax.inject.Named, so a Named qualifier takes part in this binding, and the ActivityScope
 * metadata leaves reuse of one Config per activity to the owning component.
 */
package com.miralio.android.pa.di.module;

import com.miralio.news.presentation.group.GroupNewsViewModel;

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
public final class NewsActivityModule_ProvideConfigFactory implements Factory<GroupNewsViewModel.Config> {
  public final NewsActivityModule module;

  public final Provider<List<String>> currenciesProvider;

  public NewsActivityModule_ProvideConfigFactory(NewsActivityModule module,
      Provider<List<String>> currenciesProvider) {
    this.module = module;
    this.currenciesProvider = currenciesProvider;
  }

  @Override
  public GroupNewsViewModel.Config get() {
    // The currencies list is fetched on every call; this factory never caches it or the Config.
    return provideConfig(module, currenciesProvider.get());
  }

  public static NewsActivityModule_ProvideConfigFactory create(NewsActivityModule module,
      Provider<List<String>> currenciesProvider) {
    return new NewsActivityModule_ProvideConfigFactory(module, currenciesProvider);
  }

  /**
   * Static form of get() for callers that already have the list; the same null check applies.
   */
  public static GroupNewsViewModel.Config provideConfig(NewsActivityModule instance,
      List<String> currencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfig(currencies));
  }
}
