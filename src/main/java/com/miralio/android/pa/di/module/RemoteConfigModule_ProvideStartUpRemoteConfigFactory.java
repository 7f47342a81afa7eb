/*
 * Dagger Factory that builds the app's StartupConfig through RemoteConfigModule from a Gson
 * instance, an OtherApi source and a SupportChatOpeningTracker. Gson and the tracker are resolved
 * when get() runs. OtherApi is handed over still wrapped in its Provider, so it is obtained only
 * when the module or the resulting config calls get() on it. Singleton scope is recorded as
 * metadata; this class itself builds a new config on each get().
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.analytics.SupportChatOpeningTracker;
import com.miralio.android.pa.config.StartupConfig;
import com.miralio.pa.data.datasource.network.api.OtherApi;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RemoteConfigModule_ProvideStartUpRemoteConfigFactory implements Factory<StartupConfig> {
  public final RemoteConfigModule module;

  public final Provider<Gson> gsonProvider;

  /**
   * Stored as a Provider and passed on unresolved, which defers creating OtherApi until the first
   * get() call made downstream.
   */
  public final Provider<OtherApi> otherApiProvider;

  public final Provider<SupportChatOpeningTracker> supportChatOpeningTrackerProvider;

  public RemoteConfigModule_ProvideStartUpRemoteConfigFactory(RemoteConfigModule module,
      Provider<Gson> gsonProvider, Provider<OtherApi> otherApiProvider,
      Provider<SupportChatOpeningTracker> supportChatOpeningTrackerProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.otherApiProvider = otherApiProvider;
    this.supportChatOpeningTrackerProvider = supportChatOpeningTrackerProvider;
  }

  public static RemoteConfigModule_ProvideStartUpRemoteConfigFactory create(
      RemoteConfigModule module, Provider<Gson> gsonProvider, Provider<OtherApi> otherApiProvider,
      Provider<SupportChatOpeningTracker> supportChatOpeningTrackerProvider) {
    return new RemoteConfigModule_ProvideStartUpRemoteConfigFactory(module, gsonProvider, otherApiProvider, supportChatOpeningTrackerProvider);
  }

  /**
   * Takes otherApi as a Provider, unlike its other parameters, so callers must pass the provider
   * itself and not an instance. A null config from the module raises NullPointerException.
   */
  public static StartupConfig provideStartUpRemoteConfig(RemoteConfigModule instance, Gson gson,
      Provider<OtherApi> otherApi, SupportChatOpeningTracker supportChatOpeningTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideStartUpRemoteConfig(gson, otherApi, supportChatOpeningTracker));
  }

  /**
   * Resolution order is Gson, then the tracker; the OtherApi provider is passed through without
   * being called.
   */
  @Override
  public StartupConfig get() {
    return provideStartUpRemoteConfig(module, gsonProvider.get(), otherApiProvider, supportChatOpeningTrackerProvider.get());
  }
}
