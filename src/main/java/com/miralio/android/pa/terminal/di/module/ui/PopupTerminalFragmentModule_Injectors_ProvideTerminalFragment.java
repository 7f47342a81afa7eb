/*
 * Registers a FragmentScope subcomponent that injects TerminalFragment with TerminalFragmentModule
 * and parent bindings, created per fragment through the nested factory.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.core.di.FragmentScope;
import com.miralio.terminal.presentation.trade.TerminalFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PopupTerminalFragmentModule_Injectors_ProvideTerminalFragment.TerminalFragmentSubcomponent.class
)
public abstract class PopupTerminalFragmentModule_Injectors_ProvideTerminalFragment {
  /**
   * Scoped bindings from the module are kept once for each subcomponent, that is, per fragment
   * instance.
   */
  @FragmentScope
  @Subcomponent(
      modules = TerminalFragmentModule.class
  )
  public interface TerminalFragmentSubcomponent extends AndroidInjector<TerminalFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TerminalFragment> {
    }
  }
}
