/*
 * Builds DataValriRoConfig for Dagger from three dependencies: an ExperimentManager, a
 * ValriRoMapper and an AppConfig. create() or the constructor stores one provider per dependency.
 * get() asks each provider once, in constructor order, and passes the results to newInstance.
 * newInstance is the one place in this factory that calls the DataValriRoConfig constructor.
 */
package com.miralio.android.pa.valriro.data.configs;

import com.miralio.android.pa.AppConfig;
import com.miralio.android.pa.valriro.data.mappers.ValriRoMapper;
import com.miralio.commons.experiments.api.ExperimentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks DataValriRoConfig as unscoped, so every get() yields a
 * new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataValriRoConfig_Factory implements Factory<DataValriRoConfig> {
  // Providers are kept instead of resolved values, so nothing is fetched until get() runs, and
  // each get() may see different instances where a binding is unscoped.
  public final Provider<ExperimentManager> experimentManagerProvider;

  public final Provider<ValriRoMapper> valriRoMapperProvider;

  public final Provider<AppConfig> appConfigProvider;

  public DataValriRoConfig_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ValriRoMapper> valriRoMapperProvider,
      Provider<AppConfig> appConfigProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.valriRoMapperProvider = valriRoMapperProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DataValriRoConfig get() {
    // Arguments follow the DataValriRoConfig constructor order. Changing that
    // constructor needs the same change here and in newInstance.
    return newInstance(experimentManagerProvider.get(), valriRoMapperProvider.get(), appConfigProvider.get());
  }

  // Behaves exactly like the public constructor, taking the same three providers in the same
  // order.
  public static DataValriRoConfig_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ValriRoMapper> valriRoMapperProvider,
      Provider<AppConfig> appConfigProvider) {
    return new DataValriRoConfig_Factory(experimentManagerProvider, valriRoMapperProvider, appConfigProvider);
  }

  public static DataValriRoConfig newInstance(ExperimentManager experimentManager,
      ValriRoMapper valriRoMapper, AppConfig appConfig) {
    return new DataValriRoConfig(experimentManager, valriRoMapper, appConfig);
  }
}
