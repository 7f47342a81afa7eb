/*
 * Registers a Dagger subcomponent that injects an InstrumentGroupsFragment, with no extra modules
 * installed; its Factory follows the AndroidInjector.Factory contract, so dagger.android can build
 * one injector per fragment.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.watchlist.presentation.groups.InstrumentGroupsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = InstrumentsDialogModule_Injectors_ProvideInstrumentGroupsFragment.InstrumentGroupsFragmentSubcomponent.class)
public abstract class InstrumentsDialogModule_Injectors_ProvideInstrumentGroupsFragment {
	@Subcomponent
	public interface InstrumentGroupsFragmentSubcomponent extends AndroidInjector<InstrumentGroupsFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<InstrumentGroupsFragment> {
		}
	}
}
