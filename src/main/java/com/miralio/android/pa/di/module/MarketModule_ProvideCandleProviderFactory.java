/*
 * Supplies a CandleProvider by passing a ConnectionProvider to MarketModule.provideCandleProvider.
 * The constructor or create() stores the module and a Provider, get() resolves the
 * ConnectionProvider from that Provider, and the static provideCandleProvider makes the module
 * call. Callers that already hold a ConnectionProvider can call the static method directly and
 * skip the Provider.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.connection.provider.ConnectionProvider;
import com.miralio.terminal.connection.provider.candle.CandleProvider;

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
public final class MarketModule_ProvideCandleProviderFactory implements Factory<CandleProvider> {
  // Module whose provideCandleProvider method builds each result; it is the same instance on every
  // get().
  public final MarketModule module;

  public final Provider<ConnectionProvider> connectionProvider;

  public MarketModule_ProvideCandleProviderFactory(MarketModule module,
      Provider<ConnectionProvider> connectionProvider) {
    this.module = module;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public CandleProvider get() {
    // Nothing is cached here, so every get() fetches a ConnectionProvider and runs the module
    // method again.
    return provideCandleProvider(module, connectionProvider.get());
  }

  public static MarketModule_ProvideCandleProviderFactory create(MarketModule module,
      Provider<ConnectionProvider> connectionProvider) {
    return new MarketModule_ProvideCandleProviderFactory(module, connectionProvider);
  }

  public static CandleProvider provideCandleProvider(MarketModule instance,
      ConnectionProvider connectionProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null CandleProvider never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCandleProvider(connectionProvider));
  }
}
