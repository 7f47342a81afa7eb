/*
 * Builds PerformanceConfigImpl from three inputs: the app config, the user config and the
 * experiment manager. A provider for each is stored at construction. get() resolves all three in
 * that order and passes them to newInstance, which calls the constructor. create is a static entry
 * point equivalent to the constructor.
 */
package com.miralio.android.pa.di.feature.performance;

import com.miralio.android.pa.AppConfig;
import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.commons.experiments.api.ExperimentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProviderUsedInPlace"
})
public final class PerformanceConfigImpl_Factory implements Factory<PerformanceConfigImpl> {
  public final Provider<AppConfig> appConfigProvider;

  public final Provider<UserConfig> userConfigProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public PerformanceConfigImpl_Factory(Provider<AppConfig> appConfigProvider,
      Provider<UserConfig> userConfigProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.userConfigProvider = userConfigProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public PerformanceConfigImpl get() {
    // Providers are resolved in argument order, app config first, each time get() runs. Every call
    // therefore produces a new PerformanceConfigImpl built from whatever the providers return at
    // that moment.
    return newInstance(appConfigProvider.get(), userConfigProvider.get(), experimentManagerProvider.get());
  }

  public static PerformanceConfigImpl_Factory create(Provider<AppConfig> appConfigProvider,
      Provider<UserConfig> userConfigProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new PerformanceConfigImpl_Factory(appConfigProvider, userConfigProvider, experimentManagerProvider);
  }

  // The argument order matches the constructor's.
  public static PerformanceConfigImpl newInstance(AppConfig appConfig, UserConfig userConfig,
      ExperimentManager experimentManager) {
    return new PerformanceConfigImpl(appConfig, userConfig, experimentManager);
  }
}
