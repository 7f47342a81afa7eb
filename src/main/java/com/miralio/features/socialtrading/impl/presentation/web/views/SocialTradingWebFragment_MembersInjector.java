/*
 * Injects ten dependencies into an existing SocialTradingWebFragment: the child fragment injector,
 * a web router, a login manager, analytics, an account selection use case, a web view theme
 * switcher, a fingerprint string, a Gson instance, the app config and the build config. The
 * constructor and create only store providers. injectMembers resolves each provider in turn and
 * hands the value to a static injector that writes one field. The child fragment injector goes
 * through DaggerViewBindingFragment_MembersInjector, and every other field goes through this
 * class's own public static methods, which other code can also call.
 */
package com.miralio.features.socialtrading.impl.presentation.web.views;

import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.config.buildconfig.BuildConfig;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.features.socialtrading.impl.analytics.SocialTradingAnalytics;
import com.miralio.features.socialtrading.impl.domain.usecases.SelectAccountUseCase;
import com.miralio.features.socialtrading.impl.presentation.routers.SocialTradingWebRouter;
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Lists javax.inject.Named because one injected field, the fingerprint, is selected by that
 * qualifier.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialTradingWebFragment_MembersInjector implements MembersInjector<SocialTradingWebFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<SocialTradingWebRouter> socialTradingWebRouterProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<SocialTradingAnalytics> socialTradingAnalyticsProvider;

  public final Provider<SelectAccountUseCase> selectAccountUseCaseProvider;

  public final Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider;

  // A bare String type cannot tell bindings apart, so this provider must be the one bound under
  // the Named("Fingerprint") qualifier and not any other String binding.
  public final Provider<String> fingerprintProvider;

  // The Gson, AppConfig and BuildConfig providers follow the same pattern: one value per
  // injectMembers call, written straight into the matching fragment field.
  public final Provider<Gson> gsonProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<BuildConfig> buildConfigProvider;

  // Stores the ten providers without calling any of them, so building the injector does not need
  // the dependencies to be resolvable yet.
  public SocialTradingWebFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SocialTradingWebRouter> socialTradingWebRouterProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<SocialTradingAnalytics> socialTradingAnalyticsProvider,
      Provider<SelectAccountUseCase> selectAccountUseCaseProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider,
      Provider<String> fingerprintProvider, Provider<Gson> gsonProvider,
      Provider<AppConfig> appConfigProvider, Provider<BuildConfig> buildConfigProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.socialTradingWebRouterProvider = socialTradingWebRouterProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.socialTradingAnalyticsProvider = socialTradingAnalyticsProvider;
    this.selectAccountUseCaseProvider = selectAccountUseCaseProvider;
    this.webViewThemeSwitcherProvider = webViewThemeSwitcherProvider;
    this.fingerprintProvider = fingerprintProvider;
    this.gsonProvider = gsonProvider;
    this.appConfigProvider = appConfigProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  // Static factory used by the component. Its parameter list and order must match the constructor
  // exactly, since it forwards them positionally.
  public static MembersInjector<SocialTradingWebFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SocialTradingWebRouter> socialTradingWebRouterProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<SocialTradingAnalytics> socialTradingAnalyticsProvider,
      Provider<SelectAccountUseCase> selectAccountUseCaseProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider,
      Provider<String> fingerprintProvider, Provider<Gson> gsonProvider,
      Provider<AppConfig> appConfigProvider, Provider<BuildConfig> buildConfigProvider) {
    return new SocialTradingWebFragment_MembersInjector(childFragmentInjectorProvider, socialTradingWebRouterProvider, loginManagerProvider, socialTradingAnalyticsProvider, selectAccountUseCaseProvider, webViewThemeSwitcherProvider, fingerprintProvider, gsonProvider, appConfigProvider, buildConfigProvider);
  }

  @Override
  public void injectMembers(SocialTradingWebFragment instance) {
    // Runs before any field specific to this fragment, and the order below is fixed. A provider
    // that throws leaves every later field unassigned by this call; for example, a failure in
    // loginManagerProvider leaves analytics through buildConfig untouched.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectSocialTradingWebRouter(instance, socialTradingWebRouterProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectSocialTradingAnalytics(instance, socialTradingAnalyticsProvider.get());
    injectSelectAccountUseCase(instance, selectAccountUseCaseProvider.get());
    injectWebViewThemeSwitcher(instance, webViewThemeSwitcherProvider.get());
    injectFingerprint(instance, fingerprintProvider.get());
    injectGson(instance, gsonProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectBuildConfig(instance, buildConfigProvider.get());
  }

  // Each static injector writes one field directly, so the matching SocialTradingWebFragment field
  // must be non-private and reachable from this package. The annotation names the target field in
  // full.
  @InjectedFieldSignature("com.miralio.features.socialtrading.impl.presentation.web.views.SocialTradingWebFragment.socialTradingWebRouter")
  public static void injectSocialTradingWebRouter(SocialTradingWebFragment instance,
      SocialTradingWebRouter socialTradingWebRouter) {
    instance.socialTradingWebRouter = socialTradingWebRouter;
  }

  @InjectedFieldSignature("com.miralio.features.socialtrading.impl.presentation.web.views.SocialTradingWebFragment.loginManager")
  public static void injectLoginManager(SocialTradingWebFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.miralio.features.socialtrading.impl.presentation.web.views.SocialTradingWebFragment.socialTradingAnalytics")
  public static void injectSocialTradingAnalytics(SocialTradingWebFragment instance,
      SocialTradingAnalytics socialTradingAnalytics) {
    instance.socialTradingAnalytics = socialTradingAnalytics;
  }

  @InjectedFieldSignature("com.miralio.features.socialtrading.impl.presentation.web.views.SocialTradingWebFragment.selectAccountUseCase")
  public static void injectSelectAccountUseCase(SocialTradingWebFragment instance,
      SelectAccountUseCase selectAccountUseCase) {
    instance.selectAccountUseCase = selectAccountUseCase;
  }

  @InjectedFieldSignature("com.miralio.features.socialtrading.impl.presentation.web.views.SocialTradingWebFragment.webViewThemeSwitcher")
  public static void injectWebViewThemeSwitcher(SocialTradingWebFragment instance,
      WebViewThemeSwitcher webViewThemeSwitcher) {
    instance.webViewThemeSwitcher = webViewThemeSwitcher;
  }

  // Carries the same Named("Fingerprint") qualifier as the binding it receives. This marks the
  // String passed here as the fingerprint value rather than any other String in the graph.
  @Named("Fingerprint")
  @InjectedFieldSignature("com.miralio.features.socialtrading.impl.presentation.web.views.SocialTradingWebFragment.fingerprint")
  public static void injectFingerprint(SocialTradingWebFragment instance, String fingerprint) {
    instance.fingerprint = fingerprint;
  }

  @InjectedFieldSignature("com.miralio.features.socialtrading.impl.presentation.web.views.SocialTradingWebFragment.gson")
  public static void injectGson(SocialTradingWebFragment instance, Gson gson) {
    instance.gson = gson;
  }

  // AppConfig and BuildConfig are distinct types, so unlike the fingerprint String they need no
  // qualifier.
  @InjectedFieldSignature("com.miralio.features.socialtrading.impl.presentation.web.views.SocialTradingWebFragment.appConfig")
  public static void injectAppConfig(SocialTradingWebFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.miralio.features.socialtrading.impl.presentation.web.views.SocialTradingWebFragment.buildConfig")
  public static void injectBuildConfig(SocialTradingWebFragment instance, BuildConfig buildConfig) {
    instance.buildConfig = buildConfig;
  }
}
