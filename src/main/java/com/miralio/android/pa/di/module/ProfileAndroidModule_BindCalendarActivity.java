/*
 * Declares a Dagger module that registers an activity-scoped subcomponent for CalendarActivity;
 * its factory builds one subcomponent per activity instance, installs CalendarActivityModule into
 * it and injects the activity's members through AndroidInjector.
 */
package com.miralio.android.pa.di.module;

import com.miralio.calendar.presentation.tab.CalendarActivity;
import com.miralio.core.di.ActivityScope;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ProfileAndroidModule_BindCalendarActivity.CalendarActivitySubcomponent.class
)
public abstract class ProfileAndroidModule_BindCalendarActivity {
  @ActivityScope
  @Subcomponent(
      modules = CalendarActivityModule.class
  )
  public interface CalendarActivitySubcomponent extends AndroidInjector<CalendarActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalendarActivity> {
    }
  }
}
