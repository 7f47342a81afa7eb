/*
 * Creates DataEconomicCalendarRepository instances from two injected dependencies, an Android
 * Context and an EconomicCalendarApi. create() wraps the two providers in a factory, and get()
 * resolves both and hands them to newInstance, which calls the constructor directly.
 */
package com.miralio.calendar.data;

import android.content.Context;

import com.miralio.pa.data.datasource.network.api.EconomicCalendarApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataEconomicCalendarRepository_Factory implements Factory<DataEconomicCalendarRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<EconomicCalendarApi> apiProvider;

  public DataEconomicCalendarRepository_Factory(Provider<Context> contextProvider,
      Provider<EconomicCalendarApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public DataEconomicCalendarRepository get() {
    // Providers are read in constructor-argument order, Context first and then the API. Each call
    // resolves them again and returns a new repository.
    return newInstance(contextProvider.get(), apiProvider.get());
  }

  public static DataEconomicCalendarRepository_Factory create(
      Provider<Context> contextProvider, Provider<EconomicCalendarApi> apiProvider) {
    return new DataEconomicCalendarRepository_Factory(contextProvider, apiProvider);
  }

  /**
   * Static entry point that skips the providers, for use when both dependencies are already
   * available.
   */
  public static DataEconomicCalendarRepository newInstance(Context context,
      EconomicCalendarApi api) {
    return new DataEconomicCalendarRepository(context, api);
  }
}
