/*
 * Supplies a Named, nullable String, the instrument, by passing a CalendarDetailsDialog to
 * CalendarDetailsActivityModule.provideInstrument. get and the static provideInstrument share one
 * call, and no null check is applied, so consumers must accept null.
 */
package com.miralio.android.pa.di.module;

import com.miralio.calendar.presentation.details.CalendarDetailsDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

/**
 * The binding is activity-scoped and qualified by Named. Only requests for the matching name get
 * this value, and caching follows the component's activity scope.
 */
@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CalendarDetailsActivityModule_ProvideInstrumentFactory implements Factory<String> {
  public final CalendarDetailsActivityModule module;

  public final Provider<CalendarDetailsDialog> dialogProvider;

  public CalendarDetailsActivityModule_ProvideInstrumentFactory(
      CalendarDetailsActivityModule module, Provider<CalendarDetailsDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  @Nullable
  public String get() {
    return provideInstrument(module, dialogProvider.get());
  }

  public static CalendarDetailsActivityModule_ProvideInstrumentFactory create(
      CalendarDetailsActivityModule module, Provider<CalendarDetailsDialog> dialogProvider) {
    return new CalendarDetailsActivityModule_ProvideInstrumentFactory(module, dialogProvider);
  }

  @Nullable
  public static String provideInstrument(CalendarDetailsActivityModule instance,
      CalendarDetailsDialog dialog) {
    // The module's result is returned as is; a null instrument flows straight to the injection
    // site.
    return instance.provideInstrument(dialog);
  }
}
