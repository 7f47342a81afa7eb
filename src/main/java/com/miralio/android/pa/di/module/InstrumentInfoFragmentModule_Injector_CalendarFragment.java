/*
 * Registers a subcomponent that injects CalendarFragment instances, with its bindings from
 * CalendarFragmentModule. dagger-android finds its Factory and builds one injector for each
 * fragment instance it injects.
 */
package com.miralio.android.pa.di.module;

import com.miralio.calendar.presentation.CalendarFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents =
        InstrumentInfoFragmentModule_Injector_CalendarFragment.CalendarFragmentSubcomponent.class
)
public abstract class InstrumentInfoFragmentModule_Injector_CalendarFragment {
  @Subcomponent(modules = CalendarFragmentModule.class)
  public interface CalendarFragmentSubcomponent extends AndroidInjector<CalendarFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CalendarFragment> {}
  }
}
