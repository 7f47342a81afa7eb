/*
 * Registers a subcomponent that injects PopupTerminalFragment instances through dagger.android,
 * with PopupTerminalFragmentModule supplying its bindings.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.terminal.presentation.trade.PopupTerminalFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = PopupTerminalActivityModule_Injectors_PopupTerminalFragment.PopupTerminalFragmentSubcomponent.class
)
public abstract class PopupTerminalActivityModule_Injectors_PopupTerminalFragment {
  @Subcomponent(modules = PopupTerminalFragmentModule.class)
  public interface PopupTerminalFragmentSubcomponent extends AndroidInjector<PopupTerminalFragment> {
    /**
     * The factory's create takes the fragment being injected and binds it into a new subcomponent,
     * so one subcomponent is built per fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PopupTerminalFragment> {}
  }
}
