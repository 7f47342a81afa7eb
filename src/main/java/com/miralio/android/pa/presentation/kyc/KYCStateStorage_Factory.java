/*
 * Builds KYCStateStorage around a key-value storage: get() takes the storage from the provider,
 * and newInstance() wraps it.
 */
package com.miralio.android.pa.presentation.kyc;

import com.miralio.persistance.keyvalue.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope and the DynamicStateStorage qualifier are recorded as metadata. The
 * qualifier selects which KeyValueStorage binding fills the constructor argument, while get()
 * still constructs a new wrapper on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.DynamicStateStorage")
@DaggerGenerated
public final class KYCStateStorage_Factory implements Factory<KYCStateStorage> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public KYCStateStorage_Factory(Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public KYCStateStorage get() {
    return newInstance(keyValueStorageProvider.get());
  }

  public static KYCStateStorage_Factory create(
      Provider<KeyValueStorage> keyValueStorageProvider) {
    return new KYCStateStorage_Factory(keyValueStorageProvider);
  }

  public static KYCStateStorage newInstance(KeyValueStorage keyValueStorage) {
    return new KYCStateStorage(keyValueStorage);
  }
}
