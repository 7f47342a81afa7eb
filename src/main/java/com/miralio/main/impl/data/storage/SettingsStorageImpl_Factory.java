/*
 * Pairs a KeyValueStorage and a ZaltaRo into a SettingsStorageImpl: get() reads the two providers
 * in that order and forwards the results to newInstance, which passes them to the constructor in
 * the same positions.
 */
package com.miralio.main.impl.data.storage;

import com.miralio.commons.appvariants.api.ZaltaRo;
import com.miralio.persistance.keyvalue.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds SettingsStorageImpl over the KeyValueStorage qualified as GeneralStorage, not over any
 * other qualified storage, together with the ZaltaRo. It is unscoped, so each get() builds a
 * new instance.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.persistance.keyvalue.qualifiers.GeneralStorage")
@DaggerGenerated
public final class SettingsStorageImpl_Factory implements Factory<SettingsStorageImpl> {
  /**
   * Must supply the GeneralStorage-qualified KeyValueStorage named in the QualifierMetadata; a
   * storage bound under another qualifier would point SettingsStorageImpl at a different store.
   */
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public final Provider<ZaltaRo> zaltaRoProvider;

  public SettingsStorageImpl_Factory(Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<ZaltaRo> zaltaRoProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.zaltaRoProvider = zaltaRoProvider;
  }

  @Override
  public SettingsStorageImpl get() {
    return newInstance(keyValueStorageProvider.get(), zaltaRoProvider.get());
  }

  public static SettingsStorageImpl_Factory create(
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<ZaltaRo> zaltaRoProvider) {
    return new SettingsStorageImpl_Factory(keyValueStorageProvider, zaltaRoProvider);
  }

  /**
   * The storage comes first and the ZaltaRo second, matching the constructor; callers outside
   * Dagger must keep that order.
   */
  public static SettingsStorageImpl newInstance(KeyValueStorage keyValueStorage,
      ZaltaRo zaltaRo) {
    return new SettingsStorageImpl(keyValueStorage, zaltaRo);
  }
}
