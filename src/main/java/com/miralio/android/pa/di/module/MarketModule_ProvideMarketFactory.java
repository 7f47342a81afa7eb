/*
 * Supplies a Market by calling MarketModule.provideMarket with a ConnectionProvider. get()
 * resolves the ConnectionProvider through its Provider and passes it, with the stored module, to
 * the static provideMarket. Construction only records the two references, so the
 * ConnectionProvider is not touched until get() runs.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.connection.market.Market;
import com.miralio.terminal.connection.provider.ConnectionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarketModule_ProvideMarketFactory implements Factory<Market> {
  public final MarketModule module;

  public final Provider<ConnectionProvider> connectionProvider;

  public MarketModule_ProvideMarketFactory(MarketModule module,
      Provider<ConnectionProvider> connectionProvider) {
    this.module = module;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public Market get() {
    // Every call repeats both steps, fetching the ConnectionProvider and then calling
    // provideMarket, with no caching in between.
    return provideMarket(module, connectionProvider.get());
  }

  public static MarketModule_ProvideMarketFactory create(MarketModule module,
      Provider<ConnectionProvider> connectionProvider) {
    return new MarketModule_ProvideMarketFactory(module, connectionProvider);
  }

  public static Market provideMarket(MarketModule instance,
      ConnectionProvider connectionProvider) {
    // A null Market from the module triggers a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideMarket(connectionProvider));
  }
}
