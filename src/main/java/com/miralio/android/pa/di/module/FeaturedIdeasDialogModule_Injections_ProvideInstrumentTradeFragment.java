/*
 * Attaches a subcomponent for InstrumentTradeFragment to any component that includes this module.
 * The subcomponent installs no modules, so it injects the fragment using only the parent's
 * bindings and the instance passed to its Factory.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.instrument.trade.InstrumentTradeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = FeaturedIdeasDialogModule_Injections_ProvideInstrumentTradeFragment.InstrumentTradeFragmentSubcomponent.class
)
public abstract class FeaturedIdeasDialogModule_Injections_ProvideInstrumentTradeFragment {
  @Subcomponent
  public interface InstrumentTradeFragmentSubcomponent extends AndroidInjector<InstrumentTradeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstrumentTradeFragment> {
    }
  }
}
