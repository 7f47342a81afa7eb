/*
 * Builds BaseCandleProvider objects for Dagger from a CandleDataSource Provider. The Provider is
 * stored unresolved, and get() fetches a data source on each call and passes it through
 * newInstance. As a result, every call creates a distinct candle provider.
 */
package com.miralio.terminal.connection.provider.candle;

import com.miralio.terminal.connection.provider.candle.datasource.CandleDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseCandleProvider_Factory implements Factory<BaseCandleProvider> {
  public final Provider<CandleDataSource> candleDataSourceProvider;

  public BaseCandleProvider_Factory(Provider<CandleDataSource> candleDataSourceProvider) {
    this.candleDataSourceProvider = candleDataSourceProvider;
  }

  @Override
  public BaseCandleProvider get() {
    // No null check happens earlier, so a null Provider given to create fails only at this call.
    return newInstance(candleDataSourceProvider.get());
  }

  public static BaseCandleProvider_Factory create(
      Provider<CandleDataSource> candleDataSourceProvider) {
    return new BaseCandleProvider_Factory(candleDataSourceProvider);
  }

  public static BaseCandleProvider newInstance(CandleDataSource candleDataSource) {
    return new BaseCandleProvider(candleDataSource);
  }
}
