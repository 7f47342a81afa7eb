/*
 * Supplies SwipeWhenOpenStorageImpl to Dagger from one KeyValueStorage. The QualifierMetadata
 * entry records that this dependency is the KeyValueStorage bound under the PerUserStorage
 * qualifier, not an unqualified storage. Each get resolves the storage and wraps it in a new
 * SwipeWhenOpenStorageImpl.
 */
package com.miralio.features.accountlist.impl.data.storage;

import com.miralio.persistance.keyvalue.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.PerUserStorage")
@DaggerGenerated
public final class SwipeWhenOpenStorageImpl_Factory implements Factory<SwipeWhenOpenStorageImpl> {
  public final Provider<KeyValueStorage> storageProvider;

  public SwipeWhenOpenStorageImpl_Factory(Provider<KeyValueStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public SwipeWhenOpenStorageImpl get() {
    // The storage is resolved on every call, so each instance returned uses whatever storage the
    // provider gives at that time.
    return newInstance(storageProvider.get());
  }

  public static SwipeWhenOpenStorageImpl_Factory create(
      Provider<KeyValueStorage> storageProvider) {
    return new SwipeWhenOpenStorageImpl_Factory(storageProvider);
  }

  public static SwipeWhenOpenStorageImpl newInstance(KeyValueStorage storageProvider) {
    return new SwipeWhenOpenStorageImpl(storageProvider);
  }
}
