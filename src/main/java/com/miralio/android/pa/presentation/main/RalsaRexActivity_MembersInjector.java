/*
 * Copies objects from fifteen providers into the fields of a RalsaRexActivity that already exists.
 * Android creates activities itself, so their dependencies arrive through field writes after
 * construction rather than through a constructor. The constructor and create only keep the
 * providers, so nothing is resolved until injectMembers runs. injectMembers then asks each
 * provider in a fixed order. It hands most values to this class's static inject methods, but the
 * dispatching injector goes to DaggerProfileActivity_MembersInjector. The static methods are
 * public, so a single field can also be set without touching the rest.
 */
package com.miralio.android.pa.presentation.main;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.AppConfig;
import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.android.pa.intent.IntentHandler;
import com.miralio.android.pa.navigation.Navigator;
import com.miralio.android.pa.presentation.kyc.KYCStateMachine;
import com.miralio.android.pa.presentation.main.analytics.RalsaRexActivityAnalytics;
import com.miralio.android.pa.presentation.main.tabs.factory.TopLevelTabsFactory;
import com.miralio.android.pa.presentation.main.tabs.router.TabRouter;
import com.miralio.core.presentation.di.DaggerProfileActivity_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.jalnolio.api.JalnoLio;
import com.miralio.features.exd.api.presentation.factories.ExdFragmentFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills fifteen fields of RalsaRexActivity from providers. Each provider is asked once per
 * injectMembers call, so a provider that does not cache hands every activity its own object.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RalsaRexActivity_MembersInjector implements MembersInjector<RalsaRexActivity> {
  // Its value is not written by a method of this class; injectMembers passes it to
  // DaggerProfileActivity_MembersInjector.injectFragmentInjector instead.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Every provider field is public and final: set once by the constructor and never replaced, so
  // one injector keeps serving the same providers to each activity it fills.
  public final Provider<Navigator> navigatorProvider;

  public final Provider<RalsaRexPresenter> presenterProvider;

  // KYCStateMachine is also a constructor argument of RalsaRexPresenter through
  // RalsaRexPresenter_Factory; the activity and its presenter hold the same state machine only if
  // both providers return the same object, which this class does not arrange.
  public final Provider<KYCStateMachine> stateMachineProvider;

  public final Provider<UserConfig> userConfigProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<IntentHandler> intentHandlerProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<TopLevelTabsFactory> topLevelTabsFactoryProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<TabRouter> tabRouterProvider;

  public final Provider<JalnoLio> jalnoLioProvider;

  public final Provider<RalsaRexActivityAnalytics> ralsaRexActivityAnalyticsProvider;

  public final Provider<ExdFragmentFactory> exdFragmentFactoryProvider;

  // Keeps the providers as given with no null check, so a null provider fails only later, with a
  // NullPointerException, when injectMembers calls get on it.
  public RalsaRexActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<RalsaRexPresenter> presenterProvider,
      Provider<KYCStateMachine> stateMachineProvider, Provider<UserConfig> userConfigProvider,
      Provider<AppConfig> appConfigProvider, Provider<IntentHandler> intentHandlerProvider,
      Provider<LoginManager> loginManagerProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<TopLevelTabsFactory> topLevelTabsFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TabRouter> tabRouterProvider,
      Provider<JalnoLio> jalnoLioProvider,
      Provider<RalsaRexActivityAnalytics> ralsaRexActivityAnalyticsProvider,
      Provider<ExdFragmentFactory> exdFragmentFactoryProvider) {
    // Because the fields are final, these are their only writes, and other threads see them set
    // once construction finishes.
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.userConfigProvider = userConfigProvider;
    this.appConfigProvider = appConfigProvider;
    this.intentHandlerProvider = intentHandlerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.topLevelTabsFactoryProvider = topLevelTabsFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tabRouterProvider = tabRouterProvider;
    this.jalnoLioProvider = jalnoLioProvider;
    this.ralsaRexActivityAnalyticsProvider = ralsaRexActivityAnalyticsProvider;
    this.exdFragmentFactoryProvider = exdFragmentFactoryProvider;
  }

  // Static entry point that wraps the constructor; it returns the MembersInjector interface type,
  // so callers depend only on injectMembers.
  public static MembersInjector<RalsaRexActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<RalsaRexPresenter> presenterProvider,
      Provider<KYCStateMachine> stateMachineProvider, Provider<UserConfig> userConfigProvider,
      Provider<AppConfig> appConfigProvider, Provider<IntentHandler> intentHandlerProvider,
      Provider<LoginManager> loginManagerProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<TopLevelTabsFactory> topLevelTabsFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TabRouter> tabRouterProvider,
      Provider<JalnoLio> jalnoLioProvider,
      Provider<RalsaRexActivityAnalytics> ralsaRexActivityAnalyticsProvider,
      Provider<ExdFragmentFactory> exdFragmentFactoryProvider) {
    return new RalsaRexActivity_MembersInjector(androidInjectorProvider, navigatorProvider, presenterProvider, stateMachineProvider, userConfigProvider, appConfigProvider, intentHandlerProvider, loginManagerProvider, appAnalyticsProvider, topLevelTabsFactoryProvider, viewModelFactoryProvider, tabRouterProvider, jalnoLioProvider, ralsaRexActivityAnalyticsProvider, exdFragmentFactoryProvider);
  }

  // If any get call throws, the fields written before it stay set and the ones after keep their
  // earlier values, leaving the activity partly filled. Calling this twice on the same activity
  // asks every provider again, so with providers that build anew, the second call replaces each
  // field with a new object.
  @Override
  public void injectMembers(RalsaRexActivity instance) {
    // The dispatching injector goes through another class's static method rather than a local one,
    // and it is written before any other field.
    DaggerProfileActivity_MembersInjector.injectFragmentInjector(instance, androidInjectorProvider.get());
    // From here on, each value goes through the public static inject method of the same name, the
    // same method any other caller would use to set that one field.
    injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectStateMachine(instance, stateMachineProvider.get());
    injectUserConfig(instance, userConfigProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectIntentHandler(instance, intentHandlerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectTopLevelTabsFactory(instance, topLevelTabsFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTabRouter(instance, tabRouterProvider.get());
    injectJalnoLio(instance, jalnoLioProvider.get());
    injectRalsaRexActivityAnalytics(instance, ralsaRexActivityAnalyticsProvider.get());
    // Last write; once it returns without throwing, every injected field holds a value from this
    // call's providers.
    injectExdFragmentFactory(instance, exdFragmentFactoryProvider.get());
  }

  // Each inject method assigns the field directly, so the target field in RalsaRexActivity cannot
  // be private. The annotation string names the field written, and a null argument is stored as it
  // is.
  @InjectedFieldSignature("com.miralio.android.pa.presentation.main.RalsaRexActivity.navigator")
  public static void injectNavigator(RalsaRexActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.main.RalsaRexActivity.presenter")
  public static void injectPresenter(RalsaRexActivity instance, RalsaRexPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.main.RalsaRexActivity.stateMachine")
  public static void injectStateMachine(RalsaRexActivity instance, KYCStateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.main.RalsaRexActivity.userConfig")
  public static void injectUserConfig(RalsaRexActivity instance, UserConfig userConfig) {
    instance.userConfig = userConfig;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.main.RalsaRexActivity.appConfig")
  public static void injectAppConfig(RalsaRexActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.main.RalsaRexActivity.intentHandler")
  public static void injectIntentHandler(RalsaRexActivity instance,
      IntentHandler intentHandler) {
    instance.intentHandler = intentHandler;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.main.RalsaRexActivity.loginManager")
  public static void injectLoginManager(RalsaRexActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.main.RalsaRexActivity.appAnalytics")
  public static void injectAppAnalytics(RalsaRexActivity instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.main.RalsaRexActivity.topLevelTabsFactory")
  public static void injectTopLevelTabsFactory(RalsaRexActivity instance,
      TopLevelTabsFactory topLevelTabsFactory) {
    instance.topLevelTabsFactory = topLevelTabsFactory;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.main.RalsaRexActivity.viewModelFactory")
  public static void injectViewModelFactory(RalsaRexActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.main.RalsaRexActivity.tabRouter")
  public static void injectTabRouter(RalsaRexActivity instance, TabRouter tabRouter) {
    instance.tabRouter = tabRouter;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.main.RalsaRexActivity.jalnoLio")
  public static void injectJalnoLio(RalsaRexActivity instance, JalnoLio jalnoLio) {
    instance.jalnoLio = jalnoLio;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.main.RalsaRexActivity.ralsaRexActivityAnalytics")
  public static void injectRalsaRexActivityAnalytics(RalsaRexActivity instance,
      RalsaRexActivityAnalytics ralsaRexActivityAnalytics) {
    instance.ralsaRexActivityAnalytics = ralsaRexActivityAnalytics;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.main.RalsaRexActivity.exdFragmentFactory")
  public static void injectExdFragmentFactory(RalsaRexActivity instance,
      ExdFragmentFactory exdFragmentFactory) {
    instance.exdFragmentFactory = exdFragmentFactory;
  }
}
