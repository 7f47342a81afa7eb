/*
 * Supplies PriceAlertConfigStorageImpl objects to the Dagger graph from a KeyValueStorage
 * provider. The qualifier metadata names PerUserStorage, which marks the KeyValueStorage binding
 * that feeds the provider. create wraps the provider; get asks it for a storage and constructs the
 * implementation; newInstance lets a caller pass a storage directly.
 */
package com.miralio.features.pricealert.impl.data.storage;

import com.miralio.persistance.keyvalue.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.PerUserStorage")
@DaggerGenerated
public final class PriceAlertConfigStorageImpl_Factory implements Factory<PriceAlertConfigStorageImpl> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public PriceAlertConfigStorageImpl_Factory(Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public PriceAlertConfigStorageImpl get() {
    // The provider is queried on every get call, so whether two instances share one storage
    // depends on how that binding is scoped.
    return newInstance(keyValueStorageProvider.get());
  }

  public static PriceAlertConfigStorageImpl_Factory create(
      Provider<KeyValueStorage> keyValueStorageProvider) {
    return new PriceAlertConfigStorageImpl_Factory(keyValueStorageProvider);
  }

  public static PriceAlertConfigStorageImpl newInstance(KeyValueStorage keyValueStorage) {
    return new PriceAlertConfigStorageImpl(keyValueStorage);
  }
}
