/*
 * Registers a Dagger subcomponent through which AndroidInjector injects MarketTabFragmentFlow.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.main.tabs.fragments.MarketTabFragmentFlow;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = RalsaRexActivityModule_Injectors_ProvideMarketTabFragmentFlow.MarketTabFragmentFlowSubcomponent.class)
public abstract class RalsaRexActivityModule_Injectors_ProvideMarketTabFragmentFlow {
  /**
   * It installs no modules or scope, so all of this flow's bindings come from the parent
   * component.
   */
  @Subcomponent
  public interface MarketTabFragmentFlowSubcomponent extends AndroidInjector<MarketTabFragmentFlow> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MarketTabFragmentFlow> {
    }
  }
}
