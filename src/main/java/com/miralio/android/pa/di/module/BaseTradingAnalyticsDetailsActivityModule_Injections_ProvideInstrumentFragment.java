/*
 * Declares a module whose only content is a subcomponent that injects an InstrumentFragment, so
 * any component that includes this module can build that subcomponent.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.trade.header.instrument.InstrumentFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = BaseTradingAnalyticsDetailsActivityModule_Injections_ProvideInstrumentFragment.InstrumentFragmentSubcomponent.class)
public abstract class BaseTradingAnalyticsDetailsActivityModule_Injections_ProvideInstrumentFragment {
  @Subcomponent
  public interface InstrumentFragmentSubcomponent extends AndroidInjector<InstrumentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstrumentFragment> {
    }
  }
}
