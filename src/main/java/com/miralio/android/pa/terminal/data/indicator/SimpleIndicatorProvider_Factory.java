/*
 * Builds SimpleIndicatorProvider from server-time, candle and quote providers. get reads all three
 * providers and passes the values to newInstance, which calls the constructor in that fixed order.
 * The ScopeMetadata names the terminal scope for this binding. The factory itself still builds a
 * new object on every get call, so any reuse within that scope depends on how the factory is
 * wrapped.
 */
package com.miralio.android.pa.terminal.data.indicator;

import com.miralio.terminal.connection.provider.candle.CandleProvider;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;
import com.miralio.terminal.connection.provider.time.ServerTimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SimpleIndicatorProvider_Factory implements Factory<SimpleIndicatorProvider> {
  private final Provider<ServerTimeProvider> serverTimeProvider;

  private final Provider<CandleProvider> candleProvider;

  private final Provider<QuotesProvider> quotesProvider;

  public SimpleIndicatorProvider_Factory(Provider<ServerTimeProvider> serverTimeProvider,
      Provider<CandleProvider> candleProvider, Provider<QuotesProvider> quotesProvider) {
    this.serverTimeProvider = serverTimeProvider;
    this.candleProvider = candleProvider;
    this.quotesProvider = quotesProvider;
  }

  @Override
  public SimpleIndicatorProvider get() {
    // The three providers are read in a fixed order: server time, candles, then quotes.
    return newInstance(serverTimeProvider.get(), candleProvider.get(), quotesProvider.get());
  }

  public static SimpleIndicatorProvider_Factory create(
      Provider<ServerTimeProvider> serverTimeProvider, Provider<CandleProvider> candleProvider,
      Provider<QuotesProvider> quotesProvider) {
    return new SimpleIndicatorProvider_Factory(serverTimeProvider, candleProvider, quotesProvider);
  }

  // Lets a caller that already holds the three dependencies build the object without going through
  // providers.
  public static SimpleIndicatorProvider newInstance(ServerTimeProvider serverTimeProvider,
      CandleProvider candleProvider, QuotesProvider quotesProvider) {
    return new SimpleIndicatorProvider(serverTimeProvider, candleProvider, quotesProvider);
  }
}
