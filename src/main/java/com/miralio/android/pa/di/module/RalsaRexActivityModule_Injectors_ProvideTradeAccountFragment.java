/*
 * Registers a Dagger subcomponent through which AndroidInjector injects TradeAccountFragment once
 * this module is installed.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.instruments.account.TradeAccountFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = RalsaRexActivityModule_Injectors_ProvideTradeAccountFragment.TradeAccountFragmentSubcomponent.class)
public abstract class RalsaRexActivityModule_Injectors_ProvideTradeAccountFragment {
  /**
   * TradeAccountModule is installed only here, so its bindings exist only for this fragment's
   * injection.
   */
  @Subcomponent(modules = TradeAccountModule.class)
  public interface TradeAccountFragmentSubcomponent extends AndroidInjector<TradeAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TradeAccountFragment> {
    }
  }
}
