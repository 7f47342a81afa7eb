/*
 * Declares a child injection component for CalendarFragment. It is backed by
 * CalendarFragmentModule and inherits every binding of the component that installs this module.
 */
package com.miralio.android.pa.di.module;

import com.miralio.calendar.presentation.CalendarFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = {InstrumentDetailsActivityModule_Injector_CalendarFragment.CalendarFragmentSubcomponent.class})
public abstract class InstrumentDetailsActivityModule_Injector_CalendarFragment {

    @Subcomponent(
            modules = {CalendarFragmentModule.class}
    )
    public interface CalendarFragmentSubcomponent extends AndroidInjector<CalendarFragment> {

        // This factory takes the fragment instance and returns the subcomponent that injects it.
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<CalendarFragment> {

        }
    }
}
