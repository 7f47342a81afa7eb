/*
 * Supplies the Market binding for the terminal scope by passing a MarketImpl from its provider
 * through the module's provideMarket. Each get() call resolves a MarketImpl and calls the module
 * again, because the factory itself caches nothing.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.terminal.connection.market.Market;
import com.miralio.terminal.connection.market.MarketImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@QualifierMetadata
@DaggerGenerated
public final class TerminalProvidersModule_ProvideMarketFactory implements Factory<Market> {
  public final TerminalProvidersModule module;

  public final Provider<MarketImpl> marketImplProvider;

  public TerminalProvidersModule_ProvideMarketFactory(TerminalProvidersModule module,
      Provider<MarketImpl> marketImplProvider) {
    this.module = module;
    this.marketImplProvider = marketImplProvider;
  }

  @Override
  public Market get() {
    return provideMarket(module, marketImplProvider.get());
  }

  public static TerminalProvidersModule_ProvideMarketFactory create(
      TerminalProvidersModule module, Provider<MarketImpl> marketImplProvider) {
    // The constructor and create only store the references, so no MarketImpl is resolved until
    // get() is called.
    return new TerminalProvidersModule_ProvideMarketFactory(module, marketImplProvider);
  }

  public static Market provideMarket(TerminalProvidersModule instance, MarketImpl marketImpl) {
    // This helper can be called without a factory instance; checkNotNullFromProvides turns a null
    // module result into a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideMarket(marketImpl));
  }
}
