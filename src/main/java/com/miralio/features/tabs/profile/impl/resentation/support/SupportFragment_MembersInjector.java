/*
 * Writes ten dependencies into a SupportFragment. The constructor or create stores one provider
 * per dependency and resolves none of them. injectMembers then calls get on each provider once and
 * passes each value to a matching static setter, which assigns one field of the fragment. The
 * first value goes through DaggerViewBindingFragment_MembersInjector instead of a setter in this
 * class. The tab router setter carries TabRouterQualifier, so the router it receives is the
 * qualified binding. The static setters can also be called one at a time to fill a single field.
 */
package com.miralio.features.tabs.profile.impl.resentation.support;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.config.buildconfig.BuildConfig;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.casemanagement.api.CaseManagementFragmentFactory;
import com.miralio.features.chat.api.ChatNavigator;
import com.miralio.navigation.api.Router;
import com.miralio.tabs.api.di.TabRouterQualifier;
import com.miralio.webview.api.factories.WebViewIntentFactory;
import com.miralio.webview.api.factories.WebViewNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Records the one qualifier used by an injected member here, which matches the TabRouterQualifier
 * on injectTabRouter; it is metadata only and does not change what this class does.
 */
@QualifierMetadata("com.miralio.tabs.api.di.TabRouterQualifier")
@DaggerGenerated
public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  /**
   * Supplies the injector handed to
   * DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector; it is the only provider
   * whose value is not written by a setter of this class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  public final Provider<AppConfig> configProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<WebViewIntentFactory> webViewIntentFactoryProvider;

  public final Provider<ChatNavigator> chatNavigatorProvider;

  public final Provider<WebViewNavigator> webViewNavigatorProvider;

  /**
   * Must supply the router bound under TabRouterQualifier; a provider of some other Router binding
   * would still compile, because the field type carries no qualifier.
   */
  public final Provider<Router> tabRouterProvider;

  public final Provider<BuildConfig> buildConfigProvider;

  public final Provider<CaseManagementFragmentFactory> caseManagementFragmentFactoryProvider;

  /**
   * Keeps the providers as given, with no null checks and no get calls, so a missing binding or a
   * failing provider shows up only when injectMembers runs.
   */
  public SupportFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<AppConfig> configProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<WebViewIntentFactory> webViewIntentFactoryProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<WebViewNavigator> webViewNavigatorProvider, Provider<Router> tabRouterProvider,
      Provider<BuildConfig> buildConfigProvider,
      Provider<CaseManagementFragmentFactory> caseManagementFragmentFactoryProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.configProvider = configProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.webViewIntentFactoryProvider = webViewIntentFactoryProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
    this.webViewNavigatorProvider = webViewNavigatorProvider;
    this.tabRouterProvider = tabRouterProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.caseManagementFragmentFactoryProvider = caseManagementFragmentFactoryProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor; it returns a new injector
   * on each call rather than a shared one.
   */
  public static MembersInjector<SupportFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<AppConfig> configProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<WebViewIntentFactory> webViewIntentFactoryProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<WebViewNavigator> webViewNavigatorProvider, Provider<Router> tabRouterProvider,
      Provider<BuildConfig> buildConfigProvider,
      Provider<CaseManagementFragmentFactory> caseManagementFragmentFactoryProvider) {
    return new SupportFragment_MembersInjector(dispatchingInjectorProvider, configProvider, viewModelFactoryProvider, appAnalyticsProvider, webViewIntentFactoryProvider, chatNavigatorProvider, webViewNavigatorProvider, tabRouterProvider, buildConfigProvider, caseManagementFragmentFactoryProvider);
  }

  /**
   * Resolves the providers in a fixed order, from the child injector first to the case management
   * factory last; if any get throws, the fields before it are already written and the fields after
   * it stay unset.
   */
  @Override
  public void injectMembers(SupportFragment instance) {
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingInjectorProvider.get());
    injectConfig(instance, configProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectWebViewIntentFactory(instance, webViewIntentFactoryProvider.get());
    injectChatNavigator(instance, chatNavigatorProvider.get());
    injectWebViewNavigator(instance, webViewNavigatorProvider.get());
    injectTabRouter(instance, tabRouterProvider.get());
    injectBuildConfig(instance, buildConfigProvider.get());
    injectCaseManagementFragmentFactory(instance, caseManagementFragmentFactoryProvider.get());
  }

  /**
   * Each setter assigns the field directly, so the field must be at least package-visible in
   * SupportFragment; a null argument is stored as it is and overwrites any earlier value.
   */
  @InjectedFieldSignature("com.miralio.features.tabs.profile.impl.resentation.support.SupportFragment.config")
  public static void injectConfig(SupportFragment instance, AppConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.profile.impl.resentation.support.SupportFragment.factory")
  public static void injectFactory(SupportFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.profile.impl.resentation.support.SupportFragment.appAnalytics")
  public static void injectAppAnalytics(SupportFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.profile.impl.resentation.support.SupportFragment.webViewIntentFactory")
  public static void injectWebViewIntentFactory(SupportFragment instance,
      WebViewIntentFactory webViewIntentFactory) {
    instance.webViewIntentFactory = webViewIntentFactory;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.profile.impl.resentation.support.SupportFragment.chatNavigator")
  public static void injectChatNavigator(SupportFragment instance, ChatNavigator chatNavigator) {
    instance.chatNavigator = chatNavigator;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.profile.impl.resentation.support.SupportFragment.webViewNavigator")
  public static void injectWebViewNavigator(SupportFragment instance,
      WebViewNavigator webViewNavigator) {
    instance.webViewNavigator = webViewNavigator;
  }

  /**
   * Marks that the Router passed in must be the tab router bound under this qualifier, which is
   * the same qualifier listed in the class-level QualifierMetadata.
   */
  @TabRouterQualifier
  @InjectedFieldSignature("com.miralio.features.tabs.profile.impl.resentation.support.SupportFragment.tabRouter")
  public static void injectTabRouter(SupportFragment instance, Router tabRouter) {
    instance.tabRouter = tabRouter;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.profile.impl.resentation.support.SupportFragment.buildConfig")
  public static void injectBuildConfig(SupportFragment instance, BuildConfig buildConfig) {
    instance.buildConfig = buildConfig;
  }

  @InjectedFieldSignature("com.miralio.features.tabs.profile.impl.resentation.support.SupportFragment.caseManagementFragmentFactory")
  public static void injectCaseManagementFragmentFactory(SupportFragment instance,
      CaseManagementFragmentFactory caseManagementFragmentFactory) {
    instance.caseManagementFragmentFactory = caseManagementFragmentFactory;
  }
}
