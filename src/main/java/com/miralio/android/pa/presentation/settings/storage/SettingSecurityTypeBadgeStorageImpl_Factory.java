/*
 * Builds SettingSecurityTypeBadgeStorageImpl objects by taking a key-value storage and an
 * experiment manager from their providers and passing both to the constructor. create wraps the
 * two providers in a factory, and get resolves them on each call. newInstance does the
 * construction itself, so callers that already hold plain values can skip the providers.
 */
package com.miralio.android.pa.presentation.settings.storage;

import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.persistance.keyvalue.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope marker is empty, so nothing is cached here and each get call yields a separate storage
 * object.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.PerUserStorage")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingSecurityTypeBadgeStorageImpl_Factory implements Factory<SettingSecurityTypeBadgeStorageImpl> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public SettingSecurityTypeBadgeStorageImpl_Factory(
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public SettingSecurityTypeBadgeStorageImpl get() {
    // Java evaluates arguments left to right, so the storage provider is asked before the
    // experiment manager provider.
    return newInstance(keyValueStorageProvider.get(), experimentManagerProvider.get());
  }

  public static SettingSecurityTypeBadgeStorageImpl_Factory create(
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new SettingSecurityTypeBadgeStorageImpl_Factory(keyValueStorageProvider, experimentManagerProvider);
  }

  public static SettingSecurityTypeBadgeStorageImpl newInstance(KeyValueStorage keyValueStorage,
      ExperimentManager experimentManager) {
    return new SettingSecurityTypeBadgeStorageImpl(keyValueStorage, experimentManager);
  }
}
