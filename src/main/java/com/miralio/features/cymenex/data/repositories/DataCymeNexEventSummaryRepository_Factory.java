/*
 * Supplies DataCymeNexEventSummaryRepository to Dagger from a single API provider: create wraps
 * the provider, get resolves it, and newInstance calls the constructor. The provider is the only
 * state held between calls.
 */
package com.miralio.features.cymenex.data.repositories;

import com.miralio.features.cymenex.data.apis.CymeNexEventSummaryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Takes the same CymeNexEventSummaryApi as the by-order repository but builds
 * DataCymeNexEventSummaryRepository. Each get() returns a new one.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DataCymeNexEventSummaryRepository_Factory implements Factory<DataCymeNexEventSummaryRepository> {
  public final Provider<CymeNexEventSummaryApi> summaryApiProvider;

  public DataCymeNexEventSummaryRepository_Factory(
      Provider<CymeNexEventSummaryApi> summaryApiProvider) {
    this.summaryApiProvider = summaryApiProvider;
  }

  @Override
  public DataCymeNexEventSummaryRepository get() {
    // Resolving the provider here rather than in the constructor defers creating the API until a
    // repository is actually requested.
    return newInstance(summaryApiProvider.get());
  }

  public static DataCymeNexEventSummaryRepository_Factory create(
      Provider<CymeNexEventSummaryApi> summaryApiProvider) {
    return new DataCymeNexEventSummaryRepository_Factory(summaryApiProvider);
  }

  public static DataCymeNexEventSummaryRepository newInstance(CymeNexEventSummaryApi summaryApi) {
    // Static, so the repository can be built from an API object already in hand without going
    // through a provider.
    return new DataCymeNexEventSummaryRepository(summaryApi);
  }
}
