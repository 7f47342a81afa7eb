/*
 * Supplies the CalendarContext declared by MarketFragmentModule, with the module as its only
 * dependency. get() delegates to the static provideCalendarContext, which throws if the module
 * returns null. Because of the FragmentScope metadata, any reuse of one value per fragment is
 * handled by the owning component; this class stores nothing.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.calendar.api.CalendarContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.miralio.core.di.FragmentScope")
public final class MarketFragmentModule_ProvideCalendarContextFactory implements Factory<CalendarContext> {
  public final MarketFragmentModule module;

  public MarketFragmentModule_ProvideCalendarContextFactory(MarketFragmentModule module) {
    this.module = module;
  }

  @Override
  public CalendarContext get() {
    return provideCalendarContext(module);
  }

  public static MarketFragmentModule_ProvideCalendarContextFactory create(
      MarketFragmentModule module) {
    return new MarketFragmentModule_ProvideCalendarContextFactory(module);
  }

  /**
   * Static form of get() for callers holding only the module; it adds the null check.
   */
  public static CalendarContext provideCalendarContext(MarketFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarContext());
  }
}
