/*
 * Builds the AmplitudeClient through ApplicationModule.provideAmplitudeClient from a BuildConfig
 * and the TraderApp, both taken from providers. It throws NullPointerException if the client is
 * null.
 */
package com.miralio.android.pa.di.module;

import com.amplitude.api.AmplitudeClient;
import com.miralio.android.pa.TraderApp;
import com.miralio.commons.config.buildconfig.BuildConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marked Singleton in metadata only. No client is cached in this class, so each get() builds one
 * through the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideAmplitudeClientFactory implements Factory<AmplitudeClient> {
  public final ApplicationModule module;

  public final Provider<BuildConfig> configProvider;

  public final Provider<TraderApp> appProvider;

  public ApplicationModule_ProvideAmplitudeClientFactory(ApplicationModule module,
      Provider<BuildConfig> configProvider, Provider<TraderApp> appProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.appProvider = appProvider;
  }

  @Override
  public AmplitudeClient get() {
    // Java evaluates arguments left to right, so the BuildConfig provider is queried before the
    // TraderApp provider on each call.
    return provideAmplitudeClient(module, configProvider.get(), appProvider.get());
  }

  public static ApplicationModule_ProvideAmplitudeClientFactory create(ApplicationModule module,
      Provider<BuildConfig> configProvider, Provider<TraderApp> appProvider) {
    return new ApplicationModule_ProvideAmplitudeClientFactory(module, configProvider, appProvider);
  }

  /**
   * Takes dependencies that are already resolved, letting a caller skip the providers while
   * keeping the same null check.
   */
  public static AmplitudeClient provideAmplitudeClient(ApplicationModule instance,
      BuildConfig config, TraderApp app) {
    return Preconditions.checkNotNullFromProvides(instance.provideAmplitudeClient(config, app));
  }
}
