/*
 * Builds a CalendarDetailsViewModel for Dagger by reading a CalendarEvent from its provider and
 * passing it to the constructor. Because no scope is recorded, get() creates a new view model on
 * each call.
 */
package com.miralio.calendar.presentation.details;

import com.miralio.features.calendar.api.CalendarEvent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarDetailsViewModel_Factory implements Factory<CalendarDetailsViewModel> {
  public final Provider<CalendarEvent> calendarEventProvider;

  public CalendarDetailsViewModel_Factory(Provider<CalendarEvent> calendarEventProvider) {
    this.calendarEventProvider = calendarEventProvider;
  }

  @Override
  public CalendarDetailsViewModel get() {
    return newInstance(calendarEventProvider.get());
  }

  public static CalendarDetailsViewModel_Factory create(
      Provider<CalendarEvent> calendarEventProvider) {
    return new CalendarDetailsViewModel_Factory(calendarEventProvider);
  }

  /**
   * newInstance skips the provider, so a caller that already holds a CalendarEvent can construct
   * the view model directly.
   */
  public static CalendarDetailsViewModel newInstance(CalendarEvent calendarEvent) {
    return new CalendarDetailsViewModel(calendarEvent);
  }
}
