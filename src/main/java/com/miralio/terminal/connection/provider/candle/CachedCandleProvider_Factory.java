/*
 * Builds CachedCandleProvider objects for Dagger from three dependencies: a CandleProvider, a
 * ServerTimeProvider and a CachedCandleDataSource. All three are kept as Providers and resolved
 * only when get() runs, in that order. They are then passed to newInstance and on to the
 * constructor in the same positions. Each get() builds a new instance.
 */
package com.miralio.terminal.connection.provider.candle;

import com.miralio.terminal.connection.provider.candle.datasource.cache.CachedCandleDataSource;
import com.miralio.terminal.connection.provider.time.ServerTimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CachedCandleProvider_Factory implements Factory<CachedCandleProvider> {
  /**
   * This field is typed by the CandleProvider interface, so the concrete candle provider being
   * wrapped is chosen by the binding, not here.
   */
  public final Provider<CandleProvider> candleProvider;

  public final Provider<ServerTimeProvider> serverTimeProvider;

  public final Provider<CachedCandleDataSource> cachedCandleDataSourceProvider;

  public CachedCandleProvider_Factory(Provider<CandleProvider> candleProvider,
      Provider<ServerTimeProvider> serverTimeProvider,
      Provider<CachedCandleDataSource> cachedCandleDataSourceProvider) {
    this.candleProvider = candleProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.cachedCandleDataSourceProvider = cachedCandleDataSourceProvider;
  }

  @Override
  public CachedCandleProvider get() {
    // If any dependency's get() throws, no CachedCandleProvider is built. Dependencies resolved
    // before it have already been obtained and go unused.
    return newInstance(candleProvider.get(), serverTimeProvider.get(), cachedCandleDataSourceProvider.get());
  }

  public static CachedCandleProvider_Factory create(Provider<CandleProvider> candleProvider,
      Provider<ServerTimeProvider> serverTimeProvider,
      Provider<CachedCandleDataSource> cachedCandleDataSourceProvider) {
    return new CachedCandleProvider_Factory(candleProvider, serverTimeProvider, cachedCandleDataSourceProvider);
  }

  /**
   * The parameter order must match the CachedCandleProvider constructor. Swapping
   * ServerTimeProvider and CachedCandleDataSource would not compile, since their types differ.
   */
  public static CachedCandleProvider newInstance(CandleProvider candleProvider,
      ServerTimeProvider serverTimeProvider, CachedCandleDataSource cachedCandleDataSource) {
    return new CachedCandleProvider(candleProvider, serverTimeProvider, cachedCandleDataSource);
  }
}
