/*
 * Creates RateSubmittedStorageImpl objects, each wrapping a KeyValueStorage that is fetched from
 * its Provider when get() is called.
 */
package com.miralio.features.rateapp.impl.data.storages.submitted;

import com.miralio.persistance.keyvalue.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata marks the KeyValueStorage dependency as the one bound under
 * PerUserStorage rather than an unqualified KeyValueStorage.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.PerUserStorage")
@DaggerGenerated
public final class RateSubmittedStorageImpl_Factory implements Factory<RateSubmittedStorageImpl> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public RateSubmittedStorageImpl_Factory(Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public RateSubmittedStorageImpl get() {
    // Each call resolves the Provider again and constructs a new storage object; none is kept.
    return newInstance(keyValueStorageProvider.get());
  }

  public static RateSubmittedStorageImpl_Factory create(
      Provider<KeyValueStorage> keyValueStorageProvider) {
    return new RateSubmittedStorageImpl_Factory(keyValueStorageProvider);
  }

  public static RateSubmittedStorageImpl newInstance(KeyValueStorage keyValueStorage) {
    return new RateSubmittedStorageImpl(keyValueStorage);
  }
}
