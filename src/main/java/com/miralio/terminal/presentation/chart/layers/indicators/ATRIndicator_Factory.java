/*
 * Builds ATRIndicator objects for Dagger from a CandleProvider and a ServerTimeProvider. get()
 * resolves both providers on every call, candles first, and passes them to newInstance, which
 * calls the constructor, so each get() returns a new indicator.
 */
package com.miralio.terminal.presentation.chart.layers.indicators;

import com.miralio.terminal.connection.provider.candle.CandleProvider;
import com.miralio.terminal.connection.provider.time.ServerTimeProvider;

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
public final class ATRIndicator_Factory implements Factory<ATRIndicator> {
  // Despite its name, this field is a javax.inject Provider that wraps the CandleProvider. The
  // candle provider itself is obtained only by calling get() on it.
  public final Provider<CandleProvider> candleProvider;

  public final Provider<ServerTimeProvider> serverTimeProvider;

  public ATRIndicator_Factory(Provider<CandleProvider> candleProvider,
      Provider<ServerTimeProvider> serverTimeProvider) {
    this.candleProvider = candleProvider;
    this.serverTimeProvider = serverTimeProvider;
  }

  @Override
  public ATRIndicator get() {
    return newInstance(candleProvider.get(), serverTimeProvider.get());
  }

  public static ATRIndicator_Factory create(Provider<CandleProvider> candleProvider,
      Provider<ServerTimeProvider> serverTimeProvider) {
    return new ATRIndicator_Factory(candleProvider, serverTimeProvider);
  }

  public static ATRIndicator newInstance(CandleProvider candleProvider,
      ServerTimeProvider serverTimeProvider) {
    return new ATRIndicator(candleProvider, serverTimeProvider);
  }
}
