/*
 * Builds DataGetValriRo for Dagger from a ValriRoRepository and a ValriRoConfig. The two providers
 * are stored at construction. Each get() resolves both, repository first, and passes them to
 * newInstance, which calls the DataGetValriRo constructor.
 */
package com.miralio.android.pa.valriro.domain.usecases;

import com.miralio.android.pa.valriro.domain.configs.ValriRoConfig;
import com.miralio.android.pa.valriro.domain.repositories.ValriRoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The factory is unscoped: each get() produces a fresh DataGetValriRo.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataGetValriRo_Factory implements Factory<DataGetValriRo> {
  // Declared with the ValriRoRepository interface type, so the component decides which repository
  // the use case receives.
  public final Provider<ValriRoRepository> repositoryProvider;

  // This is typed as ValriRoConfig. Which implementation gets injected is decided by the
  // component's binding, not by this factory.
  public final Provider<ValriRoConfig> configProvider;

  public DataGetValriRo_Factory(Provider<ValriRoRepository> repositoryProvider,
      Provider<ValriRoConfig> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DataGetValriRo get() {
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  // Takes the same two providers in the same order as the constructor and returns a new factory on
  // every call, unlike the stateless factories that share one instance.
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
