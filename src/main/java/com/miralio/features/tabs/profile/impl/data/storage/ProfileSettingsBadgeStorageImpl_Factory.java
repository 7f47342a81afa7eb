/*
 * Supplies ProfileSettingsBadgeStorageImpl objects through Dagger. It holds providers for a
 * key-value storage and an experiment manager and resolves both, storage first, each time get is
 * called. The qualifier metadata records the PerUserStorage qualifier that applies to its injected
 * dependencies.
 */
package com.miralio.features.tabs.profile.impl.data.storage;

import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.persistance.keyvalue.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.PerUserStorage")
@DaggerGenerated
public final class ProfileSettingsBadgeStorageImpl_Factory implements Factory<ProfileSettingsBadgeStorageImpl> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public ProfileSettingsBadgeStorageImpl_Factory(
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public ProfileSettingsBadgeStorageImpl get() {
    // Argument order must match the constructor: storage first, experiment manager second.
    return newInstance(keyValueStorageProvider.get(), experimentManagerProvider.get());
  }

  public static ProfileSettingsBadgeStorageImpl_Factory create(
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new ProfileSettingsBadgeStorageImpl_Factory(keyValueStorageProvider, experimentManagerProvider);
  }

  /**
   * Bypasses the providers entirely, while create only stores them and never calls get.
   */
  public static ProfileSettingsBadgeStorageImpl newInstance(KeyValueStorage keyValueStorage,
      ExperimentManager experimentManager) {
    return new ProfileSettingsBadgeStorageImpl(keyValueStorage, experimentManager);
  }
}
