/*
 * Creates the RemoteConfig from four dependencies: the Android Context, an Amplitude
 * ExperimentClient, a Gson instance and the BuildConfig, all handed to
 * RemoteConfigModule.provideRemoteConfig. The component calls create once, then calls get for each
 * request. get resolves the four providers and passes the values straight to the static helper,
 * which rejects a null result.
 */
package com.miralio.android.pa.di.module;

import android.content.Context;

import com.amplitude.experiment.ExperimentClient;
import com.miralio.commons.config.buildconfig.BuildConfig;
import com.miralio.pa.data.datasource.network.api.RemoteConfig;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded only as metadata. Because get calls the module every time, a single
 * RemoteConfig per application needs the component to cache this factory's output.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigModule_ProvideRemoteConfigFactory implements Factory<RemoteConfig> {
  public final RemoteConfigModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ExperimentClient> experimentClientProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<BuildConfig> buildConfigProvider;

  public RemoteConfigModule_ProvideRemoteConfigFactory(RemoteConfigModule module,
      Provider<Context> contextProvider, Provider<ExperimentClient> experimentClientProvider,
      Provider<Gson> gsonProvider, Provider<BuildConfig> buildConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.gsonProvider = gsonProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  /**
   * Providers are resolved left to right, Context first and BuildConfig last. If building one of
   * them throws, the later ones are never requested.
   */
  @Override
  public RemoteConfig get() {
    return provideRemoteConfig(module, contextProvider.get(), experimentClientProvider.get(), gsonProvider.get(), buildConfigProvider.get());
  }

  public static RemoteConfigModule_ProvideRemoteConfigFactory create(RemoteConfigModule module,
      Provider<Context> contextProvider, Provider<ExperimentClient> experimentClientProvider,
      Provider<Gson> gsonProvider, Provider<BuildConfig> buildConfigProvider) {
    return new RemoteConfigModule_ProvideRemoteConfigFactory(module, contextProvider, experimentClientProvider, gsonProvider, buildConfigProvider);
  }

  public static RemoteConfig provideRemoteConfig(RemoteConfigModule instance, Context context,
      ExperimentClient experimentClient, Gson gson, BuildConfig buildConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig(context, experimentClient, gson, buildConfig));
  }
}
