/*
 * Supplies a String that CalendarDetailsActivityModule.provideInstrument derives from the
 * CalendarDetailsDialog. The dialog is read from its provider on each get() call and passed to the
 * module method unchanged.
 */
package com.miralio.calendar.presentation.details.di;

import com.miralio.calendar.presentation.details.CalendarDetailsDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ActivityScope entry records that this binding is scoped, so the owning subcomponent keeps
 * one result instead of calling get() repeatedly. The Named entry records that the String it
 * supplies is qualified.
 */
@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CalendarDetailsActivityModule_ProvideInstrumentFactory implements Factory<String> {
  public final CalendarDetailsActivityModule module;

  public final Provider<CalendarDetailsDialog> calendarDetailsDialogProvider;

  public CalendarDetailsActivityModule_ProvideInstrumentFactory(
      CalendarDetailsActivityModule module,
      Provider<CalendarDetailsDialog> calendarDetailsDialogProvider) {
    this.module = module;
    this.calendarDetailsDialogProvider = calendarDetailsDialogProvider;
  }

  @Override
  public String get() {
    return provideInstrument(module, calendarDetailsDialogProvider.get());
  }

  public static CalendarDetailsActivityModule_ProvideInstrumentFactory create(
      CalendarDetailsActivityModule module,
      Provider<CalendarDetailsDialog> calendarDetailsDialogProvider) {
    return new CalendarDetailsActivityModule_ProvideInstrumentFactory(module, calendarDetailsDialogProvider);
  }

  public static String provideInstrument(CalendarDetailsActivityModule instance,
      CalendarDetailsDialog calendarDetailsDialog) {
    // Unlike the other provides helpers in this package, the result is returned without a null
    // check. A null from the module reaches whoever injects this String.
    return instance.provideInstrument(calendarDetailsDialog);
  }
}
