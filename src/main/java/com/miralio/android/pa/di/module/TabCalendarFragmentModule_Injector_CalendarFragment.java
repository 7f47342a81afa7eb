/*
 * Declares the subcomponent whose factory creates an injector for each CalendarFragment instance.
 */
package com.miralio.android.pa.di.module;

import com.miralio.calendar.presentation.CalendarFragment;
import com.miralio.calendar.presentation.di.CalendarFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = TabCalendarFragmentModule_Injector_CalendarFragment.CalendarFragmentSubcomponent.class
)
public abstract class TabCalendarFragmentModule_Injector_CalendarFragment {
  /**
   * CalendarFragmentModule's bindings are installed only in this subcomponent, so they can depend
   * on the fragment instance passed to the factory.
   */
  @Subcomponent(
    modules = CalendarFragmentModule.class
  )
  public interface CalendarFragmentSubcomponent extends AndroidInjector<CalendarFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalendarFragment> {
    }
  }
}
