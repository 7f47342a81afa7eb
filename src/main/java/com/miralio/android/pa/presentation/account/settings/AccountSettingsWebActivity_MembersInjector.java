/*
 * Fills the injected fields of an AccountSettingsWebActivity from seven Dagger providers. The
 * constructor or create stores the providers. injectMembers then calls get() on each one in a
 * fixed order and passes each result to a static setter that assigns one field of the activity.
 * The first value goes through DaggerProfileActivity_MembersInjector rather than through a setter
 * of this class. The six remaining setters can also be called on their own to set a single field.
 */
package com.miralio.android.pa.presentation.account.settings;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.AppConfig;
import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.android.pa.navigation.Navigator;
import com.miralio.android.pa.presentation.kyc.KYCStateMachine;
import com.miralio.android.pa.presentation.settings.storage.SettingSecurityTypeBadgeStorage;
import com.miralio.core.presentation.di.DaggerProfileActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountSettingsWebActivity_MembersInjector implements MembersInjector<AccountSettingsWebActivity> {
  /**
   * Supplies the DispatchingAndroidInjector<Object> that injectMembers hands to
   * DaggerProfileActivity_MembersInjector.injectFragmentInjector, not to any setter declared in
   * this class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<KYCStateMachine> stateMachineProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<SettingSecurityTypeBadgeStorage> settingSecurityTypeBadgeStorageProvider;

  /**
   * Only stores the providers and calls no get(), so nothing is built until injectMembers runs.
   */
  public AccountSettingsWebActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<Navigator> navigatorProvider, Provider<LoginManager> loginManagerProvider,
      Provider<KYCStateMachine> stateMachineProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<SettingSecurityTypeBadgeStorage> settingSecurityTypeBadgeStorageProvider) {
    this.injectorProvider = injectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.appConfigProvider = appConfigProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.settingSecurityTypeBadgeStorageProvider = settingSecurityTypeBadgeStorageProvider;
  }

  /**
   * Equivalent to the constructor, but typed as MembersInjector<AccountSettingsWebActivity> so
   * callers depend only on the interface.
   */
  public static MembersInjector<AccountSettingsWebActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<Navigator> navigatorProvider, Provider<LoginManager> loginManagerProvider,
      Provider<KYCStateMachine> stateMachineProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<SettingSecurityTypeBadgeStorage> settingSecurityTypeBadgeStorageProvider) {
    return new AccountSettingsWebActivity_MembersInjector(injectorProvider, navigatorProvider, loginManagerProvider, stateMachineProvider, appConfigProvider, appAnalyticsProvider, settingSecurityTypeBadgeStorageProvider);
  }

  /**
   * Each call invokes get() once on every provider, so the provider decides whether the activity
   * receives a shared object or a freshly built one. Values are assigned without null checks, and
   * an exception from any get() leaves the fields after it unset.
   */
  @Override
  public void injectMembers(AccountSettingsWebActivity instance) {
    // The fragment injector is set first, through the DaggerProfileActivity helper, before any of
    // the activity's own fields below.
    DaggerProfileActivity_MembersInjector.injectFragmentInjector(instance, injectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectStateMachine(instance, stateMachineProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectSettingSecurityTypeBadgeStorage(instance, settingSecurityTypeBadgeStorageProvider.get());
  }

  /**
   * The annotation records the fully qualified field that each setter writes. The setter assigns
   * instance.navigator directly, so that field has to be visible from this package.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.settings.AccountSettingsWebActivity.navigator")
  public static void injectNavigator(AccountSettingsWebActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.settings.AccountSettingsWebActivity.loginManager")
  public static void injectLoginManager(AccountSettingsWebActivity instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.settings.AccountSettingsWebActivity.stateMachine")
  public static void injectStateMachine(AccountSettingsWebActivity instance,
      KYCStateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.settings.AccountSettingsWebActivity.appConfig")
  public static void injectAppConfig(AccountSettingsWebActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.settings.AccountSettingsWebActivity.appAnalytics")
  public static void injectAppAnalytics(AccountSettingsWebActivity instance,
      AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  /**
   * This is the last field written by injectMembers. Like the others, it stores the value exactly
   * as the provider returned it.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.settings.AccountSettingsWebActivity.settingSecurityTypeBadgeStorage")
  public static void injectSettingSecurityTypeBadgeStorage(AccountSettingsWebActivity instance,
      SettingSecurityTypeBadgeStorage settingSecurityTypeBadgeStorage) {
    instance.settingSecurityTypeBadgeStorage = settingSecurityTypeBadgeStorage;
  }
}
