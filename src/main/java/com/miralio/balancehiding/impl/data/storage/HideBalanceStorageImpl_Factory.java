/*
 * Dagger factory that builds HideBalanceStorageImpl around a key-value storage provider. The
 * qualifier metadata records that the injected storage is the one qualified as general storage. No
 * scope is recorded, and each get call resolves the provider again and builds a fresh instance.
 */
package com.miralio.balancehiding.impl.data.storage;

import com.miralio.persistance.keyvalue.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.GeneralStorage")
@DaggerGenerated
public final class HideBalanceStorageImpl_Factory implements Factory<HideBalanceStorageImpl> {
  public final Provider<KeyValueStorage> storageProvider;

  public HideBalanceStorageImpl_Factory(Provider<KeyValueStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public HideBalanceStorageImpl get() {
    return newInstance(storageProvider.get());
  }

  public static HideBalanceStorageImpl_Factory create(Provider<KeyValueStorage> storageProvider) {
    return new HideBalanceStorageImpl_Factory(storageProvider);
  }

  public static HideBalanceStorageImpl newInstance(KeyValueStorage storage) {
    return new HideBalanceStorageImpl(storage);
  }
}
