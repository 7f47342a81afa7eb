/*
 * Declares a Dagger module that only registers a subcomponent for MovingAverageFragment. The
 * nested Factory lets dagger.android build an AndroidInjector for a fragment instance, which then
 * fills that fragment's injectable members.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.settings.di;

import com.miralio.terminal.presentation.chart.layers.indicators.settings.average.MovingAverageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = IndicatorSettingsDialogModule_Injections_ProvideMovingAverageFragment.MovingAverageFragmentSubcomponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class IndicatorSettingsDialogModule_Injections_ProvideMovingAverageFragment {
  @Subcomponent
  public interface MovingAverageFragmentSubcomponent extends AndroidInjector<MovingAverageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MovingAverageFragment> {
    }
  }
}
