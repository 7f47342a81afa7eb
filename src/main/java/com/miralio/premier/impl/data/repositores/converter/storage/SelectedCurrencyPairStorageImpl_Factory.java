/*
 * Creates SelectedCurrencyPairStorageImpl objects around a KeyValueStorage, fetched from the
 * stored provider on every get(). The PerUserStorage qualifier recorded on the class means the
 * key-value store injected here is the one bound under that qualifier, not an unqualified
 * KeyValueStorage.
 */
package com.miralio.premier.impl.data.repositores.converter.storage;

import com.miralio.persistance.keyvalue.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.PerUserStorage")
@DaggerGenerated
public final class SelectedCurrencyPairStorageImpl_Factory implements Factory<SelectedCurrencyPairStorageImpl> {
  public final Provider<KeyValueStorage> storageProvider;

  public SelectedCurrencyPairStorageImpl_Factory(Provider<KeyValueStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public SelectedCurrencyPairStorageImpl get() {
    // No caching or null check: each call wraps whatever store the provider returns in a new
    // storage object.
    return newInstance(storageProvider.get());
  }

  public static SelectedCurrencyPairStorageImpl_Factory create(
      Provider<KeyValueStorage> storageProvider) {
    return new SelectedCurrencyPairStorageImpl_Factory(storageProvider);
  }

  public static SelectedCurrencyPairStorageImpl newInstance(KeyValueStorage storage) {
    return new SelectedCurrencyPairStorageImpl(storage);
  }
}
