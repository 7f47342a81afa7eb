/*
 * Registers a subcomponent for ChartSettingsDialogFragment that the enclosing component can
 * create. Each create(fragment) call yields an injector whose inject(fragment) fills the
 * fragment's fields from the parent graph and ChartSettingsDialogModule.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.android.pa.di.module.ChartSettingsDialogModule;
import com.miralio.terminal.presentation.chart.settings.ChartSettingsDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PopupTerminalFragmentModule_Injectors_ChartSettingsDialog.ChartSettingsDialogFragmentSubcomponent.class
)
public abstract class PopupTerminalFragmentModule_Injectors_ChartSettingsDialog {
  @Subcomponent(
      modules = ChartSettingsDialogModule.class
  )
  public interface ChartSettingsDialogFragmentSubcomponent extends AndroidInjector<ChartSettingsDialogFragment> {
    /**
     * Builds one injector per fragment instance handed to create.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChartSettingsDialogFragment> {
    }
  }
}
