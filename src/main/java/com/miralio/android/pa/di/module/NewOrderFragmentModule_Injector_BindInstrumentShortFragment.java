/*
 * Registers a subcomponent with Dagger's Android injection so that an InstrumentShortFragment can
 * be member-injected with bindings from InstrumentShortFragmentModule.
 */
package com.miralio.android.pa.di.module;

import com.miralio.instrument.di.InstrumentShortFragmentModule;
import com.miralio.instrument.presentation.shortinstrument.views.InstrumentShortFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = NewOrderFragmentModule_Injector_BindInstrumentShortFragment.InstrumentShortFragmentSubcomponent.class
)
public abstract class NewOrderFragmentModule_Injector_BindInstrumentShortFragment {
  @Subcomponent(modules = InstrumentShortFragmentModule.class)
  public interface InstrumentShortFragmentSubcomponent extends AndroidInjector<InstrumentShortFragment> {
    /**
     * The parent graph uses this Factory to build the subcomponent for the fragment instance
     * passed to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstrumentShortFragment> {
    }
  }
}
