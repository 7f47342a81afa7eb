/*
 * Supplies DataValriRoConfig objects built from an ExperimentManager, a ValriRoMapper and a
 * RemoteConfig. The factory keeps only the three providers and holds no other state. get()
 * resolves them and hands the results to newInstance, the single call site of the constructor.
 */
package com.miralio.valriro.impl.data.configs;

import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.pa.data.datasource.network.api.RemoteConfig;
import com.miralio.valriro.impl.data.mappers.ValriRoMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataValriRoConfig_Factory implements Factory<DataValriRoConfig> {
  public final Provider<ExperimentManager> experimentManagerProvider;

  public final Provider<ValriRoMapper> valriRoMapperProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public DataValriRoConfig_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ValriRoMapper> valriRoMapperProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.valriRoMapperProvider = valriRoMapperProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public DataValriRoConfig get() {
    // Every get() resolves the three providers afresh and builds a new config. The argument order
    // must track the DataValriRoConfig constructor.
    return newInstance(experimentManagerProvider.get(), valriRoMapperProvider.get(), remoteConfigProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved here, so a provider that fails throws later
   * from get(), not from create().
   */
  public static DataValriRoConfig_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ValriRoMapper> valriRoMapperProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new DataValriRoConfig_Factory(experimentManagerProvider, valriRoMapperProvider, remoteConfigProvider);
  }

  /**
   * Static so callers holding the three values can build a config directly; get() routes through
   * it as well.
   */
  public static DataValriRoConfig newInstance(ExperimentManager experimentManager,
      ValriRoMapper valriRoMapper, RemoteConfig remoteConfig) {
    return new DataValriRoConfig(experimentManager, valriRoMapper, remoteConfig);
  }
}
