/*
 * Builds DataOpportunityRepository objects around an InstrumentApi. The factory stores one
 * provider, and each get() resolves it and passes the result to newInstance(), which calls the
 * constructor. No scope is recorded and nothing is cached, so every call yields a new repository.
 */
package com.miralio.android.pa.terminal.data.opportunity;

import com.miralio.pa.data.datasource.network.api.InstrumentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataOpportunityRepository_Factory implements Factory<DataOpportunityRepository> {
  private final Provider<InstrumentApi> apiProvider;

  public DataOpportunityRepository_Factory(Provider<InstrumentApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DataOpportunityRepository get() {
    return newInstance(apiProvider.get());
  }

  public static DataOpportunityRepository_Factory create(Provider<InstrumentApi> apiProvider) {
    return new DataOpportunityRepository_Factory(apiProvider);
  }

  // Usable without a provider when an InstrumentApi is already at hand.
  public static DataOpportunityRepository newInstance(InstrumentApi api) {
    return new DataOpportunityRepository(api);
  }
}
