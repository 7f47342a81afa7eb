/*
 * Creates CodeFactoryImpl objects for Dagger, each built around a KeyStore taken from the stored
 * Provider at the moment get() is called.
 */
package com.miralio.commons.coder.impl;

import com.miralio.pa.data.datasource.secrets.KeyStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CodeFactoryImpl_Factory implements Factory<CodeFactoryImpl> {
  public final Provider<KeyStore> keyStoreProvider;

  public CodeFactoryImpl_Factory(Provider<KeyStore> keyStoreProvider) {
    this.keyStoreProvider = keyStoreProvider;
  }

  @Override
  public CodeFactoryImpl get() {
    // The factory holds no KeyStore itself; each call asks keyStoreProvider again, so the instance
    // passed in depends on that Provider's binding.
    return newInstance(keyStoreProvider.get());
  }

  public static CodeFactoryImpl_Factory create(Provider<KeyStore> keyStoreProvider) {
    return new CodeFactoryImpl_Factory(keyStoreProvider);
  }

  public static CodeFactoryImpl newInstance(KeyStore keyStore) {
    return new CodeFactoryImpl(keyStore);
  }
}
