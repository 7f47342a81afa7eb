/*
 * Supplies an OrderProvider by passing a ConnectionProvider into
 * MarketModule.provideOrderProvider. The constructor or create() keeps the module and the
 * Provider, and get() resolves the Provider and delegates to the static provideOrderProvider. That
 * static method can be called on its own when a ConnectionProvider is already at hand.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.connection.provider.ConnectionProvider;
import com.miralio.terminal.connection.provider.order.OrderProvider;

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
public final class MarketModule_ProvideOrderProviderFactory implements Factory<OrderProvider> {
  public final MarketModule module;

  // Only read inside get(), so building this factory does not create a ConnectionProvider.
  public final Provider<ConnectionProvider> connectionProvider;

  public MarketModule_ProvideOrderProviderFactory(MarketModule module,
      Provider<ConnectionProvider> connectionProvider) {
    this.module = module;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public OrderProvider get() {
    // The ConnectionProvider is looked up first and the module is called second, on every
    // invocation, and nothing is cached.
    return provideOrderProvider(module, connectionProvider.get());
  }

  public static MarketModule_ProvideOrderProviderFactory create(MarketModule module,
      Provider<ConnectionProvider> connectionProvider) {
    return new MarketModule_ProvideOrderProviderFactory(module, connectionProvider);
  }

  public static OrderProvider provideOrderProvider(MarketModule instance,
      ConnectionProvider connectionProvider) {
    // If provideOrderProvider returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderProvider(connectionProvider));
  }
}
