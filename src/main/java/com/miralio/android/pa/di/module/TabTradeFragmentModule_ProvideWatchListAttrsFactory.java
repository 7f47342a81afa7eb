/*
 * Dagger factory for the WatchListFragment.Attrs binding of TabTradeFragmentModule. create(module)
 * stores the module, and each get() call goes through the static provideWatchListAttrs, which
 * calls the module again without caching. Other generated code can call the static helper
 * directly.
 */
package com.miralio.android.pa.di.module;

import com.miralio.watchlist.presentation.list.WatchListFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.miralio.core.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class TabTradeFragmentModule_ProvideWatchListAttrsFactory implements Factory<WatchListFragment.Attrs> {
  public final TabTradeFragmentModule module;

  public TabTradeFragmentModule_ProvideWatchListAttrsFactory(TabTradeFragmentModule module) {
    this.module = module;
  }

  @Override
  public WatchListFragment.Attrs get() {
    return provideWatchListAttrs(module);
  }

  public static TabTradeFragmentModule_ProvideWatchListAttrsFactory create(
      TabTradeFragmentModule module) {
    return new TabTradeFragmentModule_ProvideWatchListAttrsFactory(module);
  }

  public static WatchListFragment.Attrs provideWatchListAttrs(TabTradeFragmentModule instance) {
    // A null result from the module fails here at once with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchListAttrs());
  }
}
