/*
 * Declares a Dagger module that only registers a subcomponent for ParabolicSarFragment. The nested
 * Factory lets dagger.android build an AndroidInjector for a fragment instance, which then fills
 * that fragment's injectable members.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.settings.di;

import com.miralio.terminal.presentation.chart.layers.indicators.settings.sar.ParabolicSarFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = IndicatorSettingsDialogModule_Injections_ProvideParabolicSarFragment.ParabolicSarFragmentSubcomponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class IndicatorSettingsDialogModule_Injections_ProvideParabolicSarFragment {
  @Subcomponent
  public interface ParabolicSarFragmentSubcomponent extends AndroidInjector<ParabolicSarFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParabolicSarFragment> {
    }
  }
}
