/*
 * Builds ProfileSettingsBadgeStorageImpl instances for the dependency graph from a key-value
 * storage and an experiment manager. The graph keeps one factory from create and calls get
 * whenever it needs an instance. Each get resolves both providers at that moment and passes the
 * values to newInstance, which is the only place in this class that calls the constructor.
 */
package com.miralio.android.pa.presentation.profile.storage;

import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.persistance.keyvalue.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Lists the qualifier carried by one of the constructor dependencies, so the binding wired in for
 * it must use that same qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.PerUserStorage")
@DaggerGenerated
public final class ProfileSettingsBadgeStorageImpl_Factory implements Factory<ProfileSettingsBadgeStorageImpl> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public ProfileSettingsBadgeStorageImpl_Factory(Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public ProfileSettingsBadgeStorageImpl get() {
    // Nothing is cached. Each call resolves both providers again and builds a new object, so any
    // sharing comes only from how the providers are bound.
    return newInstance(keyValueStorageProvider.get(), experimentManagerProvider.get());
  }

  public static ProfileSettingsBadgeStorageImpl_Factory create(
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new ProfileSettingsBadgeStorageImpl_Factory(keyValueStorageProvider, experimentManagerProvider);
  }

  /**
   * Lets a caller that already holds both values build the object without providers. get also goes
   * through here.
   */
  public static ProfileSettingsBadgeStorageImpl newInstance(
      KeyValueStorage keyValueStorage, ExperimentManager experimentManager) {
    return new ProfileSettingsBadgeStorageImpl(keyValueStorage, experimentManager);
  }
}
