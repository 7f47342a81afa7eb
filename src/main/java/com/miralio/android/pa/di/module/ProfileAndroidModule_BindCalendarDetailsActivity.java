/*
 * Registers a Dagger subcomponent through which AndroidInjector injects CalendarDetailsDialog,
 * adding CalendarDetailsActivityModule to the parent's bindings.
 */
package com.miralio.android.pa.di.module;

import com.miralio.calendar.presentation.details.CalendarDetailsDialog;
import com.miralio.core.di.ActivityScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_BindCalendarDetailsActivity.CalendarDetailsDialogSubcomponent.class)
public abstract class ProfileAndroidModule_BindCalendarDetailsActivity {
  /**
   * Bindings marked ActivityScope are kept once per subcomponent, created anew for each injected
   * dialog.
   */
  @ActivityScope
  @Subcomponent(modules = CalendarDetailsActivityModule.class)
  public interface CalendarDetailsDialogSubcomponent extends AndroidInjector<CalendarDetailsDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalendarDetailsDialog> {
    }
  }
}
