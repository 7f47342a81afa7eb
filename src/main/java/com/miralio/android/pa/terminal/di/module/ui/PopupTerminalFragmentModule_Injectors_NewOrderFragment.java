/*
 * Registers a subcomponent that injects NewOrderButtonsFragment. It uses NewOrderFragmentModule
 * alongside the parent graph, and the enclosing component builds it per fragment via the nested
 * factory.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.features.terminal.impl.presentation.order.create.di.NewOrderFragmentModule;
import com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderButtonsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PopupTerminalFragmentModule_Injectors_NewOrderFragment.NewOrderButtonsFragmentSubcomponent.class
)
public abstract class PopupTerminalFragmentModule_Injectors_NewOrderFragment {
  /**
   * The module listed here may depend on the fragment, because create binds that instance.
   */
  @Subcomponent(
      modules = NewOrderFragmentModule.class
  )
  public interface NewOrderButtonsFragmentSubcomponent extends AndroidInjector<NewOrderButtonsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewOrderButtonsFragment> {
    }
  }
}
