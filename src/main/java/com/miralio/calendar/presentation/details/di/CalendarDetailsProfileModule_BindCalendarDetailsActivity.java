/*
 * Declares a Dagger module that installs the subcomponent for injecting CalendarDetailsDialog,
 * built from CalendarDetailsActivityModule. dagger.android uses the subcomponent's factory to
 * create the injector for a dialog instance.
 */
package com.miralio.calendar.presentation.details.di;

import com.miralio.calendar.presentation.details.CalendarDetailsDialog;
import com.miralio.core.di.ActivityScope;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = CalendarDetailsProfileModule_BindCalendarDetailsActivity.CalendarDetailsDialogSubcomponent.class
)
public abstract class CalendarDetailsProfileModule_BindCalendarDetailsActivity {
  /**
   * ActivityScope on the subcomponent lets the bindings tagged with that scope in
   * CalendarDetailsActivityModule hold one value per subcomponent instance, which is one per
   * injected dialog.
   */
  @ActivityScope
  @Subcomponent(
      modules = CalendarDetailsActivityModule.class
  )
  public interface CalendarDetailsDialogSubcomponent extends AndroidInjector<CalendarDetailsDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalendarDetailsDialog> {
    }
  }
}
