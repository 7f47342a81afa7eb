/*
 * Builds DateStorageImpl for Dagger from a KeyValueStorage. The QualifierMetadata records the
 * GeneralStorage qualifier, so the storage passed in comes from the binding that carries it. get
 * pulls the storage from its Provider and hands it to newInstance.
 */
package com.miralio.deposit.offer.data.repositories.date.storage;

import com.miralio.persistance.keyvalue.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.GeneralStorage")
@ScopeMetadata
public final class DateStorageImpl_Factory implements Factory<DateStorageImpl> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public DateStorageImpl_Factory(Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public DateStorageImpl get() {
    return newInstance(keyValueStorageProvider.get());
  }

  /**
   * Returns a new factory on each call, since each one keeps its own Provider; nothing here is
   * cached.
   */
  public static DateStorageImpl_Factory create(
      Provider<KeyValueStorage> keyValueStorageProvider) {
    return new DateStorageImpl_Factory(keyValueStorageProvider);
  }

  public static DateStorageImpl newInstance(KeyValueStorage keyValueStorage) {
    return new DateStorageImpl(keyValueStorage);
  }
}
