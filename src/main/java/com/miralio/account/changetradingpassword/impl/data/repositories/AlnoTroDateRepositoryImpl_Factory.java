/*
 * Builds AlnoTroDateRepositoryImpl around a KeyValueStorage supplied by the dependency graph.
 */
package com.miralio.account.changetradingpassword.impl.data.repositories;

import com.miralio.persistance.keyvalue.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The GeneralStorage qualifier names which KeyValueStorage binding is injected, so an unqualified
 * KeyValueStorage binding does not satisfy this factory.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.GeneralStorage")
@DaggerGenerated
public final class AlnoTroDateRepositoryImpl_Factory implements Factory<AlnoTroDateRepositoryImpl> {
  /**
   * Held as a Provider, so storage is requested only when get is called.
   */
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public AlnoTroDateRepositoryImpl_Factory(
      Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public AlnoTroDateRepositoryImpl get() {
    // A new repository wrapping the current storage instance is made on every call.
    return newInstance(keyValueStorageProvider.get());
  }

  public static AlnoTroDateRepositoryImpl_Factory create(
      Provider<KeyValueStorage> keyValueStorageProvider) {
    return new AlnoTroDateRepositoryImpl_Factory(keyValueStorageProvider);
  }

  public static AlnoTroDateRepositoryImpl newInstance(
      KeyValueStorage keyValueStorage) {
    return new AlnoTroDateRepositoryImpl(keyValueStorage);
  }
}
