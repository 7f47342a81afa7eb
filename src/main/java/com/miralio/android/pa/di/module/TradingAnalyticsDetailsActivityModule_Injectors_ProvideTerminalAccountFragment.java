/*
 * Declares a Dagger subcomponent that injects TerminalAccountFragment with the bindings of
 * TerminalAccountFragmentModule. Listing it in subcomponents lets the enclosing component create
 * it through the nested Factory.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.terminal.impl.presentation.trade.di.TerminalAccountFragmentModule;
import com.miralio.terminal.presentation.trade.account.TerminalAccountFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = TradingAnalyticsDetailsActivityModule_Injectors_ProvideTerminalAccountFragment.TerminalAccountFragmentSubcomponent.class
)
public abstract class TradingAnalyticsDetailsActivityModule_Injectors_ProvideTerminalAccountFragment {
  /**
   * This subcomponent carries no scope annotation, so it declares no scope of its own.
   */
  @Subcomponent(modules = TerminalAccountFragmentModule.class)
  public interface TerminalAccountFragmentSubcomponent extends AndroidInjector<TerminalAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TerminalAccountFragment> {}
  }
}
