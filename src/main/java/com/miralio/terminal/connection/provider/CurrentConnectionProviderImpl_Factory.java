/*
 * Creates CurrentConnectionProviderImpl around a TerminalConnection obtained from an injected
 * provider. The factory stores only that provider. Each get() asks it for a connection and wraps
 * the connection in a new instance, and the empty scope metadata marks the binding as unscoped.
 */
package com.miralio.terminal.connection.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurrentConnectionProviderImpl_Factory implements Factory<CurrentConnectionProviderImpl> {
  public final Provider<TerminalConnection> connectionProvider;

  public CurrentConnectionProviderImpl_Factory(
      Provider<TerminalConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  @Override
  public CurrentConnectionProviderImpl get() {
    // The connection is fetched at this point, not when the factory is built.
    return newInstance(connectionProvider.get());
  }

  public static CurrentConnectionProviderImpl_Factory create(
      Provider<TerminalConnection> connectionProvider) {
    return new CurrentConnectionProviderImpl_Factory(connectionProvider);
  }

  public static CurrentConnectionProviderImpl newInstance(TerminalConnection connection) {
    return new CurrentConnectionProviderImpl(connection);
  }
}
