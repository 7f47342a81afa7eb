/*
 * Creates SettingSecurityTypeBadgeStorageImpl from a KeyValueStorage and an ExperimentManager:
 * get() resolves both providers and passes them to newInstance, which calls the constructor. The
 * QualifierMetadata names PerUserStorage, so the storage is the per-user qualified binding and not
 * a general one. No scope is recorded, so each get() builds a new instance.
 */
package com.miralio.main.impl.data.storage.securitytype;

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
public final class SettingSecurityTypeBadgeStorageImpl_Factory implements Factory<SettingSecurityTypeBadgeStorageImpl> {
  /**
   * Expected to supply the PerUserStorage-qualified KeyValueStorage; substituting a store with
   * another qualifier would make the badge storage read and write different data.
   */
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
