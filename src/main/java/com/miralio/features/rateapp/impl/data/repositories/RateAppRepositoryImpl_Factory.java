/*
 * Supplies RateAppRepositoryImpl instances, pairing an OpenTimeStorage with a
 * RateSubmittedStorage. Both come from Providers that are resolved only inside get(), so the
 * factory can exist before either storage is available.
 */
package com.miralio.features.rateapp.impl.data.repositories;

import com.miralio.features.rateapp.impl.data.storages.open.time.OpenTimeStorage;
import com.miralio.features.rateapp.impl.data.storages.submitted.RateSubmittedStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateAppRepositoryImpl_Factory implements Factory<RateAppRepositoryImpl> {
  /**
   * Neither Provider is queried in the constructor; resolution waits until get().
   */
  public final Provider<OpenTimeStorage> openTimeStorageProvider;

  public final Provider<RateSubmittedStorage> rateSubmittedStorageProvider;

  public RateAppRepositoryImpl_Factory(Provider<OpenTimeStorage> openTimeStorageProvider,
      Provider<RateSubmittedStorage> rateSubmittedStorageProvider) {
    this.openTimeStorageProvider = openTimeStorageProvider;
    this.rateSubmittedStorageProvider = rateSubmittedStorageProvider;
  }

  @Override
  public RateAppRepositoryImpl get() {
    // Both Providers are queried on every call and a new repository is constructed each time; this
    // class holds no cached instance.
    return newInstance(openTimeStorageProvider.get(), rateSubmittedStorageProvider.get());
  }

  public static RateAppRepositoryImpl_Factory create(
      Provider<OpenTimeStorage> openTimeStorageProvider,
      Provider<RateSubmittedStorage> rateSubmittedStorageProvider) {
    return new RateAppRepositoryImpl_Factory(openTimeStorageProvider, rateSubmittedStorageProvider);
  }

  /**
   * Arguments follow the repository constructor's order, open-time storage first and submitted
   * storage second, and get() passes them the same way.
   */
  public static RateAppRepositoryImpl newInstance(OpenTimeStorage openTimeStorage,
      RateSubmittedStorage rateSubmittedStorage) {
    return new RateAppRepositoryImpl(openTimeStorage, rateSubmittedStorage);
  }
}
