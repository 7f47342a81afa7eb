/*
 * Supplies DataPartnerRepository instances, each wrapping a PartnerApi that is resolved from the
 * provider at get() time.
 */
package com.miralio.pa.data.repository;

import com.miralio.pa.data.datasource.network.api.PartnerApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataPartnerRepository_Factory implements Factory<DataPartnerRepository> {
  /**
   * Set once by the constructor, and create passes its argument straight through, so a null
   * provider only fails with a NullPointerException when get() is called.
   */
  public final Provider<PartnerApi> partnerApiProvider;

  public DataPartnerRepository_Factory(Provider<PartnerApi> partnerApiProvider) {
    this.partnerApiProvider = partnerApiProvider;
  }

  @Override
  public DataPartnerRepository get() {
    return newInstance(partnerApiProvider.get());
  }

  public static DataPartnerRepository_Factory create(Provider<PartnerApi> partnerApiProvider) {
    return new DataPartnerRepository_Factory(partnerApiProvider);
  }

  /**
   * Used by get() after resolving the provider, and also callable directly with an existing
   * PartnerApi.
   */
  public static DataPartnerRepository newInstance(PartnerApi partnerApi) {
    return new DataPartnerRepository(partnerApi);
  }
}
