/*
 * Produces a @Named-qualified List<String> by passing the CalendarActivity from its provider to
 * CalendarActivityModule.provideCurrencies. The result is checked before it reaches the graph, so
 * an empty list is accepted but null is not.
 */
package com.miralio.android.pa.di.module;

import com.miralio.calendar.presentation.tab.CalendarActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("com.miralio.core.di.ActivityScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CalendarActivityModule_ProvideCurrenciesFactory implements Factory<List<String>> {
  public final CalendarActivityModule module;

  // Supplies the activity that is passed to the module. It is resolved when get() runs, not when
  // the factory is built.
  public final Provider<CalendarActivity> activityProvider;

  public CalendarActivityModule_ProvideCurrenciesFactory(CalendarActivityModule module,
      Provider<CalendarActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public List<String> get() {
    // The activity is fetched again on each call, and the module is asked for a list every time,
    // because the factory keeps no result.
    return provideCurrencies(module, activityProvider.get());
  }

  public static CalendarActivityModule_ProvideCurrenciesFactory create(CalendarActivityModule module,
      Provider<CalendarActivity> activityProvider) {
    return new CalendarActivityModule_ProvideCurrenciesFactory(module, activityProvider);
  }

  public static List<String> provideCurrencies(CalendarActivityModule instance,
      CalendarActivity activity) {
    // The list is returned as the module produced it, and no copy is made here.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrencies(activity));
  }
}
