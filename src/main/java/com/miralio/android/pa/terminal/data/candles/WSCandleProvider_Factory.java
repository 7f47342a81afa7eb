/*
 * Builds a WSCandleProvider from three injected providers. create wraps the providers in a
 * factory, and each get call pulls a value from every provider and passes the three, in
 * constructor order, to newInstance. Whether those values are shared depends on how the providers
 * are bound.
 */
package com.miralio.android.pa.terminal.data.candles;

import com.miralio.android.pa.terminal.data.base.BaseProvider;
import com.miralio.android.pa.terminal.data.quote.QuotesProvider;
import com.miralio.android.pa.terminal.data.server.ServerProvider;

import javax.inject.Provider;

import unnamed.Factory;

public final class WSCandleProvider_Factory implements Factory<WSCandleProvider> {
  public final Provider<BaseProvider> baseProvider;

  public final Provider<QuotesProvider> quotesProvider;

  public final Provider<ServerProvider> serverProvider;

  public WSCandleProvider_Factory(
      Provider<BaseProvider> baseProvider,
      Provider<QuotesProvider> quotesProvider,
      Provider<ServerProvider> serverProvider) {
    this.baseProvider = baseProvider;
    this.quotesProvider = quotesProvider;
    this.serverProvider = serverProvider;
  }

  @Override
  public WSCandleProvider get() {
    // All three get calls run on every request, so the factory caches nothing and each call yields
    // a new WSCandleProvider.
    return newInstance(baseProvider.get(), quotesProvider.get(), serverProvider.get());
  }

  public static WSCandleProvider_Factory create(
      Provider<BaseProvider> baseProvider,
      Provider<QuotesProvider> quotesProvider,
      Provider<ServerProvider> serverProvider) {
    return new WSCandleProvider_Factory(baseProvider, quotesProvider, serverProvider);
  }

  public static WSCandleProvider newInstance(BaseProvider baseProvider,
      QuotesProvider quotesProvider, ServerProvider serverProvider) {
    return new WSCandleProvider(baseProvider, quotesProvider, serverProvider);
  }
}
