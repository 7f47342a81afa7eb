/*
 * Declares the dagger-android subcomponent that injects TradingAnalyticsSymbolListFragment.
 */
package com.miralio.android.pa.di.feature.terminal;

import com.miralio.signals.presentation.symbol.TradingAnalyticsSymbolListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = InstrumentInfoFragmentModule_Injector_SignalListFragment.TradingAnalyticsSymbolListFragmentSubcomponent.class
)
public abstract class InstrumentInfoFragmentModule_Injector_SignalListFragment {
  /**
   * No modules are installed, so the fragment is injected only from bindings of the parent
   * component. The Factory below creates each injector.
   */
  @Subcomponent
  public interface TradingAnalyticsSymbolListFragmentSubcomponent extends AndroidInjector<TradingAnalyticsSymbolListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TradingAnalyticsSymbolListFragment> {}
  }
}
