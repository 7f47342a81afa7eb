/*
 * Fills the injectable fields of an existing TerminalSettingFragment, taking one value from each
 * of four providers. The child-fragment injector goes to the shared view-binding fragment
 * injector, which sets it on the base class. User config, app config and analytics are written
 * straight into fields of the fragment that this package can see. The static inject methods let a
 * single field be set on its own.
 */
package com.miralio.android.pa.presentation.settings.terminal;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.AppConfig;
import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TerminalSettingFragment_MembersInjector implements MembersInjector<TerminalSettingFragment> {
  // Supplies the injector for child fragments, which goes into a base-class field rather than one
  // declared on this fragment.
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  public final Provider<UserConfig> userConfigProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public TerminalSettingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<UserConfig> userConfigProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.userConfigProvider = userConfigProvider;
    this.appConfigProvider = appConfigProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<TerminalSettingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<UserConfig> userConfigProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new TerminalSettingFragment_MembersInjector(dispatchingInjectorProvider, userConfigProvider, appConfigProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(TerminalSettingFragment instance) {
    // The base-class member is set first, so the inherited child-fragment injector is in place
    // before the fragment's own fields are written.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingInjectorProvider.get());
    // The get calls run on every injection, so two fragments receive whatever their providers
    // return at that moment, whether shared or new.
    injectConfig(instance, userConfigProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.settings.terminal.TerminalSettingFragment.config")
  public static void injectConfig(TerminalSettingFragment instance, UserConfig config) {
    // This is a plain field write with no null check, so whatever the provider returned, including
    // null, ends up in the field.
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.settings.terminal.TerminalSettingFragment.appConfig")
  public static void injectAppConfig(TerminalSettingFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.settings.terminal.TerminalSettingFragment.appAnalytics")
  public static void injectAppAnalytics(TerminalSettingFragment instance,
      AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
