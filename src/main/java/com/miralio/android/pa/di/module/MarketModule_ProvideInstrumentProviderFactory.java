/*
 * Supplies an InstrumentProvider built by MarketModule.provideInstrumentProvider from a
 * ConnectionProvider. get() resolves that ConnectionProvider through the stored Provider, then
 * calls the static provideInstrumentProvider. Callers that already hold a ConnectionProvider can
 * use the static method directly.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.connection.provider.ConnectionProvider;
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider;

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
public final class MarketModule_ProvideInstrumentProviderFactory implements Factory<InstrumentProvider> {
  public final MarketModule module;

  // Resolved lazily: it is called only inside get(), never when the factory is constructed.
  public final Provider<ConnectionProvider> connectionProvider;

  public MarketModule_ProvideInstrumentProviderFactory(MarketModule module,
      Provider<ConnectionProvider> connectionProvider) {
    this.module = module;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public InstrumentProvider get() {
    // No instance is kept between calls, so each get() may yield a new InstrumentProvider,
    // depending on what the module returns.
    return provideInstrumentProvider(module, connectionProvider.get());
  }

  public static MarketModule_ProvideInstrumentProviderFactory create(MarketModule module,
      Provider<ConnectionProvider> connectionProvider) {
    return new MarketModule_ProvideInstrumentProviderFactory(module, connectionProvider);
  }

  public static InstrumentProvider provideInstrumentProvider(MarketModule instance,
      ConnectionProvider connectionProvider) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideInstrumentProvider(connectionProvider));
  }
}
