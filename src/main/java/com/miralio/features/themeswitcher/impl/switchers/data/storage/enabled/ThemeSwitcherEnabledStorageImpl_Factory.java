/*
 * Builds a ThemeSwitcherEnabledStorageImpl over a KeyValueStorage for Dagger. The qualifier
 * metadata names GeneralStorage, so the storage supplied is the one bound under that qualifier.
 * get calls the provider and then newInstance, which runs the constructor each time, so every get
 * returns a new object.
 */
package com.miralio.features.themeswitcher.impl.switchers.data.storage.enabled;

import com.miralio.persistance.keyvalue.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.GeneralStorage")
@DaggerGenerated
public final class ThemeSwitcherEnabledStorageImpl_Factory implements Factory<ThemeSwitcherEnabledStorageImpl> {
  /**
   * Supplies the GeneralStorage-qualified KeyValueStorage; the cast in get depends on the
   * constructor's typed parameter.
   */
  public final Provider keyValueStorageProvider;

  public ThemeSwitcherEnabledStorageImpl_Factory(
      Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public ThemeSwitcherEnabledStorageImpl get() {
    return newInstance((KeyValueStorage) keyValueStorageProvider.get());
  }

  public static ThemeSwitcherEnabledStorageImpl_Factory create(
      Provider<KeyValueStorage> keyValueStorageProvider) {
    return new ThemeSwitcherEnabledStorageImpl_Factory(keyValueStorageProvider);
  }

  public static ThemeSwitcherEnabledStorageImpl newInstance(KeyValueStorage keyValueStorage) {
    return new ThemeSwitcherEnabledStorageImpl(keyValueStorage);
  }
}
