/*
 * Fills the injectable fields of KYCWebActivity after the activity exists, since the platform, not
 * the graph, creates activities. The constructor and create() store seven providers.
 * injectMembers() resolves each one and assigns it: first the fragment injector, through the base
 * activity's own injector helper, then six KYC-specific fields through the static inject methods.
 * Those static methods write the fields directly, so the target fields cannot be private, and each
 * can also be called on its own to set a single field.
 */
package com.miralio.android.pa.presentation.kyc.web;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.AppConfig;
import com.miralio.android.pa.navigation.Navigator;
import com.miralio.android.pa.presentation.kyc.KYCStateMachine;
import com.miralio.core.presentation.di.DaggerProfileActivity_MembersInjector;
import com.miralio.features.kyc.impl.presentation.wizard.factories.KycWizardInitDataFactory;
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class KYCWebActivity_MembersInjector implements MembersInjector<KYCWebActivity> {
  /**
   * This provider supplies the dispatcher that injects fragments hosted by the activity. The field
   * it fills belongs to the base profile activity, which is why it is assigned through that
   * class's injector.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<KYCStateMachine> stateMachineProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<KycWizardInitDataFactory> initDataFactoryProvider;

  public final Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider;

  public KYCWebActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<KYCStateMachine> stateMachineProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<KycWizardInitDataFactory> initDataFactoryProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.appConfigProvider = appConfigProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.initDataFactoryProvider = initDataFactoryProvider;
    this.webViewThemeSwitcherProvider = webViewThemeSwitcherProvider;
  }

  public static MembersInjector<KYCWebActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<KYCStateMachine> stateMachineProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<KycWizardInitDataFactory> initDataFactoryProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider) {
    return new KYCWebActivity_MembersInjector(fragmentInjectorProvider, navigatorProvider, stateMachineProvider, appConfigProvider, appAnalyticsProvider, initDataFactoryProvider, webViewThemeSwitcherProvider);
  }

  /**
   * Each call resolves every provider again, so calling it twice replaces all seven fields with
   * newly resolved values. If a provider throws partway, the fields assigned before it stay set,
   * and those after it keep their previous values.
   */
  @Override
  public void injectMembers(KYCWebActivity instance) {
    // The base-class field is set first, so supertype members are injected before subtype members.
    // The remaining six are plain independent assignments, so their order among themselves does
    // not matter.
    DaggerProfileActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectStateMachine(instance, stateMachineProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectInitDataFactory(instance, initDataFactoryProvider.get());
    injectWebViewThemeSwitcher(instance, webViewThemeSwitcherProvider.get());
  }

  /**
   * injectMembers() writes each field through a static setter like this one. The annotation names
   * the exact field written, so renaming or moving a field in KYCWebActivity must be reflected in
   * these signatures.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.kyc.web.KYCWebActivity.appAnalytics")
  public static void injectAppAnalytics(KYCWebActivity instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.kyc.web.KYCWebActivity.appConfig")
  public static void injectAppConfig(KYCWebActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.kyc.web.KYCWebActivity.initDataFactory")
  public static void injectInitDataFactory(KYCWebActivity instance,
      KycWizardInitDataFactory initDataFactory) {
    instance.initDataFactory = initDataFactory;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.kyc.web.KYCWebActivity.navigator")
  public static void injectNavigator(KYCWebActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.kyc.web.KYCWebActivity.stateMachine")
  public static void injectStateMachine(KYCWebActivity instance, KYCStateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.kyc.web.KYCWebActivity.webViewThemeSwitcher")
  public static void injectWebViewThemeSwitcher(KYCWebActivity instance,
      WebViewThemeSwitcher webViewThemeSwitcher) {
    instance.webViewThemeSwitcher = webViewThemeSwitcher;
  }
}
