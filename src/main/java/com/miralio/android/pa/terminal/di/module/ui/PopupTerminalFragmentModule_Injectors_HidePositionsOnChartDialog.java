/*
 * Registers a subcomponent that injects HidePositionsOnChartDialogFragment. The enclosing
 * component creates it per dialog through the nested factory, then calls inject on the result.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.terminal.presentation.trade.prompt.HidePositionsOnChartDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PopupTerminalFragmentModule_Injectors_HidePositionsOnChartDialog.HidePositionsOnChartDialogFragmentSubcomponent.class
)
public abstract class PopupTerminalFragmentModule_Injectors_HidePositionsOnChartDialog {
  /**
   * Adds no bindings of its own; the parent graph and the dialog instance given to create supply
   * everything.
   */
  @Subcomponent
  public interface HidePositionsOnChartDialogFragmentSubcomponent extends AndroidInjector<HidePositionsOnChartDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HidePositionsOnChartDialogFragment> {
    }
  }
}
