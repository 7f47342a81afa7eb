/*
 * Builds AttributionRepositoryImpl instances for Dagger from a single KeyValueStorage supplier.
 * get() pulls a storage object from the provider and hands it to newInstance, which calls the
 * constructor. create wraps a provider in a new factory.
 */
package com.miralio.pa.data.repository;

import com.miralio.persistance.keyvalue.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.GeneralStorage")
@DaggerGenerated
public final class AttributionRepositoryImpl_Factory implements Factory<AttributionRepositoryImpl> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public AttributionRepositoryImpl_Factory(
      Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public AttributionRepositoryImpl get() {
    return newInstance(keyValueStorageProvider.get());
  }

  public static AttributionRepositoryImpl_Factory create(
      Provider<KeyValueStorage> keyValueStorageProvider) {
    return new AttributionRepositoryImpl_Factory(keyValueStorageProvider);
  }

  public static AttributionRepositoryImpl newInstance(KeyValueStorage keyValueStorage) {
    return new AttributionRepositoryImpl(keyValueStorage);
  }
}
