/*
 * Builds ProfileBadgeStorageImpl objects for Dagger from a KeyValueStorage and an
 * ExperimentManager, each read from its own provider on every get() call, so each call returns a
 * new instance. The qualifier metadata records the PerUserStorage qualifier on an injected
 * dependency. Of the two, only the KeyValueStorage has a type from that qualifier's key-value
 * storage package, so the storage provider wired in here is expected to be the per-user binding.
 */
package com.miralio.android.pa.presentation.main.storage;

import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.persistance.keyvalue.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ProfileBadgeStorageImpl}.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.PerUserStorage")
@DaggerGenerated
public final class ProfileBadgeStorageImpl_Factory implements Factory<ProfileBadgeStorageImpl> {
  public final Provider<KeyValueStorage> storageProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public ProfileBadgeStorageImpl_Factory(Provider<KeyValueStorage> storageProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.storageProvider = storageProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public ProfileBadgeStorageImpl get() {
    // Both providers are read in constructor order, storage first and then the experiment manager.
    // Swapping them would not compile because the types differ.
    return newInstance(storageProvider.get(), experimentManagerProvider.get());
  }

  public static ProfileBadgeStorageImpl_Factory create(
      Provider<KeyValueStorage> storageProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new ProfileBadgeStorageImpl_Factory(storageProvider, experimentManagerProvider);
  }

  public static ProfileBadgeStorageImpl newInstance(KeyValueStorage storage,
      ExperimentManager experimentManager) {
    return new ProfileBadgeStorageImpl(storage, experimentManager);
  }
}
