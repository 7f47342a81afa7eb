/*
 * Fills the dependency fields of an already-constructed ChatActivity. The constructor or create()
 * captures eleven providers. When injectMembers runs, each provider is asked for a value once, in
 * a fixed order, and the result is written into the matching activity field. The first value goes
 * to the base activity through DaggerBaseActivity_MembersInjector, and static inject methods in
 * this class write the other ten. Nothing is cached here, so injecting the same activity twice
 * asks every provider again.
 */
package com.miralio.features.chat.impl.presentation.views;

import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.android.pa.api.repository.geo.GeoRepository;
import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.config.buildconfig.BuildConfig;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.core.presentation.di.DaggerBaseActivity_MembersInjector;
import com.miralio.features.chat.impl.data.storages.SupportChatConversationStorage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  /**
   * Supplies the value handed to DaggerBaseActivity_MembersInjector.injectFragmentInjector; it is
   * the only value here that no method of this class writes.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  /**
   * SupportChatOpeningTracker is in this same package, so it needs no import;
   * SupportChatOpeningTracker_Factory below builds it.
   */
  public final Provider<SupportChatOpeningTracker> supportChatOpeningTrackerProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<GeoRepository> geoRepositoryProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<BuildConfig> buildConfigProvider;

  public final Provider<SupportChatConversationStorage> supportChatConversationStorageProvider;

  /**
   * Only stores the providers and asks none of them for a value, so a binding that fails to
   * produce a value shows up at injection time, not here.
   */
  public ChatActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<LoginManager> loginManagerProvider, Provider<AppConfig> appConfigProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<SupportChatOpeningTracker> supportChatOpeningTrackerProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<GeoRepository> geoRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<BuildConfig> buildConfigProvider,
      Provider<SupportChatConversationStorage> supportChatConversationStorageProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.supportChatOpeningTrackerProvider = supportChatOpeningTrackerProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.geoRepositoryProvider = geoRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.supportChatConversationStorageProvider = supportChatConversationStorageProvider;
  }

  /**
   * Takes the same parameter order as the constructor and returns the MembersInjector interface
   * type, so callers never need to name this class.
   */
  public static MembersInjector<ChatActivity> create(Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<LoginManager> loginManagerProvider, Provider<AppConfig> appConfigProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<SupportChatOpeningTracker> supportChatOpeningTrackerProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<GeoRepository> geoRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<BuildConfig> buildConfigProvider,
      Provider<SupportChatConversationStorage> supportChatConversationStorageProvider) {
    return new ChatActivity_MembersInjector(fragmentInjectorProvider, loginManagerProvider, appConfigProvider, profileManagerProvider, experimentManagerProvider, supportChatOpeningTrackerProvider, appAnalyticsProvider, geoRepositoryProvider, dispatchersProvider, buildConfigProvider, supportChatConversationStorageProvider);
  }

  /**
   * The fields this class writes are filled only when this method runs, so any activity code that
   * reads them must run after it.
   */
  @Override
  public void injectMembers(ChatActivity instance) {
    // The superclass field is filled first, before any ChatActivity field. Each provider's get()
    // runs just before its own assignment, so a provider that throws leaves every later field
    // unset.
    DaggerBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectExperimentManager(instance, experimentManagerProvider.get());
    injectSupportChatOpeningTracker(instance, supportChatOpeningTrackerProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectGeoRepository(instance, geoRepositoryProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
    injectBuildConfig(instance, buildConfigProvider.get());
    injectSupportChatConversationStorage(instance, supportChatConversationStorageProvider.get());
  }

  /**
   * Each static inject method assigns straight to a ChatActivity field, so those fields must be
   * reachable from this package. A component can also call these methods by itself with ready
   * values. The annotation records the exact field being written.
   */
  @InjectedFieldSignature("com.miralio.features.chat.impl.presentation.views.ChatActivity.loginManager")
  public static void injectLoginManager(ChatActivity instance, LoginManager loginManager) {
    // Overwrites whatever the field held before; the value is stored as given, with no null check.
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.miralio.features.chat.impl.presentation.views.ChatActivity.appConfig")
  public static void injectAppConfig(ChatActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.miralio.features.chat.impl.presentation.views.ChatActivity.profileManager")
  public static void injectProfileManager(ChatActivity instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  @InjectedFieldSignature("com.miralio.features.chat.impl.presentation.views.ChatActivity.experimentManager")
  public static void injectExperimentManager(ChatActivity instance,
      ExperimentManager experimentManager) {
    instance.experimentManager = experimentManager;
  }

  @InjectedFieldSignature("com.miralio.features.chat.impl.presentation.views.ChatActivity.supportChatOpeningTracker")
  public static void injectSupportChatOpeningTracker(ChatActivity instance,
      SupportChatOpeningTracker supportChatOpeningTracker) {
    instance.supportChatOpeningTracker = supportChatOpeningTracker;
  }

  @InjectedFieldSignature("com.miralio.features.chat.impl.presentation.views.ChatActivity.appAnalytics")
  public static void injectAppAnalytics(ChatActivity instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  @InjectedFieldSignature("com.miralio.features.chat.impl.presentation.views.ChatActivity.geoRepository")
  public static void injectGeoRepository(ChatActivity instance, GeoRepository geoRepository) {
    instance.geoRepository = geoRepository;
  }

  @InjectedFieldSignature("com.miralio.features.chat.impl.presentation.views.ChatActivity.dispatchers")
  public static void injectDispatchers(ChatActivity instance, CoroutineDispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  @InjectedFieldSignature("com.miralio.features.chat.impl.presentation.views.ChatActivity.buildConfig")
  public static void injectBuildConfig(ChatActivity instance, BuildConfig buildConfig) {
    instance.buildConfig = buildConfig;
  }

  @InjectedFieldSignature("com.miralio.features.chat.impl.presentation.views.ChatActivity.supportChatConversationStorage")
  public static void injectSupportChatConversationStorage(ChatActivity instance,
      SupportChatConversationStorage supportChatConversationStorage) {
    // This is the last assignment made by injectMembers, so once it returns every field listed in
    // this class has been set.
    instance.supportChatConversationStorage = supportChatConversationStorage;
  }
}
