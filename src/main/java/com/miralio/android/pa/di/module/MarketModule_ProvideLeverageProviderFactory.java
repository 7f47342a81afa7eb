/*
 * Supplies a LeverageProvider by handing a ConnectionProvider to
 * MarketModule.provideLeverageProvider. The factory stores the module and a
 * Provider<ConnectionProvider>, and get() resolves the Provider and delegates to the static
 * provideLeverageProvider. That static method also serves callers that already hold a
 * ConnectionProvider.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.connection.provider.ConnectionProvider;
import com.miralio.terminal.connection.provider.leverage.LeverageProvider;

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
public final class MarketModule_ProvideLeverageProviderFactory implements Factory<LeverageProvider> {
  public final MarketModule module;

  // Queried on every get(), so a Provider that returns different ConnectionProvider instances
  // yields LeverageProviders built on different connections.
  public final Provider<ConnectionProvider> connectionProvider;

  public MarketModule_ProvideLeverageProviderFactory(MarketModule module,
      Provider<ConnectionProvider> connectionProvider) {
    this.module = module;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public LeverageProvider get() {
    // Each call runs the module method anew; this class keeps no previous result.
    return provideLeverageProvider(module, connectionProvider.get());
  }

  public static MarketModule_ProvideLeverageProviderFactory create(MarketModule module,
      Provider<ConnectionProvider> connectionProvider) {
    return new MarketModule_ProvideLeverageProviderFactory(module, connectionProvider);
  }

  public static LeverageProvider provideLeverageProvider(MarketModule instance,
      ConnectionProvider connectionProvider) {
    // checkNotNullFromProvides rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLeverageProvider(connectionProvider));
  }
}
