/*
 * Fills the injected fields of a KYCWebActivity from nine providers kept since construction.
 * injectMembers calls get on each provider at call time and writes the result onto the activity.
 * The fragment injector goes through DaggerProfileActivity_MembersInjector.injectFragmentInjector,
 * and the other eight go through this class's static inject methods. Each static method only
 * assigns one field, so it can also be called on its own to set a single dependency.
 */
package com.miralio.features.kyc.impl.presentation.screen;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.config.buildconfig.BuildConfig;
import com.miralio.core.presentation.di.DaggerProfileActivity_MembersInjector;
import com.miralio.features.chat.api.ChatNavigator;
import com.miralio.features.kyc.api.presentation.KYCStateMachine;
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
   * Passed to DaggerProfileActivity_MembersInjector instead of a method of this class, so the
   * field it fills is assigned by that class's code.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  /**
   * Each provider here is read once per injectMembers call. Whether two calls return the same
   * object depends on how that provider's binding is scoped.
   */
  public final Provider<KycExternalNavigator> navigatorProvider;

  public final Provider<KYCStateMachine> stateMachineProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<KycWizardInitDataFactory> initDataFactoryProvider;

  public final Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider;

  public final Provider<ChatNavigator> chatNavigatorProvider;

  public final Provider<BuildConfig> buildConfigProvider;

  /**
   * Only stores the providers and calls get on none of them, so no dependency is created until
   * injectMembers runs.
   */
  public KYCWebActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<KycExternalNavigator> navigatorProvider,
      Provider<KYCStateMachine> stateMachineProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<KycWizardInitDataFactory> initDataFactoryProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider,
      Provider<ChatNavigator> chatNavigatorProvider, Provider<BuildConfig> buildConfigProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.appConfigProvider = appConfigProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.initDataFactoryProvider = initDataFactoryProvider;
    this.webViewThemeSwitcherProvider = webViewThemeSwitcherProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor. Every parameter has a distinct
   * type, so arguments passed in the wrong order do not compile.
   */
  public static MembersInjector<KYCWebActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<KycExternalNavigator> navigatorProvider,
      Provider<KYCStateMachine> stateMachineProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<KycWizardInitDataFactory> initDataFactoryProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider,
      Provider<ChatNavigator> chatNavigatorProvider, Provider<BuildConfig> buildConfigProvider) {
    return new KYCWebActivity_MembersInjector(fragmentInjectorProvider, navigatorProvider, stateMachineProvider, appConfigProvider, appAnalyticsProvider, initDataFactoryProvider, webViewThemeSwitcherProvider, chatNavigatorProvider, buildConfigProvider);
  }

  /**
   * Calling this twice reads every provider again and overwrites all nine fields with the new
   * values.
   */
  @Override
  public void injectMembers(KYCWebActivity instance) {
    // Assignments run in sequence. If a provider's get throws partway through, the fields before
    // it are already set and the ones after it keep their previous values.
    DaggerProfileActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectStateMachine(instance, stateMachineProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectInitDataFactory(instance, initDataFactoryProvider.get());
    injectWebViewThemeSwitcher(instance, webViewThemeSwitcherProvider.get());
    injectChatNavigator(instance, chatNavigatorProvider.get());
    injectBuildConfig(instance, buildConfigProvider.get());
  }

  /**
   * Each inject method writes the field named in its InjectedFieldSignature and does nothing else,
   * so a null argument is stored as given. The fields are assigned directly, so they must be
   * visible from this package.
   */
  @InjectedFieldSignature("com.miralio.features.kyc.impl.presentation.screen.KYCWebActivity.appAnalytics")
  public static void injectAppAnalytics(KYCWebActivity instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  @InjectedFieldSignature("com.miralio.features.kyc.impl.presentation.screen.KYCWebActivity.appConfig")
  public static void injectAppConfig(KYCWebActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.miralio.features.kyc.impl.presentation.screen.KYCWebActivity.buildConfig")
  public static void injectBuildConfig(KYCWebActivity instance, BuildConfig buildConfig) {
    instance.buildConfig = buildConfig;
  }

  @InjectedFieldSignature("com.miralio.features.kyc.impl.presentation.screen.KYCWebActivity.chatNavigator")
  public static void injectChatNavigator(KYCWebActivity instance, ChatNavigator chatNavigator) {
    instance.chatNavigator = chatNavigator;
  }

  @InjectedFieldSignature("com.miralio.features.kyc.impl.presentation.screen.KYCWebActivity.initDataFactory")
  public static void injectInitDataFactory(KYCWebActivity instance,
      KycWizardInitDataFactory initDataFactory) {
    instance.initDataFactory = initDataFactory;
  }

  /**
   * The field's declared type is KycExternalNavigator, so any value of that type, not a specific
   * implementation, is accepted here.
   */
  @InjectedFieldSignature("com.miralio.features.kyc.impl.presentation.screen.KYCWebActivity.navigator")
  public static void injectNavigator(KYCWebActivity instance, KycExternalNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.miralio.features.kyc.impl.presentation.screen.KYCWebActivity.stateMachine")
  public static void injectStateMachine(KYCWebActivity instance, KYCStateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  @InjectedFieldSignature("com.miralio.features.kyc.impl.presentation.screen.KYCWebActivity.webViewThemeSwitcher")
  public static void injectWebViewThemeSwitcher(KYCWebActivity instance,
      WebViewThemeSwitcher webViewThemeSwitcher) {
    instance.webViewThemeSwitcher = webViewThemeSwitcher;
  }
}
