/*
 * Registers a Dagger subcomponent that injects an OpenTimeFragment, with no extra modules
 * installed, built through an AndroidInjector.Factory for each fragment instance.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.terminal.presentation.trade.time.OpenTimeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = PopupTerminalFragmentModule_Injectors_OpenTimeFragment.OpenTimeFragmentSubcomponent.class)
public abstract class PopupTerminalFragmentModule_Injectors_OpenTimeFragment {
	@Subcomponent
	public interface OpenTimeFragmentSubcomponent extends AndroidInjector<OpenTimeFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<OpenTimeFragment> {
		}
	}
}
