/*
 * Fills a ProfileSettingsActivity's injected fields from eleven providers held as final fields.
 * injectMembers first sets the base-class fragment injector through
 * DaggerProfileActivity_MembersInjector, then sets each of the ten activity fields in a fixed
 * order, calling get() on its provider once per injection. Every per-field method is static and
 * writes the field directly, so the fields must be reachable from this package, and a single
 * setter can be used without an instance of this class. The providers are read only during
 * injectMembers, not at construction.
 */
package com.miralio.android.pa.presentation.profile.settings;

import com.miralio.alertnotification.api.AlertNotification;
import com.miralio.android.pa.AppConfig;
import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.android.pa.navigation.Navigator;
import com.miralio.core.presentation.di.DaggerProfileActivity_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.securitysettings.api.SecuritySettingsNavigator;
import com.miralio.features.themeswitcher.api.ThemeSwitcherFragmentFactory;
import com.miralio.languageswitcher.api.LanguageSwitcherNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProfileSettingsActivity_MembersInjector implements MembersInjector<ProfileSettingsActivity> {
  /**
   * Despite its name, this provider feeds the base-class field set by injectFragmentInjector, not
   * a field declared on this activity.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<AppConfig> configProvider;

  public final Provider<UserConfig> userConfigProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<AlertNotification> alertNotificationProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ThemeSwitcherFragmentFactory> themeSwitcherFragmentFactoryProvider;

  public final Provider<SecuritySettingsNavigator> securitySettingsNavigatorProvider;

  public final Provider<LanguageSwitcherNavigator> languageSwitcherNavigatorProvider;

  /**
   * The constructor only stores the providers, so a failing binding shows up at injection time,
   * not here. The eleven Provider types all differ and generics are invariant, so arguments in
   * swapped positions fail to compile.
   */
  public ProfileSettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<AppConfig> configProvider,
      Provider<UserConfig> userConfigProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AlertNotification> alertNotificationProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ThemeSwitcherFragmentFactory> themeSwitcherFragmentFactoryProvider,
      Provider<SecuritySettingsNavigator> securitySettingsNavigatorProvider,
      Provider<LanguageSwitcherNavigator> languageSwitcherNavigatorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.configProvider = configProvider;
    this.userConfigProvider = userConfigProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.alertNotificationProvider = alertNotificationProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.themeSwitcherFragmentFactoryProvider = themeSwitcherFragmentFactoryProvider;
    this.securitySettingsNavigatorProvider = securitySettingsNavigatorProvider;
    this.languageSwitcherNavigatorProvider = languageSwitcherNavigatorProvider;
  }

  /**
   * Static entry point used in place of the constructor; it passes the eleven providers through
   * unchanged and in the same order.
   */
  public static MembersInjector<ProfileSettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<AppConfig> configProvider,
      Provider<UserConfig> userConfigProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AlertNotification> alertNotificationProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ThemeSwitcherFragmentFactory> themeSwitcherFragmentFactoryProvider,
      Provider<SecuritySettingsNavigator> securitySettingsNavigatorProvider,
      Provider<LanguageSwitcherNavigator> languageSwitcherNavigatorProvider) {
    return new ProfileSettingsActivity_MembersInjector(childFragmentInjectorProvider, navigatorProvider, configProvider, userConfigProvider, profileManagerProvider, loginManagerProvider, alertNotificationProvider, viewModelFactoryProvider, themeSwitcherFragmentFactoryProvider, securitySettingsNavigatorProvider, languageSwitcherNavigatorProvider);
  }

  @Override
  public void injectMembers(ProfileSettingsActivity instance) {
    // The base-class member is injected first, so superclass members are set before the subclass's
    // own. The call here is injectFragmentInjector, not the injectChildFragmentInjector used by
    // the fragment injectors in this package.
    DaggerProfileActivity_MembersInjector.injectFragmentInjector(instance, childFragmentInjectorProvider.get());
        // The remaining ten fields follow in a fixed order. Each get() may return a new or shared
        // object depending on the binding's scope. If any provider throws, injection stops here,
        // with the earlier fields already set and the later ones untouched.
        injectNavigator(instance, navigatorProvider.get());
        injectConfig(instance, configProvider.get());
        injectUserConfig(instance, userConfigProvider.get());
        injectProfileManager(instance, profileManagerProvider.get());
        injectLoginManager(instance, loginManagerProvider.get());
        injectAlertNotification(instance, alertNotificationProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectThemeSwitcherFragmentFactory(instance, themeSwitcherFragmentFactoryProvider.get());
        injectSecuritySettingsNavigator(instance, securitySettingsNavigatorProvider.get());
        injectLanguageSwitcherNavigator(instance, languageSwitcherNavigatorProvider.get());
  }

  /**
   * Writes the field with no null check, so a null from the provider is stored as is. The
   * annotation records the fully qualified field so the setter and field stay linked by name.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.profile.settings.ProfileSettingsActivity.navigator")
  public static void injectNavigator(ProfileSettingsActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.profile.settings.ProfileSettingsActivity.config")
  public static void injectConfig(ProfileSettingsActivity instance, AppConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.profile.settings.ProfileSettingsActivity.userConfig")
  public static void injectUserConfig(ProfileSettingsActivity instance, UserConfig userConfig) {
    instance.userConfig = userConfig;
  }

  /**
   * Sets only profileManager; loginManager is a separate field with its own setter and provider,
   * even though both come from the repository packages.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.profile.settings.ProfileSettingsActivity.profileManager")
  public static void injectProfileManager(ProfileSettingsActivity instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.profile.settings.ProfileSettingsActivity.loginManager")
  public static void injectLoginManager(ProfileSettingsActivity instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * Stores the AlertNotification object passed in; injection itself shows no alert.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.profile.settings.ProfileSettingsActivity.alertNotification")
  public static void injectAlertNotification(ProfileSettingsActivity instance,
      AlertNotification alertNotification) {
    instance.alertNotification = alertNotification;
  }

  /**
   * The factory is stored as given; this injector never creates a view model itself.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.profile.settings.ProfileSettingsActivity.viewModelFactory")
  public static void injectViewModelFactory(ProfileSettingsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the factory object only; no fragment is created during injection.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.profile.settings.ProfileSettingsActivity.themeSwitcherFragmentFactory")
  public static void injectThemeSwitcherFragmentFactory(ProfileSettingsActivity instance,
      ThemeSwitcherFragmentFactory themeSwitcherFragmentFactory) {
    instance.themeSwitcherFragmentFactory = themeSwitcherFragmentFactory;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.profile.settings.ProfileSettingsActivity.securitySettingsNavigator")
  public static void injectSecuritySettingsNavigator(ProfileSettingsActivity instance,
      SecuritySettingsNavigator securitySettingsNavigator) {
    instance.securitySettingsNavigator = securitySettingsNavigator;
  }

  /**
   * Set last in injectMembers, so this field is still unset if any earlier provider throws.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.profile.settings.ProfileSettingsActivity.languageSwitcherNavigator")
  public static void injectLanguageSwitcherNavigator(ProfileSettingsActivity instance,
      LanguageSwitcherNavigator languageSwitcherNavigator) {
    instance.languageSwitcherNavigator = languageSwitcherNavigator;
  }
}
