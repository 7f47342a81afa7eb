/*
 * Installs an ActivityScope child component for InstrumentDetailsActivity whose bindings come from
 * InstrumentDetailsActivityModule and the parent.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.instrument.InstrumentDetailsActivity;
import com.miralio.core.di.ActivityScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = {ProfileAndroidModule_BindInstrumentDetailsActivity.InstrumentDetailsActivitySubcomponent.class})
public abstract class ProfileAndroidModule_BindInstrumentDetailsActivity {
    // The modules value is a single class without braces, which Java treats as a one-element
    // array, the same as the braced form.
    @ActivityScope
    @Subcomponent(modules = InstrumentDetailsActivityModule.class)
    public interface InstrumentDetailsActivitySubcomponent extends AndroidInjector<InstrumentDetailsActivity> {
        /**
         * create(activity) returns the subcomponent as an AndroidInjector whose inject call
         * populates the activity's fields, with the activity itself bound inside the graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InstrumentDetailsActivity> {
        }
    }
}
