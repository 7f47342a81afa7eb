/*
 * Builds PushSettingsRepositoryImpl objects for Dagger from a KeyValueStorage. The
 * QualifierMetadata records that this storage dependency carries the GeneralStorage qualifier, so
 * the matching provider is the one bound under that qualifier.
 */
package com.miralio.commons.push.impl.repositories;

import com.miralio.persistance.keyvalue.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.GeneralStorage")
@DaggerGenerated
public final class PushSettingsRepositoryImpl_Factory implements Factory<PushSettingsRepositoryImpl> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public PushSettingsRepositoryImpl_Factory(Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public PushSettingsRepositoryImpl get() {
    // A fresh repository is built on every call, wrapped around whatever storage the provider
    // returns at that moment.
    return newInstance(keyValueStorageProvider.get());
  }

  public static PushSettingsRepositoryImpl_Factory create(
      Provider<KeyValueStorage> keyValueStorageProvider) {
    return new PushSettingsRepositoryImpl_Factory(keyValueStorageProvider);
  }

  public static PushSettingsRepositoryImpl newInstance(KeyValueStorage keyValueStorage) {
    return new PushSettingsRepositoryImpl(keyValueStorage);
  }
}
