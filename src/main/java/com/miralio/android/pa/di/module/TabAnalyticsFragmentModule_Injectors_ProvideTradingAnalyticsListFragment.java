/*
 * Registers a subcomponent that injects a TradingAnalyticsListFragment, so the parent graph can
 * obtain its AndroidInjector.Factory.
 */
package com.miralio.android.pa.di.module;

import com.miralio.signals.presentation.list.TradingAnalyticsListFragment;
import com.miralio.signals.presentation.list.di.TradingAnalyticsListModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = TabAnalyticsFragmentModule_Injectors_ProvideTradingAnalyticsListFragment.TradingAnalyticsListFragmentSubcomponent.class
)
public abstract class TabAnalyticsFragmentModule_Injectors_ProvideTradingAnalyticsListFragment {
  /**
   * Bindings from TradingAnalyticsListModule are visible only inside this fragment's subcomponent,
   * which can also read the parent's bindings.
   */
  @Subcomponent(
    modules = TradingAnalyticsListModule.class
  )
  public interface TradingAnalyticsListFragmentSubcomponent extends AndroidInjector<TradingAnalyticsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TradingAnalyticsListFragment> {
    }
  }
}
