/*
 * Supplies the CalendarEvent shown in details by asking
 * CalendarDetailsActivityModule.provideCalendarEvent to read it from a CalendarDetailsDialog. get
 * fetches the dialog from its provider and calls the static provideCalendarEvent, which is also
 * callable directly with a dialog already in hand and checks the result for null.
 */
package com.miralio.android.pa.di.module;

import com.miralio.calendar.model.CalendarEvent;
import com.miralio.calendar.presentation.details.CalendarDetailsDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is unscoped, so every injection calls the module again rather than reusing an
 * earlier event object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarDetailsActivityModule_ProvideCalendarEventFactory implements Factory<CalendarEvent> {
  public final CalendarDetailsActivityModule module;

  /**
   * The provider yields a dialog, not an activity, even though the module is the activity module;
   * the event is always read from that dialog.
   */
  public final Provider<CalendarDetailsDialog> dialogProvider;

  public CalendarDetailsActivityModule_ProvideCalendarEventFactory(
      CalendarDetailsActivityModule module, Provider<CalendarDetailsDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public CalendarEvent get() {
    return provideCalendarEvent(module, dialogProvider.get());
  }

  public static CalendarDetailsActivityModule_ProvideCalendarEventFactory create(
      CalendarDetailsActivityModule module, Provider<CalendarDetailsDialog> dialogProvider) {
    return new CalendarDetailsActivityModule_ProvideCalendarEventFactory(module, dialogProvider);
  }

  public static CalendarEvent provideCalendarEvent(CalendarDetailsActivityModule instance,
      CalendarDetailsDialog dialog) {
    // If the module returns null, an exception is thrown here, so injected code can rely on a
    // non-null event.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarEvent(dialog));
  }
}
