/*
 * Supplies LastTimeMarketIsOpenImpl to the Dagger graph, built around one TerminalConnection taken
 * from its provider. create stores the provider and get resolves it at call time. newInstance is
 * the direct constructor path the component can use when it already holds the connection.
 */
package com.miralio.features.terminal.impl.domain.usecases;

import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LastTimeMarketIsOpenImpl_Factory implements Factory<LastTimeMarketIsOpenImpl> {
  public final Provider<TerminalConnection> terminalConnectionProvider;

  public LastTimeMarketIsOpenImpl_Factory(
      Provider<TerminalConnection> terminalConnectionProvider) {
    this.terminalConnectionProvider = terminalConnectionProvider;
  }

  /**
   * The connection is read here rather than when the factory is built, so the factory can exist
   * before anything asks the connection binding for a value.
   */
  @Override
  public LastTimeMarketIsOpenImpl get() {
    return newInstance(terminalConnectionProvider.get());
  }

  public static LastTimeMarketIsOpenImpl_Factory create(
      Provider<TerminalConnection> terminalConnectionProvider) {
    return new LastTimeMarketIsOpenImpl_Factory(terminalConnectionProvider);
  }

  public static LastTimeMarketIsOpenImpl newInstance(TerminalConnection terminalConnection) {
    return new LastTimeMarketIsOpenImpl(terminalConnection);
  }
}
