/*
 * Turns one CymeNexEventSummaryApi provider into DataCymeNexEventSummaryByOrderRepository
 * instances for Dagger. create stores the provider, and get resolves it on each call and passes
 * the API to newInstance, which invokes the repository constructor.
 */
package com.miralio.features.cymenex.data.repositories;

import com.miralio.features.cymenex.data.apis.CymeNexEventSummaryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds DataCymeNexEventSummaryByOrderRepository from the summary API. No instance is kept, so
 * each get() creates a new repository.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DataCymeNexEventSummaryByOrderRepository_Factory implements Factory<DataCymeNexEventSummaryByOrderRepository> {
  public final Provider<CymeNexEventSummaryApi> summaryApiProvider;

  public DataCymeNexEventSummaryByOrderRepository_Factory(
      Provider<CymeNexEventSummaryApi> summaryApiProvider) {
    this.summaryApiProvider = summaryApiProvider;
  }

  @Override
  public DataCymeNexEventSummaryByOrderRepository get() {
    // The API is fetched on each call, so whether repositories share one API object is decided by
    // that provider's binding.
    return newInstance(summaryApiProvider.get());
  }

  public static DataCymeNexEventSummaryByOrderRepository_Factory create(
      Provider<CymeNexEventSummaryApi> summaryApiProvider) {
    return new DataCymeNexEventSummaryByOrderRepository_Factory(summaryApiProvider);
  }

  /**
   * Usable without a provider when the API instance is already at hand.
   */
  public static DataCymeNexEventSummaryByOrderRepository newInstance(
      CymeNexEventSummaryApi summaryApi) {
    return new DataCymeNexEventSummaryByOrderRepository(summaryApi);
  }
}
