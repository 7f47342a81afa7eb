/*
 * Registers, as a Dagger module, one subcomponent that injects WatchListFragment through
 * dagger.android.
 */
package com.miralio.watchlist.presentation.groups.di;

import com.miralio.watchlist.presentation.list.WatchListFragment;
import com.miralio.watchlist.presentation.list.di.WatchListFragmentModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = InstrumentsDialogModule_Injectors_ProvideWatchListFragment.WatchListFragmentSubcomponent.class
)
public abstract class InstrumentsDialogModule_Injectors_ProvideWatchListFragment {
  /**
   * WatchListFragmentModule is installed on this subcomponent, so its bindings exist only inside
   * it: the fragment's injector can see them, but the parent graph cannot.
   */
  @Subcomponent(modules = {
      WatchListFragmentModule.class
  })
  public interface WatchListFragmentSubcomponent extends AndroidInjector<WatchListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WatchListFragment> {}
  }
}
