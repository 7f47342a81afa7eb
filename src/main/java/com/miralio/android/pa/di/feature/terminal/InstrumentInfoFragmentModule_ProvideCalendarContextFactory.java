/*
 * Dagger factory that obtains a CalendarContext from the held InstrumentInfoFragmentModule. get()
 * goes through a public static helper, which can also be called without a factory instance.
 */
package com.miralio.android.pa.di.feature.terminal;

import com.miralio.features.calendar.api.CalendarContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The recorded FragmentScope is not enforced here: the factory keeps no instance, and every get()
 * asks the module again.
 */
@ScopeMetadata("com.miralio.core.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class InstrumentInfoFragmentModule_ProvideCalendarContextFactory implements Factory<CalendarContext> {
  public final InstrumentInfoFragmentModule module;

  public InstrumentInfoFragmentModule_ProvideCalendarContextFactory(
      InstrumentInfoFragmentModule module) {
    this.module = module;
  }

  @Override
  public CalendarContext get() {
    return provideCalendarContext(module);
  }

  public static InstrumentInfoFragmentModule_ProvideCalendarContextFactory create(
      InstrumentInfoFragmentModule module) {
    return new InstrumentInfoFragmentModule_ProvideCalendarContextFactory(module);
  }

  public static CalendarContext provideCalendarContext(InstrumentInfoFragmentModule instance) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarContext());
  }
}
