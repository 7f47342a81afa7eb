/*
 * Supplies a CalendarEvent by handing the current CalendarDetailsDialog to
 * CalendarDetailsActivityModule.provideCalendarEvent. The dialog is read from its provider on each
 * get() call. The static helper checks the module's result for null before returning it. No scope
 * is recorded, so each get() asks the module again.
 */
package com.miralio.calendar.presentation.details.di;

import com.miralio.calendar.presentation.details.CalendarDetailsDialog;
import com.miralio.features.calendar.api.CalendarEvent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarDetailsActivityModule_ProvideCalendarEventFactory implements Factory<CalendarEvent> {
  public final CalendarDetailsActivityModule module;

  public final Provider<CalendarDetailsDialog> calendarDetailsDialogProvider;

  public CalendarDetailsActivityModule_ProvideCalendarEventFactory(
      CalendarDetailsActivityModule module,
      Provider<CalendarDetailsDialog> calendarDetailsDialogProvider) {
    this.module = module;
    this.calendarDetailsDialogProvider = calendarDetailsDialogProvider;
  }

  @Override
  public CalendarEvent get() {
    return provideCalendarEvent(module, calendarDetailsDialogProvider.get());
  }

  public static CalendarDetailsActivityModule_ProvideCalendarEventFactory create(
      CalendarDetailsActivityModule module,
      Provider<CalendarDetailsDialog> calendarDetailsDialogProvider) {
    return new CalendarDetailsActivityModule_ProvideCalendarEventFactory(module, calendarDetailsDialogProvider);
  }

  public static CalendarEvent provideCalendarEvent(CalendarDetailsActivityModule instance,
      CalendarDetailsDialog calendarDetail) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. Injection
    // then stops at this binding instead of passing null on to whatever depends on the event.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarEvent(calendarDetail));
  }
}
