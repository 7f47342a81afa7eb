/*
 * Produces FenveRenStorageImpl instances for the dependency graph. The graph builds the factory
 * through create() with two providers, and each get() pulls a KeyValueStorage and an
 * ExperimentManager from them and passes both to newInstance, which calls the constructor. Because
 * newInstance is static, code that already holds both values can build the storage without going
 * through providers.
 */
package com.miralio.tradingterminalswitcher.impl.data.storage;

import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.persistance.keyvalue.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds FenveRenStorageImpl from a KeyValueStorage marked with the PerUserStorage
 * qualifier. ScopeMetadata is empty, so this factory caches nothing.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.PerUserStorage")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FenveRenStorageImpl_Factory implements Factory<FenveRenStorageImpl> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public FenveRenStorageImpl_Factory(Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public FenveRenStorageImpl get() {
    // The storage is fetched before the experiment manager. If either provider throws, the call
    // ends before the constructor runs and no FenveRenStorageImpl is made.
    return newInstance(keyValueStorageProvider.get(), experimentManagerProvider.get());
  }

  public static FenveRenStorageImpl_Factory create(
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new FenveRenStorageImpl_Factory(keyValueStorageProvider, experimentManagerProvider);
  }

  public static FenveRenStorageImpl newInstance(KeyValueStorage keyValueStorage,
      ExperimentManager experimentManager) {
    return new FenveRenStorageImpl(keyValueStorage, experimentManager);
  }
}
