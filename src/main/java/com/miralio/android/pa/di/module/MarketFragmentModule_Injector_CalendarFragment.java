/*
 * Registers a dagger-android subcomponent that injects CalendarFragment, with
 * CalendarFragmentModule adding its bindings to those inherited from the parent. The nested
 * Factory is what the parent uses to create an injector for each fragment instance it is given.
 */
package com.miralio.android.pa.di.module;

import com.miralio.calendar.presentation.CalendarFragment;
import com.miralio.calendar.presentation.di.CalendarFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = MarketFragmentModule_Injector_CalendarFragment.CalendarFragmentSubcomponent.class)
public abstract class MarketFragmentModule_Injector_CalendarFragment {
  @Subcomponent(modules = CalendarFragmentModule.class)
  public interface CalendarFragmentSubcomponent extends AndroidInjector<CalendarFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalendarFragment> {
    }
  }
}
