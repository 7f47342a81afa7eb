/*
 * Derives a CalendarConfig from the UserConfig through
 * TabCalendarFragmentModule.provideCalendarConfig. A component builds this once via create and
 * calls get for each request; each get pulls the UserConfig and calls the module again.
 */
package com.miralio.android.pa.di.module;

import com.miralio.calendar.data.CalendarConfig;
import com.miralio.commons.config.user.api.UserConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks this binding as unscoped. Each get runs the module method anew,
 * using the UserConfig the provider returns at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TabCalendarFragmentModule_ProvideCalendarConfigFactory implements Factory<CalendarConfig> {
  public final TabCalendarFragmentModule module;

  public final Provider<UserConfig> userConfigProvider;

  public TabCalendarFragmentModule_ProvideCalendarConfigFactory(
      TabCalendarFragmentModule module, Provider<UserConfig> userConfigProvider) {
    this.module = module;
    this.userConfigProvider = userConfigProvider;
  }

  @Override
  public CalendarConfig get() {
    return provideCalendarConfig(module, userConfigProvider.get());
  }

  public static TabCalendarFragmentModule_ProvideCalendarConfigFactory create(
      TabCalendarFragmentModule module, Provider<UserConfig> userConfigProvider) {
    return new TabCalendarFragmentModule_ProvideCalendarConfigFactory(module, userConfigProvider);
  }

  /**
   * Turns a null return from the module into a NullPointerException.
   */
  public static CalendarConfig provideCalendarConfig(TabCalendarFragmentModule instance,
      UserConfig userConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarConfig(userConfig));
  }
}
