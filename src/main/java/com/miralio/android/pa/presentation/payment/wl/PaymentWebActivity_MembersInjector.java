/*
 * Fills the injected fields of an already-built PaymentWebActivity from thirteen providers held by
 * this injector. A Dagger component obtains the injector through create or the constructor and
 * later passes the activity to injectMembers. Each call of injectMembers calls every provider's
 * get once and hands the result to a static setter that assigns exactly one field. The fragment
 * injector field is set first, through DaggerProfileActivity_MembersInjector, and the activity's
 * own fields follow. The static setters can also be called on their own to set a single field.
 */
package com.miralio.android.pa.presentation.payment.wl;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.AppConfig;
import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.android.pa.domain.interactor.payment.DownloadFile;
import com.miralio.android.pa.domain.interactor.payment.SaveBase64File;
import com.miralio.android.pa.navigation.Navigator;
import com.miralio.android.pa.presentation.kyc.KYCStateMachine;
import com.miralio.core.presentation.di.DaggerProfileActivity_MembersInjector;
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PaymentWebActivity_MembersInjector implements MembersInjector<PaymentWebActivity> {
   public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

   public final Provider<Navigator> navigatorProvider;

   public final Provider<LoginManager> loginManagerProvider;

   public final Provider<AppConfig> appConfigProvider;

   public final Provider<DownloadFile> downloadFileProvider;

   public final Provider<SaveBase64File> saveBase64FileProvider;

   /**
    * A second Provider<AppConfig>, separate from appConfigProvider: it fills the userConfig field,
    * while appConfigProvider fills appConfig, and the component's wiring decides whether the two
    * yield the same object.
    */
   public final Provider<AppConfig> userConfigProvider;

   public final Provider<Gson> gsonProvider;

   public final Provider<ProfileManager> profileManagerProvider;

   public final Provider<KYCStateMachine> stateMachineProvider;

   public final Provider<AppAnalytics> appAnalyticsProvider;

   public final Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider;

   public final Provider<String> fingerprintProvider;

   /**
    * Stores the providers exactly as passed, with no null checks, so a null provider only fails
    * with a NullPointerException when injectMembers calls its get.
    */
   public PaymentWebActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<LoginManager> loginManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<DownloadFile> downloadFileProvider,
      Provider<SaveBase64File> saveBase64FileProvider, Provider<AppConfig> userConfigProvider,
      Provider<Gson> gsonProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<KYCStateMachine> stateMachineProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider,
      Provider<String> fingerprintProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.downloadFileProvider = downloadFileProvider;
    this.saveBase64FileProvider = saveBase64FileProvider;
    this.userConfigProvider = userConfigProvider;
    this.gsonProvider = gsonProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.webViewThemeSwitcherProvider = webViewThemeSwitcherProvider;
    this.fingerprintProvider = fingerprintProvider;
  }

  /**
   * Same as the constructor, with the same parameter order; appConfigProvider and
   * userConfigProvider share a type, so swapping them still compiles but fills each field with the
   * other's value.
   */
  public static MembersInjector<PaymentWebActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<LoginManager> loginManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<DownloadFile> downloadFileProvider,
      Provider<SaveBase64File> saveBase64FileProvider, Provider<AppConfig> userConfigProvider,
      Provider<Gson> gsonProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<KYCStateMachine> stateMachineProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider,
      Provider<String> fingerprintProvider) {
    return new PaymentWebActivity_MembersInjector(dispatchingInjectorProvider, navigatorProvider, loginManagerProvider, appConfigProvider, downloadFileProvider, saveBase64FileProvider, userConfigProvider, gsonProvider, profileManagerProvider, stateMachineProvider, appAnalyticsProvider, webViewThemeSwitcherProvider, fingerprintProvider);
  }

  /**
   * Values are fetched here, at injection time, not when the injector is built. Calling this twice
   * on one instance fetches again and overwrites all thirteen fields. If a get throws, the steps
   * after it never run, so later fields keep their previous values (null on a fresh activity).
   */
  @Override
  public void injectMembers(PaymentWebActivity instance) {
    // Sets the fragment injector field through the other injector's static method before any field
    // that PaymentWebActivity declares itself.
    DaggerProfileActivity_MembersInjector.injectFragmentInjector(instance, dispatchingInjectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectDownloadFile(instance, downloadFileProvider.get());
    injectSaveBase64File(instance, saveBase64FileProvider.get());
    injectUserConfig(instance, userConfigProvider.get());
    injectGson(instance, gsonProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectStateMachine(instance, stateMachineProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectWebViewThemeSwitcher(instance, webViewThemeSwitcherProvider.get());
    injectFingerprint(instance, fingerprintProvider.get());
  }

  /**
   * Each setter below assigns the field directly, so the target field must stay visible from this
   * package; making it private breaks compilation here. The annotation names the exact field that
   * is filled.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.payment.wl.PaymentWebActivity.appAnalytics")
  public static void injectAppAnalytics(PaymentWebActivity instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.payment.wl.PaymentWebActivity.appConfig")
  public static void injectAppConfig(PaymentWebActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.payment.wl.PaymentWebActivity.downloadFile")
  public static void injectDownloadFile(PaymentWebActivity instance, DownloadFile downloadFile) {
    instance.downloadFile = downloadFile;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.payment.wl.PaymentWebActivity.fingerprint")
  @Named("Fingerprint")
  public static void injectFingerprint(PaymentWebActivity instance, String fingerprint) {
    instance.fingerprint = fingerprint;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.payment.wl.PaymentWebActivity.gson")
  public static void injectGson(PaymentWebActivity instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.payment.wl.PaymentWebActivity.loginManager")
  public static void injectLoginManager(PaymentWebActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.payment.wl.PaymentWebActivity.navigator")
  public static void injectNavigator(PaymentWebActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.payment.wl.PaymentWebActivity.profileManager")
  public static void injectProfileManager(PaymentWebActivity instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.payment.wl.PaymentWebActivity.saveBase64File")
  public static void injectSaveBase64File(PaymentWebActivity instance, SaveBase64File saveBase64File) {
    instance.saveBase64File = saveBase64File;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.payment.wl.PaymentWebActivity.stateMachine")
  public static void injectStateMachine(PaymentWebActivity instance, KYCStateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.payment.wl.PaymentWebActivity.userConfig")
  public static void injectUserConfig(PaymentWebActivity instance, AppConfig userConfig) {
    instance.userConfig = userConfig;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.payment.wl.PaymentWebActivity.webViewThemeSwitcher")
  public static void injectWebViewThemeSwitcher(PaymentWebActivity instance,
      WebViewThemeSwitcher webViewThemeSwitcher) {
    instance.webViewThemeSwitcher = webViewThemeSwitcher;
  }
}
