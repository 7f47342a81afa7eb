/*
 * Provides KYCStateStorage by wrapping one KeyValueStorage taken from storageProvider; get()
 * resolves that provider and hands the result to newInstance().
 */
package com.miralio.features.kyc.impl.presentation.state;

import com.miralio.persistance.keyvalue.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Besides the singleton scope, the qualifier metadata shows the KeyValueStorage is requested under
 * DynamicStateStorage, so storageProvider must supply that qualified storage.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.DynamicStateStorage")
@DaggerGenerated
public final class KYCStateStorage_Factory implements Factory<KYCStateStorage> {
  public final Provider<KeyValueStorage> storageProvider;

  public KYCStateStorage_Factory(Provider<KeyValueStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public KYCStateStorage get() {
    return newInstance(storageProvider.get());
  }

  public static KYCStateStorage_Factory create(Provider<KeyValueStorage> storageProvider) {
    return new KYCStateStorage_Factory(storageProvider);
  }

  public static KYCStateStorage newInstance(KeyValueStorage storage) {
    return new KYCStateStorage(storage);
  }
}
