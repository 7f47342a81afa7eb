/*
 * Declares a child injection component for InstrumentTradeFragment with no modules of its own, so
 * every dependency of the fragment must already be bound in the parent component.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.instrument.trade.InstrumentTradeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = InstrumentDetailsActivityModule_Injector_ProvideInstrumentTradeFragment.InstrumentTradeFragmentSubcomponent.class)
public abstract class InstrumentDetailsActivityModule_Injector_ProvideInstrumentTradeFragment {
  @Subcomponent
  public interface InstrumentTradeFragmentSubcomponent extends AndroidInjector<InstrumentTradeFragment> {
    /**
     * This factory creates the subcomponent for a given InstrumentTradeFragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstrumentTradeFragment> {}
  }
}
