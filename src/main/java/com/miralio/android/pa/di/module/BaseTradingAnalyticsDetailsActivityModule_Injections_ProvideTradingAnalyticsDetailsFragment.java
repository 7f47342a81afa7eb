/*
 * Registers, through the module's subcomponents attribute, an unscoped subcomponent that injects
 * the members of a TradingAnalyticsDetailsFragment.
 */
package com.miralio.android.pa.di.module;

import com.miralio.signals.presentation.details.TradingAnalyticsDetailsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = BaseTradingAnalyticsDetailsActivityModule_Injections_ProvideTradingAnalyticsDetailsFragment.TradingAnalyticsDetailsFragmentSubcomponent.class)
public abstract class BaseTradingAnalyticsDetailsActivityModule_Injections_ProvideTradingAnalyticsDetailsFragment {
  @Subcomponent
  public interface TradingAnalyticsDetailsFragmentSubcomponent extends AndroidInjector<TradingAnalyticsDetailsFragment> {
    /**
     * The factory's create method takes the fragment instance, and the resulting injector then
     * fills that fragment's injected members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TradingAnalyticsDetailsFragment> {
    }
  }
}
