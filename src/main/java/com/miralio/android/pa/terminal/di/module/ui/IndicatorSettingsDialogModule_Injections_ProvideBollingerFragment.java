/*
 * Registers a Dagger subcomponent that injects a BollingerFragment, with no extra modules
 * installed; its Factory follows the AndroidInjector.Factory contract, so dagger.android can build
 * one injector per fragment instance.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.terminal.presentation.chart.layers.indicators.settings.bollinger.BollingerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = IndicatorSettingsDialogModule_Injections_ProvideBollingerFragment.BollingerFragmentSubcomponent.class)
public abstract class IndicatorSettingsDialogModule_Injections_ProvideBollingerFragment {
	@Subcomponent
	public interface BollingerFragmentSubcomponent extends AndroidInjector<BollingerFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<BollingerFragment> {
		}
	}
}
