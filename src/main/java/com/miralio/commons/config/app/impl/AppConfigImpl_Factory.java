/*
 * Builds AppConfigImpl for Dagger from ten dependency Providers covering key-value storage, remote
 * config, experiments, analytics, an API URL string, the app variant, language, build config, push
 * settings and startup config. create() and the constructor only store the Providers, and nothing
 * is resolved until get(). get() pulls one value from each Provider and hands them to
 * newInstance(), which calls the AppConfigImpl constructor. The Singleton scope and the qualifier
 * names appear only as annotation metadata; this class never reads them and builds a new
 * AppConfigImpl on every get().
 */
package com.miralio.commons.config.app.impl;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.appvariants.api.ZaltaRo;
import com.miralio.commons.config.buildconfig.BuildConfig;
import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.commons.language.api.repositories.LanguageRepository;
import com.miralio.commons.push.api.repositories.PushSettingsRepository;
import com.miralio.commons.startupconfig.api.repository.StartupConfigRepository;
import com.miralio.pa.data.datasource.network.api.RemoteConfig;
import com.miralio.persistance.keyvalue.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This names GeneralStorage and MpsoApiUrl as the qualifiers used by these bindings, which is how
 * dependencies that share a type, such as the plain String, are told apart.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.miralio.persistance.keyvalue.qualifiers.GeneralStorage",
    "com.miralio.commons.network.api.urls.MpsoApiUrl"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppConfigImpl_Factory implements Factory<AppConfigImpl> {
  public final Provider<KeyValueStorage> storageProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  // This supplies the only String dependency, and newInstance() receives it as mpsoApiUrl, the
  // fifth argument.
  public final Provider<String> stringProvider;

  public final Provider<ZaltaRo> variantProvider;

  public final Provider<LanguageRepository> languageRepositoryProvider;

  public final Provider<BuildConfig> buildConfigProvider;

  public final Provider<PushSettingsRepository> pushSettingsRepositoryProvider;

  public final Provider<StartupConfigRepository> startupConfigRepositoryProvider;

  // The constructor stores the Providers without calling them, so building the factory constructs
  // no dependency, and a failing binding surfaces only at get().
  public AppConfigImpl_Factory(Provider<KeyValueStorage> storageProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<String> stringProvider,
      Provider<ZaltaRo> variantProvider, Provider<LanguageRepository> languageRepositoryProvider,
      Provider<BuildConfig> buildConfigProvider,
      Provider<PushSettingsRepository> pushSettingsRepositoryProvider,
      Provider<StartupConfigRepository> startupConfigRepositoryProvider) {
    this.storageProvider = storageProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.stringProvider = stringProvider;
    this.variantProvider = variantProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.pushSettingsRepositoryProvider = pushSettingsRepositoryProvider;
    this.startupConfigRepositoryProvider = startupConfigRepositoryProvider;
  }

  @Override
  public AppConfigImpl get() {
    // Java evaluates these arguments left to right, so the Providers are queried in parameter
    // order; if one throws, the later Providers are not called and no AppConfigImpl is created.
    return newInstance(storageProvider.get(), remoteConfigProvider.get(), experimentManagerProvider.get(), analyticsProvider.get(), stringProvider.get(), variantProvider.get(), languageRepositoryProvider.get(), buildConfigProvider.get(), pushSettingsRepositoryProvider.get(), startupConfigRepositoryProvider.get());
  }

  public static AppConfigImpl_Factory create(Provider<KeyValueStorage> storageProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<String> stringProvider,
      Provider<ZaltaRo> variantProvider, Provider<LanguageRepository> languageRepositoryProvider,
      Provider<BuildConfig> buildConfigProvider,
      Provider<PushSettingsRepository> pushSettingsRepositoryProvider,
      Provider<StartupConfigRepository> startupConfigRepositoryProvider) {
    return new AppConfigImpl_Factory(storageProvider, remoteConfigProvider, experimentManagerProvider, analyticsProvider, stringProvider, variantProvider, languageRepositoryProvider, buildConfigProvider, pushSettingsRepositoryProvider, startupConfigRepositoryProvider);
  }

  // This can be called directly with ready values, bypassing the Providers; the argument order
  // must match the AppConfigImpl constructor because values are passed positionally.
  public static AppConfigImpl newInstance(KeyValueStorage storage, RemoteConfig remoteConfig,
      ExperimentManager experimentManager, AppAnalytics analytics, String mpsoApiUrl,
      ZaltaRo zaltaRo, LanguageRepository languageRepository, BuildConfig buildConfig,
      PushSettingsRepository pushSettingsRepository,
      StartupConfigRepository startupConfigRepository) {
    return new AppConfigImpl(storage, remoteConfig, experimentManager, analytics, mpsoApiUrl, zaltaRo, languageRepository, buildConfig, pushSettingsRepository, startupConfigRepository);
  }
}
