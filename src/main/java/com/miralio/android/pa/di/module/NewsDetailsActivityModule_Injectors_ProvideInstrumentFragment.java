/*
 * Declares a dagger-android subcomponent whose Factory creates the AndroidInjector for
 * InstrumentFragment. It lists no modules, so the fragment receives only bindings inherited from
 * the parent component that includes this module.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.trade.header.instrument.InstrumentFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = NewsDetailsActivityModule_Injectors_ProvideInstrumentFragment.InstrumentFragmentSubcomponent.class)
public abstract class NewsDetailsActivityModule_Injectors_ProvideInstrumentFragment {
  @Subcomponent
  public interface InstrumentFragmentSubcomponent extends AndroidInjector<InstrumentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstrumentFragment> {
    }
  }
}
