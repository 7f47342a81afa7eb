/*
 * Registers a subcomponent that injects TerminalAccountFragment. It combines parent bindings with
 * TerminalAccountFragmentModule, and the enclosing component builds one per fragment through the
 * nested factory.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.features.terminal.impl.presentation.trade.di.TerminalAccountFragmentModule;
import com.miralio.terminal.presentation.trade.account.TerminalAccountFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PopupTerminalFragmentModule_Injectors_ProvideTerminalAccountFragment.TerminalAccountFragmentSubcomponent.class
)
public abstract class PopupTerminalFragmentModule_Injectors_ProvideTerminalAccountFragment {
  /**
   * Because the fragment is bound by create, the module's methods can receive it directly.
   */
  @Subcomponent(
      modules = TerminalAccountFragmentModule.class
  )
  public interface TerminalAccountFragmentSubcomponent extends AndroidInjector<TerminalAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TerminalAccountFragment> {
    }
  }
}
