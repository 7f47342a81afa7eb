/*
 * Builds a new DataShareRepository on each get() call from a ShareApi supplied by the provider.
 */
package com.miralio.pa.data.repository;

import com.miralio.pa.data.datasource.network.api.ShareApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataShareRepository_Factory implements Factory<DataShareRepository> {
  /**
   * Stored at construction and read only inside get(), so creating the factory does not create a
   * ShareApi.
   */
  public final Provider<ShareApi> shareApiProvider;

  public DataShareRepository_Factory(Provider<ShareApi> shareApiProvider) {
    this.shareApiProvider = shareApiProvider;
  }

  @Override
  public DataShareRepository get() {
    return newInstance(shareApiProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same provider.
   */
  public static DataShareRepository_Factory create(Provider<ShareApi> shareApiProvider) {
    return new DataShareRepository_Factory(shareApiProvider);
  }

  public static DataShareRepository newInstance(ShareApi shareApi) {
    return new DataShareRepository(shareApi);
  }
}
