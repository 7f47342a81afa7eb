/*
 * Supplies DataTradingAnalyticsRepository instances, each wrapping a TradingAnalyticsApi resolved
 * at get() time. get() calls the provider once per invocation, so this factory caches no
 * repository.
 */
package com.miralio.pa.data.repository;

import com.miralio.pa.data.datasource.network.api.TradingAnalyticsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataTradingAnalyticsRepository_Factory implements Factory<DataTradingAnalyticsRepository> {
  public final Provider<TradingAnalyticsApi> tradingAnalyticsApiProvider;

  public DataTradingAnalyticsRepository_Factory(
      Provider<TradingAnalyticsApi> tradingAnalyticsApiProvider) {
    // Kept as given; the provider is not invoked during construction.
    this.tradingAnalyticsApiProvider = tradingAnalyticsApiProvider;
  }

  @Override
  public DataTradingAnalyticsRepository get() {
    return newInstance(tradingAnalyticsApiProvider.get());
  }

  public static DataTradingAnalyticsRepository_Factory create(
      Provider<TradingAnalyticsApi> tradingAnalyticsApiProvider) {
    return new DataTradingAnalyticsRepository_Factory(tradingAnalyticsApiProvider);
  }

  /**
   * Builds the repository straight from an existing API object, the same step get() takes after
   * resolving the provider.
   */
  public static DataTradingAnalyticsRepository newInstance(
      TradingAnalyticsApi tradingAnalyticsApi) {
    return new DataTradingAnalyticsRepository(tradingAnalyticsApi);
  }
}
