/*
 * Supplies SecuritySettingsConfigFactoryImpl objects to Dagger from providers for the app config,
 * the experiment manager and the push settings repository. The three providers are kept in fields,
 * and each get() resolves them in that order and passes the results to newInstance. newInstance
 * then calls the SecuritySettingsConfigFactoryImpl constructor with the same argument order.
 */
package com.miralio.features.securitysettings.impl.presentation.settings.viewmodel.factories;

import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.commons.push.api.repositories.PushSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecuritySettingsConfigFactoryImpl_Factory implements Factory<SecuritySettingsConfigFactoryImpl> {
  public final Provider<AppConfig> configProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public final Provider<PushSettingsRepository> pushSettingsRepositoryProvider;

  public SecuritySettingsConfigFactoryImpl_Factory(Provider<AppConfig> configProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<PushSettingsRepository> pushSettingsRepositoryProvider) {
    this.configProvider = configProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.pushSettingsRepositoryProvider = pushSettingsRepositoryProvider;
  }

  @Override
  public SecuritySettingsConfigFactoryImpl get() {
    // A new SecuritySettingsConfigFactoryImpl is built on every call, because newInstance always
    // uses new. Any sharing has to come from the scoping around this factory, not from the factory
    // itself.
    return newInstance(configProvider.get(), experimentManagerProvider.get(), pushSettingsRepositoryProvider.get());
  }

  public static SecuritySettingsConfigFactoryImpl_Factory create(
      Provider<AppConfig> configProvider, Provider<ExperimentManager> experimentManagerProvider,
      Provider<PushSettingsRepository> pushSettingsRepositoryProvider) {
    return new SecuritySettingsConfigFactoryImpl_Factory(configProvider, experimentManagerProvider, pushSettingsRepositoryProvider);
  }

  // The argument order must match the SecuritySettingsConfigFactoryImpl constructor, because the
  // values are passed through by position.
  public static SecuritySettingsConfigFactoryImpl newInstance(AppConfig config,
      ExperimentManager experimentManager, PushSettingsRepository pushSettingsRepository) {
    return new SecuritySettingsConfigFactoryImpl(config, experimentManager, pushSettingsRepository);
  }
}
