/*
 * Assembles a DataConfigRepository from three dependencies: a ConfigStore, a RemoteConfig and a
 * ConfigStoreApi. get() resolves them in that order from the providers held in the three final
 * fields and forwards them to newInstance. ConfigStore is the type that ConfigStore_Factory in
 * this package builds, and that factory also takes a ConfigStoreApi. The API type can therefore
 * reach the repository both directly and inside the store.
 */
package com.miralio.pa.data.repository;

import com.miralio.pa.data.datasource.network.api.ConfigStoreApi;
import com.miralio.pa.data.datasource.network.api.RemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataConfigRepository_Factory implements Factory<DataConfigRepository> {
  public final Provider<ConfigStore> configStoreProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<ConfigStoreApi> configStoreApiProvider;

  public DataConfigRepository_Factory(Provider<ConfigStore> configStoreProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<ConfigStoreApi> configStoreApiProvider) {
    this.configStoreProvider = configStoreProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.configStoreApiProvider = configStoreApiProvider;
  }

  @Override
  public DataConfigRepository get() {
    // Each call resolves all three providers again, so any provider that is unscoped hands out a
    // fresh object for every repository built.
    return newInstance(configStoreProvider.get(), remoteConfigProvider.get(), configStoreApiProvider.get());
  }

  public static DataConfigRepository_Factory create(Provider<ConfigStore> configStoreProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<ConfigStoreApi> configStoreApiProvider) {
    return new DataConfigRepository_Factory(configStoreProvider, remoteConfigProvider, configStoreApiProvider);
  }

  public static DataConfigRepository newInstance(ConfigStore configStore,
      RemoteConfig remoteConfig, ConfigStoreApi configStoreApi) {
    return new DataConfigRepository(configStore, remoteConfig, configStoreApi);
  }
}
