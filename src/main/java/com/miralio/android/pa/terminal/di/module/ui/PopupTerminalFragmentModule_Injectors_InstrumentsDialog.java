/*
 * Declares a fragment-scoped subcomponent that injects InstrumentsDialog with the bindings from
 * InstrumentsDialogModule. The outer module lists it so that a parent component can create it.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.android.pa.presentation.trade.instruments.InstrumentsDialog;
import com.miralio.core.di.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PopupTerminalFragmentModule_Injectors_InstrumentsDialog.InstrumentsDialogSubcomponent.class
)
public abstract class PopupTerminalFragmentModule_Injectors_InstrumentsDialog {
  @FragmentScope
  @Subcomponent(
      modules = InstrumentsDialogModule.class
  )
  public interface InstrumentsDialogSubcomponent extends AndroidInjector<InstrumentsDialog> {
    /**
     * create takes the dialog instance and returns the injector that will fill its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstrumentsDialog> {
    }
  }
}
