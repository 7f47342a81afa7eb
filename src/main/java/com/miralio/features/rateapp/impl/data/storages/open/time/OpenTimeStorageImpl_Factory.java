/*
 * Creates OpenTimeStorageImpl objects backed by a KeyValueStorage, which is pulled from its
 * Provider each time get() runs.
 */
package com.miralio.features.rateapp.impl.data.storages.open.time;

import com.miralio.persistance.keyvalue.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the injected KeyValueStorage is the binding marked
 * PerUserStorage, not an unqualified KeyValueStorage.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.PerUserStorage")
@DaggerGenerated
public final class OpenTimeStorageImpl_Factory implements Factory<OpenTimeStorageImpl> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public OpenTimeStorageImpl_Factory(Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public OpenTimeStorageImpl get() {
    // No caching here: every call yields a new OpenTimeStorageImpl over whatever storage the
    // Provider returns at that moment.
    return newInstance(keyValueStorageProvider.get());
  }

  public static OpenTimeStorageImpl_Factory create(
      Provider<KeyValueStorage> keyValueStorageProvider) {
    return new OpenTimeStorageImpl_Factory(keyValueStorageProvider);
  }

  public static OpenTimeStorageImpl newInstance(KeyValueStorage keyValueStorage) {
    return new OpenTimeStorageImpl(keyValueStorage);
  }
}
