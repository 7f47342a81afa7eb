/*
 * Registers a Dagger subcomponent that injects a ParabolicSarFragment, with no extra modules
 * installed; its Factory follows the AndroidInjector.Factory contract, so dagger.android can build
 * one injector per fragment instance.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.terminal.presentation.chart.layers.indicators.settings.sar.ParabolicSarFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = IndicatorSettingsDialogModule_Injections_ProvideParabolicSarFragment.ParabolicSarFragmentSubcomponent.class)
public abstract class IndicatorSettingsDialogModule_Injections_ProvideParabolicSarFragment {
	@Subcomponent
	public interface ParabolicSarFragmentSubcomponent extends AndroidInjector<ParabolicSarFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ParabolicSarFragment> {
		}
	}
}
