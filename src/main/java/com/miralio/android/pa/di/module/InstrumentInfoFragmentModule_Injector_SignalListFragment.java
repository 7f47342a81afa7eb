/*
 * Declares the subcomponent that injects TradingAnalyticsSymbolListFragment, reached through its
 * Factory for each fragment instance.
 */
package com.miralio.android.pa.di.module;

import com.miralio.signals.presentation.symbol.TradingAnalyticsSymbolListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents =
        InstrumentInfoFragmentModule_Injector_SignalListFragment.TradingAnalyticsSymbolListFragmentSubcomponent.class
)
public abstract class InstrumentInfoFragmentModule_Injector_SignalListFragment {
  /**
   * Unlike the sibling fragment subcomponents, this one lists no modules, so every dependency of
   * the fragment must come from the parent component.
   */
  @Subcomponent
  public interface TradingAnalyticsSymbolListFragmentSubcomponent extends AndroidInjector<TradingAnalyticsSymbolListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TradingAnalyticsSymbolListFragment> {}
  }
}
