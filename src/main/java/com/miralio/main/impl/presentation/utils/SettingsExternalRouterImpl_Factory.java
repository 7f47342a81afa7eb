/*
 * Builds SettingsExternalRouterImpl from three collaborators: a NotificationSettingsNavigator, a
 * PasscodeActivityNavigator and a BuildConfig. create() only stores the three providers, and none
 * is resolved until get() calls each of them and forwards the results to newInstance. The binding
 * is unscoped and unqualified, so each get() builds a new router from the providers' current
 * values.
 */
package com.miralio.main.impl.presentation.utils;

import com.miralio.commons.config.buildconfig.BuildConfig;
import com.miralio.features.passcode.api.presentation.PasscodeActivityNavigator;
import com.miralio.notifications.api.NotificationSettingsNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsExternalRouterImpl_Factory implements Factory<SettingsExternalRouterImpl> {
  public final Provider<NotificationSettingsNavigator> notificationSettingsNavigatorProvider;

  public final Provider<PasscodeActivityNavigator> passcodeActivityNavigatorProvider;

  public final Provider<BuildConfig> buildConfigProvider;

  public SettingsExternalRouterImpl_Factory(
      Provider<NotificationSettingsNavigator> notificationSettingsNavigatorProvider,
      Provider<PasscodeActivityNavigator> passcodeActivityNavigatorProvider,
      Provider<BuildConfig> buildConfigProvider) {
    this.notificationSettingsNavigatorProvider = notificationSettingsNavigatorProvider;
    this.passcodeActivityNavigatorProvider = passcodeActivityNavigatorProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public SettingsExternalRouterImpl get() {
    // Arguments are evaluated left to right, so the providers run in the order notification
    // navigator, passcode navigator, build config, and any side effects of their get() happen in
    // that order.
    return newInstance(notificationSettingsNavigatorProvider.get(), passcodeActivityNavigatorProvider.get(), buildConfigProvider.get());
  }

  public static SettingsExternalRouterImpl_Factory create(
      Provider<NotificationSettingsNavigator> notificationSettingsNavigatorProvider,
      Provider<PasscodeActivityNavigator> passcodeActivityNavigatorProvider,
      Provider<BuildConfig> buildConfigProvider) {
    return new SettingsExternalRouterImpl_Factory(notificationSettingsNavigatorProvider, passcodeActivityNavigatorProvider, buildConfigProvider);
  }

  /**
   * Static entry point that takes ready values instead of providers; its parameter order mirrors
   * the constructor.
   */
  public static SettingsExternalRouterImpl newInstance(
      NotificationSettingsNavigator notificationSettingsNavigator,
      PasscodeActivityNavigator passcodeActivityNavigator, BuildConfig buildConfig) {
    return new SettingsExternalRouterImpl(notificationSettingsNavigator, passcodeActivityNavigator, buildConfig);
  }
}
