/*
 * Performs field injection for ProfileSettingsActivity: the constructor and create() store
 * fourteen providers without calling any of them, and injectMembers later resolves each one once
 * and assigns the result to the activity. The fragment injector is handed to
 * DaggerProfileActivity_MembersInjector because that field belongs to the base activity class. The
 * other thirteen fields are set by this class's static inject methods, which write package-visible
 * fields directly and can also be called one at a time. Calling injectMembers again resolves every
 * provider afresh and overwrites all fields.
 */
package com.miralio.main.impl.presentation.view;

import com.miralio.alertnotification.api.AlertNotification;
import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.core.presentation.di.DaggerProfileActivity_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.securitysettings.api.SecuritySettingsNavigator;
import com.miralio.features.themeswitcher.api.ThemeSwitcherFragmentFactory;
import com.miralio.languageswitcher.api.LanguageSwitcherNavigator;
import com.miralio.main.api.data.storage.SettingsStorage;
import com.miralio.main.impl.presentation.utils.SettingsExternalRouter;
import com.miralio.tradingterminalswitcher.api.FenveRenStorage;
import com.miralio.tradingterminalswitcher.api.FenveRenSwitcherNavigator;
import com.miralio.tradingterminalswitcher.api.FenveRenTitleFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProfileSettingsActivity_MembersInjector implements MembersInjector<ProfileSettingsActivity> {
  /**
   * Feeds the fragmentInjector field declared on the base activity, which is why injectMembers
   * routes it through DaggerProfileActivity_MembersInjector and not through a method of this
   * class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  /**
   * From here on, each provider backs exactly one activity field with the matching name, and the
   * inject method of that name writes it.
   */
  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<AlertNotification> alertNotificationProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ThemeSwitcherFragmentFactory> themeSwitcherFragmentFactoryProvider;

  /**
   * The security settings and language switcher navigators come from other feature API packages;
   * this class passes them through unchanged.
   */
  public final Provider<SecuritySettingsNavigator> securitySettingsNavigatorProvider;

  public final Provider<LanguageSwitcherNavigator> languageSwitcherNavigatorProvider;

  /**
   * FenveRenSwitcherNavigator, FenveRenTitleFactory and FenveRenStorage are three independent
   * bindings, each resolved from its own provider.
   */
  public final Provider<FenveRenSwitcherNavigator> fenveRenSwitcherNavigatorProvider;

  public final Provider<FenveRenTitleFactory> fenveRenTitleFactoryProvider;

  public final Provider<FenveRenStorage> fenveRenStorageProvider;

  /**
   * SettingsStorage is requested by its API interface; the implementation the activity receives
   * depends on the binding in the graph, not on this class.
   */
  public final Provider<SettingsStorage> settingsStorageProvider;

  public final Provider<SettingsExternalRouter> settingsExternalRouterProvider;

  public final Provider<AppConfig> appConfigProvider;

  /**
   * Only stores the fourteen providers and calls none of them, so a binding that fails to resolve
   * shows up only when injectMembers runs.
   */
  public ProfileSettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AlertNotification> alertNotificationProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ThemeSwitcherFragmentFactory> themeSwitcherFragmentFactoryProvider,
      Provider<SecuritySettingsNavigator> securitySettingsNavigatorProvider,
      Provider<LanguageSwitcherNavigator> languageSwitcherNavigatorProvider,
      Provider<FenveRenSwitcherNavigator> fenveRenSwitcherNavigatorProvider,
      Provider<FenveRenTitleFactory> fenveRenTitleFactoryProvider,
      Provider<FenveRenStorage> fenveRenStorageProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<SettingsExternalRouter> settingsExternalRouterProvider,
      Provider<AppConfig> appConfigProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.alertNotificationProvider = alertNotificationProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.themeSwitcherFragmentFactoryProvider = themeSwitcherFragmentFactoryProvider;
    this.securitySettingsNavigatorProvider = securitySettingsNavigatorProvider;
    this.languageSwitcherNavigatorProvider = languageSwitcherNavigatorProvider;
    this.fenveRenSwitcherNavigatorProvider = fenveRenSwitcherNavigatorProvider;
    this.fenveRenTitleFactoryProvider = fenveRenTitleFactoryProvider;
    this.fenveRenStorageProvider = fenveRenStorageProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.settingsExternalRouterProvider = settingsExternalRouterProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers. The
   * parameter order must match the constructor's; because every Provider type is distinct, a swap
   * fails to compile.
   */
  public static MembersInjector<ProfileSettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AlertNotification> alertNotificationProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ThemeSwitcherFragmentFactory> themeSwitcherFragmentFactoryProvider,
      Provider<SecuritySettingsNavigator> securitySettingsNavigatorProvider,
      Provider<LanguageSwitcherNavigator> languageSwitcherNavigatorProvider,
      Provider<FenveRenSwitcherNavigator> fenveRenSwitcherNavigatorProvider,
      Provider<FenveRenTitleFactory> fenveRenTitleFactoryProvider,
      Provider<FenveRenStorage> fenveRenStorageProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<SettingsExternalRouter> settingsExternalRouterProvider,
      Provider<AppConfig> appConfigProvider) {
    return new ProfileSettingsActivity_MembersInjector(fragmentInjectorProvider, profileManagerProvider, loginManagerProvider, alertNotificationProvider, viewModelFactoryProvider, themeSwitcherFragmentFactoryProvider, securitySettingsNavigatorProvider, languageSwitcherNavigatorProvider, fenveRenSwitcherNavigatorProvider, fenveRenTitleFactoryProvider, fenveRenStorageProvider, settingsStorageProvider, settingsExternalRouterProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(ProfileSettingsActivity instance) {
    // The base-class field goes in first, then the activity's own fields in declaration order. If
    // any provider throws, the exception propagates out of injectMembers and every later field
    // stays unset.
    DaggerProfileActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    // Each provider's get() runs exactly once per call, so an unscoped binding yields a new object
    // for each injected activity, while a scoped one returns its shared instance.
    injectProfileManager(instance, profileManagerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectAlertNotification(instance, alertNotificationProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectThemeSwitcherFragmentFactory(instance, themeSwitcherFragmentFactoryProvider.get());
    injectSecuritySettingsNavigator(instance, securitySettingsNavigatorProvider.get());
    // The fields are independent of one another, so the order of these assignments matters only if
    // a provider's get() has side effects.
    injectLanguageSwitcherNavigator(instance, languageSwitcherNavigatorProvider.get());
    injectFenveRenSwitcherNavigator(instance, fenveRenSwitcherNavigatorProvider.get());
    injectFenveRenTitleFactory(instance, fenveRenTitleFactoryProvider.get());
    injectFenveRenStorage(instance, fenveRenStorageProvider.get());
    injectSettingsStorage(instance, settingsStorageProvider.get());
    injectSettingsExternalRouter(instance, settingsExternalRouterProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * The InjectedFieldSignature value names the exact field written below; renaming the field means
   * updating both the string and the assignment.
   */
  @InjectedFieldSignature("com.miralio.main.impl.presentation.view.ProfileSettingsActivity.profileManager")
  public static void injectProfileManager(ProfileSettingsActivity instance,
      ProfileManager profileManager) {
    // A direct write with no null check: a null argument is stored as is and overwrites any
    // earlier value.
    instance.profileManager = profileManager;
  }

  @InjectedFieldSignature("com.miralio.main.impl.presentation.view.ProfileSettingsActivity.loginManager")
  public static void injectLoginManager(ProfileSettingsActivity instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.miralio.main.impl.presentation.view.ProfileSettingsActivity.alertNotification")
  public static void injectAlertNotification(ProfileSettingsActivity instance,
      AlertNotification alertNotification) {
    instance.alertNotification = alertNotification;
  }

  @InjectedFieldSignature("com.miralio.main.impl.presentation.view.ProfileSettingsActivity.viewModelFactory")
  public static void injectViewModelFactory(ProfileSettingsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.miralio.main.impl.presentation.view.ProfileSettingsActivity.themeSwitcherFragmentFactory")
  public static void injectThemeSwitcherFragmentFactory(ProfileSettingsActivity instance,
      ThemeSwitcherFragmentFactory themeSwitcherFragmentFactory) {
    instance.themeSwitcherFragmentFactory = themeSwitcherFragmentFactory;
  }

  @InjectedFieldSignature("com.miralio.main.impl.presentation.view.ProfileSettingsActivity.securitySettingsNavigator")
  public static void injectSecuritySettingsNavigator(ProfileSettingsActivity instance,
      SecuritySettingsNavigator securitySettingsNavigator) {
    instance.securitySettingsNavigator = securitySettingsNavigator;
  }

  @InjectedFieldSignature("com.miralio.main.impl.presentation.view.ProfileSettingsActivity.languageSwitcherNavigator")
  public static void injectLanguageSwitcherNavigator(ProfileSettingsActivity instance,
      LanguageSwitcherNavigator languageSwitcherNavigator) {
    instance.languageSwitcherNavigator = languageSwitcherNavigator;
  }

  @InjectedFieldSignature("com.miralio.main.impl.presentation.view.ProfileSettingsActivity.fenveRenSwitcherNavigator")
  public static void injectFenveRenSwitcherNavigator(ProfileSettingsActivity instance,
      FenveRenSwitcherNavigator fenveRenSwitcherNavigator) {
    instance.fenveRenSwitcherNavigator = fenveRenSwitcherNavigator;
  }

  @InjectedFieldSignature("com.miralio.main.impl.presentation.view.ProfileSettingsActivity.fenveRenTitleFactory")
  public static void injectFenveRenTitleFactory(ProfileSettingsActivity instance,
      FenveRenTitleFactory fenveRenTitleFactory) {
    instance.fenveRenTitleFactory = fenveRenTitleFactory;
  }

  @InjectedFieldSignature("com.miralio.main.impl.presentation.view.ProfileSettingsActivity.fenveRenStorage")
  public static void injectFenveRenStorage(ProfileSettingsActivity instance,
      FenveRenStorage fenveRenStorage) {
    instance.fenveRenStorage = fenveRenStorage;
  }

  @InjectedFieldSignature("com.miralio.main.impl.presentation.view.ProfileSettingsActivity.settingsStorage")
  public static void injectSettingsStorage(ProfileSettingsActivity instance,
      SettingsStorage settingsStorage) {
    instance.settingsStorage = settingsStorage;
  }

  /**
   * Writes the activity's own router field; AccountDeletionDialog receives the same
   * SettingsExternalRouter type through its navigator field.
   */
  @InjectedFieldSignature("com.miralio.main.impl.presentation.view.ProfileSettingsActivity.settingsExternalRouter")
  public static void injectSettingsExternalRouter(ProfileSettingsActivity instance,
      SettingsExternalRouter settingsExternalRouter) {
    instance.settingsExternalRouter = settingsExternalRouter;
  }

  /**
   * injectMembers calls this setter last, so once appConfig is set, every earlier field has been
   * written in that pass.
   */
  @InjectedFieldSignature("com.miralio.main.impl.presentation.view.ProfileSettingsActivity.appConfig")
  public static void injectAppConfig(ProfileSettingsActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
