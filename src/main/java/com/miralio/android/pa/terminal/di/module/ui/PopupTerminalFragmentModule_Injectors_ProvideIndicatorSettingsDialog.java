/*
 * Registers a FragmentScope subcomponent that injects IndicatorSettingsDialog from
 * IndicatorSettingsDialogModule and the parent graph. The enclosing component creates one per
 * dialog through the nested factory.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.core.di.FragmentScope;
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.di.IndicatorSettingsDialogModule;
import com.miralio.terminal.presentation.chart.layers.indicators.settings.IndicatorSettingsDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PopupTerminalFragmentModule_Injectors_ProvideIndicatorSettingsDialog.IndicatorSettingsDialogSubcomponent.class
)
public abstract class PopupTerminalFragmentModule_Injectors_ProvideIndicatorSettingsDialog {
  /**
   * FragmentScope bindings in the module live as long as this subcomponent, so they are shared
   * within one dialog's injection but not across dialogs.
   */
  @FragmentScope
  @Subcomponent(
      modules = IndicatorSettingsDialogModule.class
  )
  public interface IndicatorSettingsDialogSubcomponent extends AndroidInjector<IndicatorSettingsDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IndicatorSettingsDialog> {
    }
  }
}
