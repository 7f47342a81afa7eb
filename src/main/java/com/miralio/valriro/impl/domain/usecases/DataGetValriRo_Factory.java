/*
 * Wraps a repository provider and a config provider so DataGetValriRo objects can be built on
 * demand. create only stores the two providers; get pulls one value from each and hands them to
 * newInstance, which calls the constructor. newInstance is static, so code that already holds a
 * repository and a config can build the object without any providers.
 */
package com.miralio.valriro.impl.domain.usecases;

import com.miralio.valriro.api.data.repositories.ValriRoRepository;
import com.miralio.valriro.impl.domain.configs.ValriRoConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds DataGetValriRo from a repository and a config. It holds providers instead of
 * instances, so each dependency is resolved only when get() runs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataGetValriRo_Factory implements Factory<DataGetValriRo> {
  public final Provider<ValriRoRepository> repositoryProvider;

  public final Provider<ValriRoConfig> configProvider;

  public DataGetValriRo_Factory(Provider<ValriRoRepository> repositoryProvider,
      Provider<ValriRoConfig> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DataGetValriRo get() {
    // Arguments follow constructor order, repository then config, and every call returns a new
    // object.
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  public static DataGetValriRo_Factory create(
      Provider<ValriRoRepository> repositoryProvider,
      Provider<ValriRoConfig> configProvider) {
    return new DataGetValriRo_Factory(repositoryProvider, configProvider);
  }

  public static DataGetValriRo newInstance(ValriRoRepository repository,
      ValriRoConfig config) {
    return new DataGetValriRo(repository, config);
  }
}
