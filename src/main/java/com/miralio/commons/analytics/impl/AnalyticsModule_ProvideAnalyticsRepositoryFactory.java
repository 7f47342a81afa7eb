/*
 * Dagger factory for the AnalyticsRepository: get() takes a KeyValueStorage from its provider and
 * passes it to AnalyticsModule.provideAnalyticsRepository. The result goes through a null check
 * before it is returned.
 */
package com.miralio.commons.analytics.impl;

import com.miralio.commons.analytics.impl.repository.AnalyticsRepository;
import com.miralio.persistance.keyvalue.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata names the GeneralStorage key-value storage; scope is recorded but not
 * applied by this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.GeneralStorage")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideAnalyticsRepositoryFactory implements Factory<AnalyticsRepository> {
  public final AnalyticsModule module;

  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public AnalyticsModule_ProvideAnalyticsRepositoryFactory(AnalyticsModule module,
      Provider<KeyValueStorage> keyValueStorageProvider) {
    this.module = module;
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  // A new repository is built on every call; nothing is cached here.
  @Override
  public AnalyticsRepository get() {
    return provideAnalyticsRepository(module, keyValueStorageProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsRepositoryFactory create(AnalyticsModule module,
      Provider<KeyValueStorage> keyValueStorageProvider) {
    return new AnalyticsModule_ProvideAnalyticsRepositoryFactory(module, keyValueStorageProvider);
  }

  // Throws NullPointerException if the module returns null instead of a repository.
  public static AnalyticsRepository provideAnalyticsRepository(AnalyticsModule instance,
      KeyValueStorage keyValueStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsRepository(keyValueStorage));
  }
}
