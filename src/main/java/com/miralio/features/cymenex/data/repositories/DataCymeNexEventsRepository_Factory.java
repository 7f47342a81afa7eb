/*
 * Hands Dagger DataCymeNexEventsRepository instances built around a CymeNexEventsApi. create
 * stores the provider, and each get resolves it and passes the result through newInstance to the
 * constructor.
 */
package com.miralio.features.cymenex.data.repositories;

import com.miralio.features.cymenex.data.apis.CymeNexEventsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Wraps CymeNexEventsApi in DataCymeNexEventsRepository. Nothing is cached, so every get() creates
 * a new repository.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DataCymeNexEventsRepository_Factory implements Factory<DataCymeNexEventsRepository> {
  public final Provider<CymeNexEventsApi> eventsApiProvider;

  public DataCymeNexEventsRepository_Factory(Provider<CymeNexEventsApi> eventsApiProvider) {
    this.eventsApiProvider = eventsApiProvider;
  }

  @Override
  public DataCymeNexEventsRepository get() {
    // A null provider stored by create surfaces here as a NullPointerException, not when the
    // factory is constructed.
    return newInstance(eventsApiProvider.get());
  }

  public static DataCymeNexEventsRepository_Factory create(
      Provider<CymeNexEventsApi> eventsApiProvider) {
    return new DataCymeNexEventsRepository_Factory(eventsApiProvider);
  }

  public static DataCymeNexEventsRepository newInstance(CymeNexEventsApi eventsApi) {
    return new DataCymeNexEventsRepository(eventsApi);
  }
}
