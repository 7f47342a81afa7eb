/*
 * Registers a Dagger subcomponent so AndroidInjector can inject TradeTabFragmentFlow.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.main.tabs.fragments.TradeTabFragmentFlow;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = RalsaRexActivityModule_Injectors_ProvideTradeTabFragmentFlow.TradeTabFragmentFlowSubcomponent.class)
public abstract class RalsaRexActivityModule_Injectors_ProvideTradeTabFragmentFlow {
  /**
   * Declaring no modules or scope means every binding for this flow is taken from the parent
   * component.
   */
  @Subcomponent
  public interface TradeTabFragmentFlowSubcomponent extends AndroidInjector<TradeTabFragmentFlow> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TradeTabFragmentFlow> {
    }
  }
}
