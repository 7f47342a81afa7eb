/*
 * Builds OpportunityRouterImpl for Dagger from a TerminalConnection and a TerminalNavigator, each
 * read from its provider at the moment get() runs.
 */
package com.miralio.movers.presentation;

import com.miralio.features.terminal.api.TerminalNavigator;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpportunityRouterImpl_Factory implements Factory<OpportunityRouterImpl> {
  public final Provider<TerminalConnection> connectionProvider;

  public final Provider<TerminalNavigator> navigatorProvider;

  public OpportunityRouterImpl_Factory(Provider<TerminalConnection> connectionProvider,
      Provider<TerminalNavigator> navigatorProvider) {
    this.connectionProvider = connectionProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public OpportunityRouterImpl get() {
    // Both providers are read again on each call, and newInstance always constructs a new object.
    // Every get() therefore yields a distinct router, even when the connection and navigator
    // behind it are shared.
    return newInstance(connectionProvider.get(), navigatorProvider.get());
  }

  public static OpportunityRouterImpl_Factory create(Provider<TerminalConnection> connectionProvider,
      Provider<TerminalNavigator> navigatorProvider) {
    return new OpportunityRouterImpl_Factory(connectionProvider, navigatorProvider);
  }

  /**
   * newInstance bypasses the providers entirely, so callers can build a router from objects they
   * already hold.
   */
  public static OpportunityRouterImpl newInstance(TerminalConnection connection,
      TerminalNavigator navigator) {
    return new OpportunityRouterImpl(connection, navigator);
  }
}
