/*
 * Declares the injector subcomponent for ModalOrderFragment, so the enclosing component can build
 * one per fragment.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.terminal.presentation.order.modal.ModalOrderFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PopupTerminalFragmentModule_Injectors_ModalOrderFragment.ModalOrderFragmentSubcomponent.class
)
public abstract class PopupTerminalFragmentModule_Injectors_ModalOrderFragment {
  /**
   * Lists no modules; every dependency comes from the parent graph or the bound fragment.
   */
  @Subcomponent
  public interface ModalOrderFragmentSubcomponent extends AndroidInjector<ModalOrderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ModalOrderFragment> {
    }
  }
}
