/*
 * Provides the CalendarContext in fragment scope from the module's no-argument
 * provideCalendarContext. get() and the static method both reach the same module call.
 */
package com.miralio.android.pa.di.module;

import com.miralio.calendar.presentation.CalendarContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.miralio.core.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class InstrumentInfoFragmentModule_ProvideCalendarContextFactory implements Factory<CalendarContext> {
  /**
   * The module is the only input, and with no providers there is nothing to resolve before the
   * call.
   */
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
    // A null context from the module throws NullPointerException here, so consumers of this
    // binding never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarContext());
  }
}
