/*
 * Declares the dagger-android subcomponent that injects CalendarFragment.
 */
package com.miralio.android.pa.di.feature.terminal;

import com.miralio.calendar.presentation.CalendarFragment;
import com.miralio.calendar.presentation.di.CalendarFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = InstrumentInfoFragmentModule_Injector_CalendarFragment.CalendarFragmentSubcomponent.class
)
public abstract class InstrumentInfoFragmentModule_Injector_CalendarFragment {
  /**
   * CalendarFragmentModule is installed only in this subcomponent, so its bindings reach
   * CalendarFragment and nothing outside it. The Factory below creates each injector.
   */
  @Subcomponent(modules = CalendarFragmentModule.class)
  public interface CalendarFragmentSubcomponent extends AndroidInjector<CalendarFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalendarFragment> {}
  }
}
