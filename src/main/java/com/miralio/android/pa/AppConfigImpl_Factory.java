/*
 * Dagger factory for AppConfigImpl, which needs seven dependencies: key-value storage, remote
 * config, an experiment manager, analytics, an API URL string, a ZaltaRo and a language
 * repository. Each is held as a Provider and resolved only when get() runs. The results are passed
 * in the same order to newInstance, which calls the constructor. The Singleton scope recorded in
 * the annotation is applied by the component around this factory, so get() itself builds a new
 * AppConfigImpl every time.
 */
package com.miralio.android.pa;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.appvariants.api.ZaltaRo;
import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.commons.language.api.repositories.LanguageRepository;
import com.miralio.pa.data.datasource.network.api.RemoteConfig;
import com.miralio.persistance.keyvalue.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The two recorded qualifiers are needed because a plain KeyValueStorage or String type can have
 * several bindings. They tell the graph which binding feeds each qualified constructor parameter.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.miralio.persistance.keyvalue.qualifiers.GeneralStorage",
    "com.miralio.commons.network.api.urls.MpsoApiUrl"
})
@DaggerGenerated
public final class AppConfigImpl_Factory implements Factory<AppConfigImpl> {
  public final Provider<KeyValueStorage> storageProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public final Provider<String> mpsoApiUrlProvider;

  public final Provider<ZaltaRo> zaltaRoProvider;

  public final Provider<LanguageRepository> languageRepositoryProvider;

  public AppConfigImpl_Factory(Provider<KeyValueStorage> storageProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<String> mpsoApiUrlProvider,
      Provider<ZaltaRo> zaltaRoProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.storageProvider = storageProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.mpsoApiUrlProvider = mpsoApiUrlProvider;
    this.zaltaRoProvider = zaltaRoProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public AppConfigImpl get() {
    // Java evaluates arguments left to right, so the providers resolve in parameter order, storage
    // first and language repository last. If one of them throws, the later ones are not resolved
    // and no AppConfigImpl is built.
    return newInstance(storageProvider.get(), remoteConfigProvider.get(), experimentManagerProvider.get(), analyticsProvider.get(), mpsoApiUrlProvider.get(), zaltaRoProvider.get(), languageRepositoryProvider.get());
  }

  public static AppConfigImpl_Factory create(Provider<KeyValueStorage> storageProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<String> mpsoApiUrlProvider,
      Provider<ZaltaRo> zaltaRoProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new AppConfigImpl_Factory(storageProvider, remoteConfigProvider, experimentManagerProvider, analyticsProvider, mpsoApiUrlProvider, zaltaRoProvider, languageRepositoryProvider);
  }

  // Used by generated code that already holds the resolved values, so it bypasses the providers.
  // Argument order must match the constructor.
  public static AppConfigImpl newInstance(KeyValueStorage storage, RemoteConfig remoteConfig,
      ExperimentManager experimentManager, AppAnalytics analytics, String mpsoApiUrl,
      ZaltaRo zaltaRo, LanguageRepository languageRepository) {
    return new AppConfigImpl(storage, remoteConfig, experimentManager, analytics, mpsoApiUrl, zaltaRo, languageRepository);
  }
}
