/*
 * Builds TabCalendarViewModel objects from one Provider for CalendarConfig and one for
 * CalendarContext; get pulls a value from each and hands both to the view model's constructor
 * through newInstance.
 */
package com.miralio.calendar.presentation.tab;

import com.miralio.calendar.data.CalendarConfig;
import com.miralio.features.calendar.api.CalendarContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TabCalendarViewModel_Factory implements Factory<TabCalendarViewModel> {
  public final Provider<CalendarConfig> configProvider;

  public final Provider<CalendarContext> contextProvider;

  public TabCalendarViewModel_Factory(Provider<CalendarConfig> configProvider,
      Provider<CalendarContext> contextProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TabCalendarViewModel get() {
    // Config is fetched before context, in the constructor's argument order, and a new view model
    // is built on every call because the factory caches nothing.
    return newInstance(configProvider.get(), contextProvider.get());
  }

  public static TabCalendarViewModel_Factory create(Provider<CalendarConfig> configProvider,
      Provider<CalendarContext> contextProvider) {
    return new TabCalendarViewModel_Factory(configProvider, contextProvider);
  }

  public static TabCalendarViewModel newInstance(CalendarConfig config,
      CalendarContext context) {
    return new TabCalendarViewModel(config, context);
  }
}
