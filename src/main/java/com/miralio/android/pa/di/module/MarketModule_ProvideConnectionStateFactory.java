/*
 * Supplies a ConnectionStateContext by asking MarketModule to derive it from a ConnectionProvider.
 * get() pulls the ConnectionProvider from its Provider and delegates to the static
 * provideConnectionState, which does the module call and the null check. create() and the
 * constructor only store their two arguments.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.connection.model.ConnectionStateContext;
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
public final class MarketModule_ProvideConnectionStateFactory implements Factory<ConnectionStateContext> {
  public final MarketModule module;

  public final Provider<ConnectionProvider> connectionProvider;

  public MarketModule_ProvideConnectionStateFactory(MarketModule module,
      Provider<ConnectionProvider> connectionProvider) {
    this.module = module;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ConnectionStateContext get() {
    // The dependency is resolved before the module is touched, so a failure in
    // connectionProvider.get() surfaces before provideConnectionState runs.
    return provideConnectionState(module, connectionProvider.get());
  }

  public static MarketModule_ProvideConnectionStateFactory create(MarketModule module,
      Provider<ConnectionProvider> connectionProvider) {
    return new MarketModule_ProvideConnectionStateFactory(module, connectionProvider);
  }

  public static ConnectionStateContext provideConnectionState(MarketModule instance,
      ConnectionProvider connectionProvider) {
    // The module method must not return null; if it does, checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionState(connectionProvider));
  }
}
