/*
 * Declares a Dagger module whose only content is a subcomponent for BollingerFragment. The nested
 * Factory lets dagger.android create an AndroidInjector for a fragment instance, which fills that
 * fragment's injectable members.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.settings.di;

import com.miralio.terminal.presentation.chart.layers.indicators.settings.bollinger.BollingerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = IndicatorSettingsDialogModule_Injections_ProvideBollingerFragment.BollingerFragmentSubcomponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class IndicatorSettingsDialogModule_Injections_ProvideBollingerFragment {
  @Subcomponent
  public interface BollingerFragmentSubcomponent extends AndroidInjector<BollingerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BollingerFragment> {
    }
  }
}
