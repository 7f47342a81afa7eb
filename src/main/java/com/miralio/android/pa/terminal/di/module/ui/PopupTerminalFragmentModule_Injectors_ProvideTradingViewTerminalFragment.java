/*
 * Registers a FragmentScope subcomponent that injects TradingViewTerminalFragment from
 * TradingViewTerminalFragmentModule and the parent graph. The enclosing component builds a fresh
 * one per fragment through the nested factory.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.core.di.FragmentScope;
import com.miralio.terminal.presentation.trade.tradingview.TradingViewTerminalFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PopupTerminalFragmentModule_Injectors_ProvideTradingViewTerminalFragment.TradingViewTerminalFragmentSubcomponent.class
)
public abstract class PopupTerminalFragmentModule_Injectors_ProvideTradingViewTerminalFragment {
  /**
   * FragmentScope bindings here are shared only within one fragment's subcomponent, never between
   * fragments.
   */
  @FragmentScope
  @Subcomponent(
      modules = TradingViewTerminalFragmentModule.class
  )
  public interface TradingViewTerminalFragmentSubcomponent extends AndroidInjector<TradingViewTerminalFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TradingViewTerminalFragment> {
    }
  }
}
