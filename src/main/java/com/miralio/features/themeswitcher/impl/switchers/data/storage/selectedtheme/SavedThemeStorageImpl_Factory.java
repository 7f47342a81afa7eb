/*
 * Builds a SavedThemeStorageImpl over a KeyValueStorage for Dagger, using the one bound under the
 * GeneralStorage qualifier named in the metadata. get reads the provider and passes the value to
 * newInstance, which always constructs a new object.
 */
package com.miralio.features.themeswitcher.impl.switchers.data.storage.selectedtheme;

import com.miralio.persistance.keyvalue.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.GeneralStorage")
@DaggerGenerated
public final class SavedThemeStorageImpl_Factory implements Factory<SavedThemeStorageImpl> {
  /**
   * Raw Provider; the KeyValueStorage cast in get relies on the constructor's typed argument.
   */
  public final Provider keyValueStorageProvider;

  public SavedThemeStorageImpl_Factory(Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public SavedThemeStorageImpl get() {
    return newInstance((KeyValueStorage) keyValueStorageProvider.get());
  }

  public static SavedThemeStorageImpl_Factory create(
      Provider<KeyValueStorage> keyValueStorageProvider) {
    return new SavedThemeStorageImpl_Factory(keyValueStorageProvider);
  }

  public static SavedThemeStorageImpl newInstance(KeyValueStorage keyValueStorage) {
    return new SavedThemeStorageImpl(keyValueStorage);
  }
}
