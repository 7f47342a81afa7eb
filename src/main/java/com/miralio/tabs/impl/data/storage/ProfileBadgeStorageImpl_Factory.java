/*
 * Builds ProfileBadgeStorageImpl instances from a key-value storage provider and an
 * ExperimentManager provider. get() fetches both and passes them to newInstance(), which calls the
 * constructor. create() only wraps the two providers in a new factory, and no instance is cached.
 */
package com.miralio.tabs.impl.data.storage;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileBadgeStorageImpl_Factory implements Factory<ProfileBadgeStorageImpl> {
  // @QualifierMetadata records the PerUserStorage qualifier, so this provider is expected to
  // supply the KeyValueStorage bound under that qualifier, not an unqualified one.
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public ProfileBadgeStorageImpl_Factory(Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public ProfileBadgeStorageImpl get() {
    // Both providers are queried on each call, storage first; whether the results are shared
    // objects depends on the providers.
    return newInstance(keyValueStorageProvider.get(), experimentManagerProvider.get());
  }

  public static ProfileBadgeStorageImpl_Factory create(
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new ProfileBadgeStorageImpl_Factory(keyValueStorageProvider, experimentManagerProvider);
  }

  public static ProfileBadgeStorageImpl newInstance(KeyValueStorage keyValueStorage,
      ExperimentManager experimentManager) {
    return new ProfileBadgeStorageImpl(keyValueStorage, experimentManager);
  }
}
