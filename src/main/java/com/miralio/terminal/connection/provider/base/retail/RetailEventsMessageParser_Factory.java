/*
 * Supplies RetailEventsMessageParser objects to Dagger from a Gson and a MarketExceptionFabric.
 * Making the factory only records the two Providers. The dependencies are obtained on each get()
 * and passed through newInstance to the parser constructor, Gson first. Nothing is memoized, so
 * every get() produces its own parser.
 */
package com.miralio.terminal.connection.provider.base.retail;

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
public final class RetailEventsMessageParser_Factory implements Factory<RetailEventsMessageParser> {
  public final Provider<Gson> gsonProvider;

  public final Provider<MarketExceptionFabric> marketExceptionFabricProvider;

  public RetailEventsMessageParser_Factory(Provider<Gson> gsonProvider,
      Provider<MarketExceptionFabric> marketExceptionFabricProvider) {
    this.gsonProvider = gsonProvider;
    this.marketExceptionFabricProvider = marketExceptionFabricProvider;
  }

  @Override
  public RetailEventsMessageParser get() {
    // The constructor stores both Providers without checks, so a null one given to create only
    // surfaces here, as a NullPointerException.
    return newInstance(gsonProvider.get(), marketExceptionFabricProvider.get());
  }

  public static RetailEventsMessageParser_Factory create(Provider<Gson> gsonProvider,
      Provider<MarketExceptionFabric> marketExceptionFabricProvider) {
    return new RetailEventsMessageParser_Factory(gsonProvider, marketExceptionFabricProvider);
  }

  public static RetailEventsMessageParser newInstance(Gson gson,
      MarketExceptionFabric marketExceptionFabric) {
    return new RetailEventsMessageParser(gson, marketExceptionFabric);
  }
}
