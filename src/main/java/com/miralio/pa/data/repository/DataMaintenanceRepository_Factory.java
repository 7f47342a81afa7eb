/*
 * Produces DataMaintenanceRepository objects around one MaintenanceApi. get() fetches the API from
 * its provider and calls newInstance. create is the static way to build the factory from a
 * provider.
 */
package com.miralio.pa.data.repository;

import com.miralio.pa.data.datasource.network.api.MaintenanceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataMaintenanceRepository_Factory implements Factory<DataMaintenanceRepository> {
  public final Provider<MaintenanceApi> maintenanceApiProvider;

  public DataMaintenanceRepository_Factory(Provider<MaintenanceApi> maintenanceApiProvider) {
    this.maintenanceApiProvider = maintenanceApiProvider;
  }

  @Override
  public DataMaintenanceRepository get() {
    // The API is requested on every call, so each repository gets whatever the provider yields at
    // that moment, which may or may not be a shared object.
    return newInstance(maintenanceApiProvider.get());
  }

  public static DataMaintenanceRepository_Factory create(
      Provider<MaintenanceApi> maintenanceApiProvider) {
    return new DataMaintenanceRepository_Factory(maintenanceApiProvider);
  }

  public static DataMaintenanceRepository newInstance(MaintenanceApi maintenanceApi) {
    return new DataMaintenanceRepository(maintenanceApi);
  }
}
