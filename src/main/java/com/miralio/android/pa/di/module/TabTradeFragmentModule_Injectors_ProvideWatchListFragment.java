/*
 * Registers the subcomponent whose factory creates an injector for each WatchListFragment.
 */
package com.miralio.android.pa.di.module;

import com.miralio.watchlist.presentation.list.WatchListFragment;
import com.miralio.watchlist.presentation.list.di.WatchListFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = TabTradeFragmentModule_Injectors_ProvideWatchListFragment.WatchListFragmentSubcomponent.class
)
public abstract class TabTradeFragmentModule_Injectors_ProvideWatchListFragment {
  /**
   * WatchListFragmentModule's bindings belong only to this subcomponent, so they can use the
   * fragment instance and the parent's bindings but are not visible to the parent.
   */
  @Subcomponent(
    modules = WatchListFragmentModule.class
  )
  public interface WatchListFragmentSubcomponent extends AndroidInjector<WatchListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WatchListFragment> {
    }
  }
}
