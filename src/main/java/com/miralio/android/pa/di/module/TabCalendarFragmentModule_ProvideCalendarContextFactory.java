/*
 * Builds the CalendarContext from a list of strings and the UserConfig by calling
 * TabCalendarFragmentModule.provideCalendarContext. create stores the module and both providers.
 * get resolves the list first, then the UserConfig, and passes both to the static helper, which
 * refuses a null result.
 */
package com.miralio.android.pa.di.module;

import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.features.calendar.api.CalendarContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

/**
 * The Named qualifier recorded here applies to this binding or to its List<String> dependency.
 * FragmentScope is metadata only, since get calls the module every time.
 */
@ScopeMetadata("com.miralio.core.di.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class TabCalendarFragmentModule_ProvideCalendarContextFactory implements Factory<CalendarContext> {
  public final TabCalendarFragmentModule module;

  /**
   * Supplies the list argument, which the factory forwards as obtained without checking it.
   */
  public final Provider<List<String>> listProvider;

  public final Provider<UserConfig> userConfigProvider;

  public TabCalendarFragmentModule_ProvideCalendarContextFactory(TabCalendarFragmentModule module,
      Provider<List<String>> listProvider, Provider<UserConfig> userConfigProvider) {
    this.module = module;
    this.listProvider = listProvider;
    this.userConfigProvider = userConfigProvider;
  }

  @Override
  public CalendarContext get() {
    return provideCalendarContext(module, listProvider.get(), userConfigProvider.get());
  }

  public static TabCalendarFragmentModule_ProvideCalendarContextFactory create(
      TabCalendarFragmentModule module, Provider<List<String>> listProvider,
      Provider<UserConfig> userConfigProvider) {
    return new TabCalendarFragmentModule_ProvideCalendarContextFactory(module, listProvider, userConfigProvider);
  }

  public static CalendarContext provideCalendarContext(TabCalendarFragmentModule instance,
      List<String> list, UserConfig userConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarContext(list, userConfig));
  }
}
