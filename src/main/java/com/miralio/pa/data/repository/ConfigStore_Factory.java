/*
 * Supplies ConfigStore objects built from a ConfigStoreApi and a Gson instance. Each get() asks
 * both providers for a value, the API first and then Gson, and passes them to newInstance. Nothing
 * is cached here, so every call yields a new ConfigStore.
 */
package com.miralio.pa.data.repository;

import com.miralio.pa.data.datasource.network.api.ConfigStoreApi;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigStore_Factory implements Factory<ConfigStore> {
  public final Provider<ConfigStoreApi> configStoreApiProvider;

  public final Provider<Gson> gsonProvider;

  public ConfigStore_Factory(Provider<ConfigStoreApi> configStoreApiProvider,
      Provider<Gson> gsonProvider) {
    this.configStoreApiProvider = configStoreApiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ConfigStore get() {
    return newInstance(configStoreApiProvider.get(), gsonProvider.get());
  }

  public static ConfigStore_Factory create(Provider<ConfigStoreApi> configStoreApiProvider,
      Provider<Gson> gsonProvider) {
    return new ConfigStore_Factory(configStoreApiProvider, gsonProvider);
  }

  /**
   * Constructs the store directly from dependencies that are already resolved, so callers can skip
   * the providers entirely.
   */
  public static ConfigStore newInstance(ConfigStoreApi configStoreApi, Gson gson) {
    return new ConfigStore(configStoreApi, gson);
  }
}
