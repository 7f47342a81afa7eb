/*
 * Registers a subcomponent that injects IndicatorsMenuDialogFragment, built per fragment by the
 * nested factory. It draws bindings from the parent graph and from IndicatorsMenuDialogModule.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.features.terminal.impl.presentation.chart.layers.menu.di.IndicatorsMenuDialogModule;
import com.miralio.terminal.presentation.chart.layers.indicators.menu.IndicatorsMenuDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PopupTerminalFragmentModule_Injectors_IndicatorsMenuDialog.IndicatorsMenuDialogFragmentSubcomponent.class
)
public abstract class PopupTerminalFragmentModule_Injectors_IndicatorsMenuDialog {
  @Subcomponent(
      modules = IndicatorsMenuDialogModule.class
  )
  public interface IndicatorsMenuDialogFragmentSubcomponent extends AndroidInjector<IndicatorsMenuDialogFragment> {
    /**
     * create(fragment) binds the fragment itself, so IndicatorsMenuDialogModule can depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IndicatorsMenuDialogFragment> {
    }
  }
}
