/*
 * Supplies a ServerTimeProvider by passing a ConnectionProvider to
 * MarketModule.provideServerProvider. The constructor and create() store the module and a
 * Provider, and get() resolves that Provider and calls the static provideServerProvider. Although
 * the method name says ServerProvider, the type returned throughout is ServerTimeProvider.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.connection.provider.ConnectionProvider;
import com.miralio.terminal.connection.provider.time.ServerTimeProvider;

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
public final class MarketModule_ProvideServerProviderFactory implements Factory<ServerTimeProvider> {
  public final MarketModule module;

  // Consulted on each get(); the ConnectionProvider is never held in a field.
  public final Provider<ConnectionProvider> connectionProvider;

  public MarketModule_ProvideServerProviderFactory(MarketModule module,
      Provider<ConnectionProvider> connectionProvider) {
    this.module = module;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ServerTimeProvider get() {
    // The dependency is resolved before the module call, and there is no caching between calls.
    return provideServerProvider(module, connectionProvider.get());
  }

  public static MarketModule_ProvideServerProviderFactory create(MarketModule module,
      Provider<ConnectionProvider> connectionProvider) {
    return new MarketModule_ProvideServerProviderFactory(module, connectionProvider);
  }

  public static ServerTimeProvider provideServerProvider(MarketModule instance,
      ConnectionProvider connectionProvider) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideServerProvider(connectionProvider));
  }
}
