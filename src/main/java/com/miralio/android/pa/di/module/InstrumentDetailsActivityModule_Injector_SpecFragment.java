/*
 * Declares a child injection component for InstrumentSpecFragment. It combines bindings from
 * InstrumentSpecFragmentModule with those of the parent component that installs this module.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.trade.instrument.spec.InstrumentSpecFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = {InstrumentDetailsActivityModule_Injector_SpecFragment.InstrumentSpecFragmentSubcomponent.class})
public abstract class InstrumentDetailsActivityModule_Injector_SpecFragment {

    @Subcomponent(
            modules = {InstrumentSpecFragmentModule.class}
    )
    public interface InstrumentSpecFragmentSubcomponent extends AndroidInjector<InstrumentSpecFragment> {

        // This factory receives the spec fragment and creates the subcomponent that injects its
        // fields.
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<InstrumentSpecFragment> {

        }
    }
}
