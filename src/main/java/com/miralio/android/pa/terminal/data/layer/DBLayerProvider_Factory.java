/*
 * Creates DBLayerProvider objects from a Profile and a Storage pulled from injected providers. get
 * resolves both on each call and delegates to newInstance, so no instance is cached here.
 */
package com.miralio.android.pa.terminal.data.layer;

import com.miralio.android.pa.domain.model.Profile;

import javax.inject.Provider;

import unnamed.Factory;
import unnamed.Storage;

public final class DBLayerProvider_Factory implements Factory<DBLayerProvider> {
  public final Provider<Profile> profileProvider;

  public final Provider<Storage> storageProvider;

  public DBLayerProvider_Factory(Provider<Profile> profileProvider,
      Provider<Storage> storageProvider) {
    this.profileProvider = profileProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public DBLayerProvider get() {
    return newInstance(profileProvider.get(), storageProvider.get());
  }

  public static DBLayerProvider_Factory create(Provider<Profile> profileProvider,
      Provider<Storage> storageProvider) {
    return new DBLayerProvider_Factory(profileProvider, storageProvider);
  }

  /**
   * Takes ready values rather than providers, so code that already holds a Profile and a Storage
   * can skip the factory.
   */
  public static DBLayerProvider newInstance(Profile profile, Storage storage) {
    return new DBLayerProvider(profile, storage);
  }
}
