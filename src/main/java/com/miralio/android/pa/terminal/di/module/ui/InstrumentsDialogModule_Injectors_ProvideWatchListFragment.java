/*
 * Registers a Dagger subcomponent that injects a WatchListFragment and installs
 * WatchListFragmentModule in it, so that module's bindings are visible only while injecting that
 * fragment, through an AndroidInjector.Factory.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.android.pa.di.module.WatchListFragmentModule;
import com.miralio.watchlist.presentation.list.WatchListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = InstrumentsDialogModule_Injectors_ProvideWatchListFragment.WatchListFragmentSubcomponent.class)
public abstract class InstrumentsDialogModule_Injectors_ProvideWatchListFragment {
	@Subcomponent(modules = WatchListFragmentModule.class)
	public interface WatchListFragmentSubcomponent extends AndroidInjector<WatchListFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<WatchListFragment> {
		}
	}
}
