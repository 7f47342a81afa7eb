/*
 * Supplies PriceAlertMessageParser objects to Dagger, each built from a Gson instance and a
 * MarketExceptionFabric. The factory only stores the two Providers, and get() resolves them at
 * call time and forwards the results to newInstance. newInstance can also be called directly when
 * both dependencies are already at hand, without going through Providers.
 */
package com.miralio.terminal.connection.provider.base.pricealert;

import com.miralio.terminal.connection.exception.MarketExceptionFabric;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceAlertMessageParser_Factory implements Factory<PriceAlertMessageParser> {
  public final Provider<Gson> gsonProvider;

  public final Provider<MarketExceptionFabric> marketExceptionFabricProvider;

  public PriceAlertMessageParser_Factory(Provider<Gson> gsonProvider,
      Provider<MarketExceptionFabric> marketExceptionFabricProvider) {
    this.gsonProvider = gsonProvider;
    this.marketExceptionFabricProvider = marketExceptionFabricProvider;
  }

  @Override
  public PriceAlertMessageParser get() {
    // Gson is fetched first, then the exception fabric. Each call builds a separate parser, since
    // nothing is cached here.
    return newInstance(gsonProvider.get(), marketExceptionFabricProvider.get());
  }

  public static PriceAlertMessageParser_Factory create(Provider<Gson> gsonProvider,
      Provider<MarketExceptionFabric> marketExceptionFabricProvider) {
    return new PriceAlertMessageParser_Factory(gsonProvider, marketExceptionFabricProvider);
  }

  public static PriceAlertMessageParser newInstance(Gson gson,
      MarketExceptionFabric marketExceptionFabric) {
    return new PriceAlertMessageParser(gson, marketExceptionFabric);
  }
}
