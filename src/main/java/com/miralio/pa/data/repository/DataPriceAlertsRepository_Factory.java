/*
 * Creates DataPriceAlertsRepository objects for Dagger from a PriceAlertsApi provider and a
 * provider of a Flow of Unit. get resolves both providers on each call and builds a new repository
 * through newInstance, which takes the two values in the constructor's order. create only stores
 * the providers.
 */
package com.miralio.pa.data.repository;

import com.miralio.pa.data.datasource.network.api.PriceAlertsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataPriceAlertsRepository_Factory implements Factory<DataPriceAlertsRepository> {
  public final Provider<PriceAlertsApi> apiProvider;

  // Supplies the Flow<Unit> passed as the repository's second constructor argument; which flow
  // this is depends on the provider handed to this factory.
  public final Provider<Flow<Unit>> flowProvider;

  public DataPriceAlertsRepository_Factory(Provider<PriceAlertsApi> apiProvider,
      Provider<Flow<Unit>> flowProvider) {
    this.apiProvider = apiProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public DataPriceAlertsRepository get() {
    return newInstance(apiProvider.get(), flowProvider.get());
  }

  public static DataPriceAlertsRepository_Factory create(Provider<PriceAlertsApi> apiProvider,
      Provider<Flow<Unit>> flowProvider) {
    return new DataPriceAlertsRepository_Factory(apiProvider, flowProvider);
  }

  public static DataPriceAlertsRepository newInstance(PriceAlertsApi api, Flow<Unit> flow) {
    return new DataPriceAlertsRepository(api, flow);
  }
}
