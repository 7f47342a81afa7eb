/*
 * Declares a child injection component for TradingAnalyticsSymbolListFragment. It lists no
 * modules, so it can only inject what the parent component already binds.
 */
package com.miralio.android.pa.di.module;

import com.miralio.signals.presentation.symbol.TradingAnalyticsSymbolListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = InstrumentDetailsActivityModule_Injector_SignalListFragment.TradingAnalyticsSymbolListFragmentSubcomponent.class)
public abstract class InstrumentDetailsActivityModule_Injector_SignalListFragment {
  @Subcomponent
  public interface TradingAnalyticsSymbolListFragmentSubcomponent extends AndroidInjector<TradingAnalyticsSymbolListFragment> {
    /**
     * Given the list fragment, this factory creates the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TradingAnalyticsSymbolListFragment> {}
  }
}
