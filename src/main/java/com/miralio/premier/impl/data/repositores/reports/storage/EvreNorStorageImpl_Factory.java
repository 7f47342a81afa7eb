/*
 * Creates EvreNorStorageImpl objects that wrap a KeyValueStorage taken from the stored provider
 * each time get() runs. The PerUserStorage qualifier noted on the class selects which key-value
 * binding feeds storageProvider.
 */
package com.miralio.premier.impl.data.repositores.reports.storage;

import com.miralio.persistance.keyvalue.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.PerUserStorage")
@DaggerGenerated
public final class EvreNorStorageImpl_Factory implements Factory<EvreNorStorageImpl> {
  public final Provider<KeyValueStorage> storageProvider;

  public EvreNorStorageImpl_Factory(Provider<KeyValueStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public EvreNorStorageImpl get() {
    // Nothing is cached, so every call yields a separate EvreNorStorageImpl, even if the provider
    // returns the same store.
    return newInstance(storageProvider.get());
  }

  public static EvreNorStorageImpl_Factory create(Provider<KeyValueStorage> storageProvider) {
    return new EvreNorStorageImpl_Factory(storageProvider);
  }

  public static EvreNorStorageImpl newInstance(KeyValueStorage storage) {
    return new EvreNorStorageImpl(storage);
  }
}
