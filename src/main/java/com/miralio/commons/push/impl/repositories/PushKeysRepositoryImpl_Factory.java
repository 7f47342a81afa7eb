/*
 * Builds PushKeysRepositoryImpl objects for Dagger from a KeyStore. create() keeps the KeyStore
 * provider, and each get() fetches a KeyStore from it and passes it to newInstance().
 */
package com.miralio.commons.push.impl.repositories;

import com.miralio.commons.push.impl.keystore.KeyStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushKeysRepositoryImpl_Factory implements Factory<PushKeysRepositoryImpl> {
  public final Provider<KeyStore> keyStoreProvider;

  public PushKeysRepositoryImpl_Factory(Provider<KeyStore> keyStoreProvider) {
    this.keyStoreProvider = keyStoreProvider;
  }

  @Override
  public PushKeysRepositoryImpl get() {
    return newInstance(keyStoreProvider.get());
  }

  public static PushKeysRepositoryImpl_Factory create(Provider<KeyStore> keyStoreProvider) {
    return new PushKeysRepositoryImpl_Factory(keyStoreProvider);
  }

  /**
   * Builds the repository straight from a KeyStore, skipping the provider, for callers that
   * already hold one.
   */
  public static PushKeysRepositoryImpl newInstance(KeyStore keyStore) {
    return new PushKeysRepositoryImpl(keyStore);
  }
}
