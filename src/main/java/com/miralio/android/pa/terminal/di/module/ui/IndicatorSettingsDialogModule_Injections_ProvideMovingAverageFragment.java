/*
 * Registers a Dagger subcomponent that injects a MovingAverageFragment, with no extra modules
 * installed; its Factory follows the AndroidInjector.Factory contract, so dagger.android can build
 * one injector per fragment instance.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.terminal.presentation.chart.layers.indicators.settings.average.MovingAverageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = IndicatorSettingsDialogModule_Injections_ProvideMovingAverageFragment.MovingAverageFragmentSubcomponent.class)
public abstract class IndicatorSettingsDialogModule_Injections_ProvideMovingAverageFragment {
	@Subcomponent
	public interface MovingAverageFragmentSubcomponent extends AndroidInjector<MovingAverageFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<MovingAverageFragment> {
		}
	}
}
