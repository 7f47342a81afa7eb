/*
 * Populates a ChatActivity's injected fields from twelve providers: login, profile, geo and config
 * lookups, experiments, chat helpers, navigation, analytics and coroutine dispatchers. create or
 * the constructor only stores the providers. injectMembers then resolves each provider once per
 * call and passes the fragment injector to the shared base-activity injector. It writes the other
 * eleven values into the activity's fields, using one static method for each field. Each static
 * method can also be called alone to set or replace a single field.
 */
package com.miralio.android.pa.presentation.support;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.AppConfig;
import com.miralio.commons.config.user.api.UserConfigProvider;
import com.miralio.android.pa.analytics.SupportChatOpeningTracker;
import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.android.pa.api.repository.geo.GeoRepository;
import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.android.pa.navigation.Navigator;
import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.core.presentation.di.DaggerBaseActivity_MembersInjector;
import com.miralio.core.utils.CoroutineDispatchers;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  // Feeds the base activity's fragment injector, not a field declared on ChatActivity itself.
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<AppConfig> appConfigProvider;

  // Despite its name, this provider fills the activity's userConfigProvider field, and
  // injectUserConfigProvider does the write.
  public final Provider<UserConfigProvider> userConfigSourceProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  // Supplies a SalesForceChatUtils, whose factory in this package builds it from an HTTP client
  // and a Gson instance.
  public final Provider<SalesForceChatUtils> salesForceChatUtilsProvider;

  public final Provider<SupportChatOpeningTracker> supportChatOpeningTrackerProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<GeoRepository> geoRepositoryProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  // Takes the providers in the same order as create. Each parameter has its own type, so a swapped
  // argument fails to compile instead of wiring the wrong value.
  public ChatActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<LoginManager> loginManagerProvider, Provider<AppConfig> appConfigProvider,
      Provider<UserConfigProvider> userConfigSourceProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<SalesForceChatUtils> salesForceChatUtilsProvider,
      Provider<SupportChatOpeningTracker> supportChatOpeningTrackerProvider,
      Provider<Navigator> navigatorProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<GeoRepository> geoRepositoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    // Each provider is only assigned, not resolved, so building the injector never touches the
    // dependencies themselves.
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.userConfigSourceProvider = userConfigSourceProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.salesForceChatUtilsProvider = salesForceChatUtilsProvider;
    this.supportChatOpeningTrackerProvider = supportChatOpeningTrackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.geoRepositoryProvider = geoRepositoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  // This static entry point only forwards to the constructor; it holds the providers and resolves
  // none of them yet.
  public static MembersInjector<ChatActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<LoginManager> loginManagerProvider, Provider<AppConfig> appConfigProvider,
      Provider<UserConfigProvider> userConfigSourceProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<SalesForceChatUtils> salesForceChatUtilsProvider,
      Provider<SupportChatOpeningTracker> supportChatOpeningTrackerProvider,
      Provider<Navigator> navigatorProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<GeoRepository> geoRepositoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new ChatActivity_MembersInjector(dispatchingInjectorProvider, loginManagerProvider, appConfigProvider, userConfigSourceProvider, profileManagerProvider, experimentManagerProvider, salesForceChatUtilsProvider, supportChatOpeningTrackerProvider, navigatorProvider, appAnalyticsProvider, geoRepositoryProvider, coroutineDispatchersProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // Runs first so the inherited fragment injector is set before any ChatActivity field, and the
    // other eleven writes follow in field-declaration order.
    DaggerBaseActivity_MembersInjector.injectFragmentInjector(instance, dispatchingInjectorProvider.get());
    // Every get here runs on each injectMembers call, so injecting two activities asks each
    // provider twice, and whether they receive one shared object depends on the provider.
    injectLoginManager(instance, loginManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectUserConfigProvider(instance, userConfigSourceProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectExperimentManager(instance, experimentManagerProvider.get());
    injectSalesForceChatUtils(instance, salesForceChatUtilsProvider.get());
    injectSupportChatOpeningTracker(instance, supportChatOpeningTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectGeoRepository(instance, geoRepositoryProvider.get());
    injectDispatchers(instance, coroutineDispatchersProvider.get());
  }

  // Each annotation records the fully qualified field that the method below writes.
  @InjectedFieldSignature("com.miralio.android.pa.presentation.support.ChatActivity.loginManager")
  public static void injectLoginManager(ChatActivity instance, LoginManager loginManager) {
    // Direct field write with no check, so a null from the provider is stored as it is.
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.support.ChatActivity.appConfig")
  public static void injectAppConfig(ChatActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.support.ChatActivity.userConfigProvider")
  public static void injectUserConfigProvider(ChatActivity instance,
      UserConfigProvider userConfigProvider) {
    // The target is the field userConfigProvider named in the annotation, not the
    // userConfigSourceProvider name used in this class.
    instance.userConfigProvider = userConfigProvider;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.support.ChatActivity.profileManager")
  public static void injectProfileManager(ChatActivity instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.support.ChatActivity.experimentManager")
  public static void injectExperimentManager(ChatActivity instance,
      ExperimentManager experimentManager) {
    instance.experimentManager = experimentManager;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.support.ChatActivity.salesForceChatUtils")
  public static void injectSalesForceChatUtils(ChatActivity instance,
      SalesForceChatUtils salesForceChatUtils) {
    // Stores the chat helper that the activity uses, taken from the SalesForceChatUtils binding,
    // which its factory records as singleton scoped.
    instance.salesForceChatUtils = salesForceChatUtils;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.support.ChatActivity.supportChatOpeningTracker")
  public static void injectSupportChatOpeningTracker(ChatActivity instance,
      SupportChatOpeningTracker supportChatOpeningTracker) {
    instance.supportChatOpeningTracker = supportChatOpeningTracker;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.support.ChatActivity.navigator")
  public static void injectNavigator(ChatActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.support.ChatActivity.appAnalytics")
  public static void injectAppAnalytics(ChatActivity instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.support.ChatActivity.geoRepository")
  public static void injectGeoRepository(ChatActivity instance, GeoRepository geoRepository) {
    instance.geoRepository = geoRepository;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.support.ChatActivity.dispatchers")
  public static void injectDispatchers(ChatActivity instance, CoroutineDispatchers dispatchers) {
    // This is the last write in injectMembers, so once it returns every field named by these
    // static methods has been set on the instance.
    instance.dispatchers = dispatchers;
  }
}
