/*
 * Creates DataGeoRepository instances, each wired to a GeoApi taken from the provider at the
 * moment get() is called.
 */
package com.miralio.pa.data.repository;

import com.miralio.pa.data.datasource.network.api.GeoApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataGeoRepository_Factory implements Factory<DataGeoRepository> {
  public final Provider<GeoApi> geoApiProvider;

  public DataGeoRepository_Factory(Provider<GeoApi> geoApiProvider) {
    this.geoApiProvider = geoApiProvider;
  }

  @Override
  public DataGeoRepository get() {
    // The provider is consulted on every call rather than once at construction, so the GeoApi
    // passed in depends on how that provider is bound.
    return newInstance(geoApiProvider.get());
  }

  public static DataGeoRepository_Factory create(Provider<GeoApi> geoApiProvider) {
    return new DataGeoRepository_Factory(geoApiProvider);
  }

  public static DataGeoRepository newInstance(GeoApi geoApi) {
    return new DataGeoRepository(geoApi);
  }
}
