/*
 * Declares a subcomponent for injecting InstrumentGroupsFragment. It has no modules of its own, so
 * every dependency it needs is resolved from the parent graph's bindings.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.instruments.groups.InstrumentGroupsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = TabTradeFragmentModule_Injectors_ProvideInstrumentGroupsFragment.InstrumentGroupsFragmentSubcomponent.class
)
public abstract class TabTradeFragmentModule_Injectors_ProvideInstrumentGroupsFragment {
  @Subcomponent
  public interface InstrumentGroupsFragmentSubcomponent extends AndroidInjector<InstrumentGroupsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstrumentGroupsFragment> {
    }
  }
}
