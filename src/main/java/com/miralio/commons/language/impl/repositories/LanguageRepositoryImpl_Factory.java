/*
 * Supplies LanguageRepositoryImpl objects for Dagger: get() asks the stored provider for a
 * KeyValueStorage and hands it to newInstance, which calls the constructor, so each get() yields a
 * new repository.
 */
package com.miralio.commons.language.impl.repositories;

import com.miralio.persistance.keyvalue.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.GeneralStorage")
@DaggerGenerated
public final class LanguageRepositoryImpl_Factory implements Factory<LanguageRepositoryImpl> {
  public final Provider<KeyValueStorage> storageProvider;

  public LanguageRepositoryImpl_Factory(Provider<KeyValueStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public LanguageRepositoryImpl get() {
    return newInstance(storageProvider.get());
  }

  public static LanguageRepositoryImpl_Factory create(Provider<KeyValueStorage> storageProvider) {
    return new LanguageRepositoryImpl_Factory(storageProvider);
  }

  public static LanguageRepositoryImpl newInstance(KeyValueStorage storage) {
    return new LanguageRepositoryImpl(storage);
  }
}
