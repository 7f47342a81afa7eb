/*
 * Creates AccountCardTerminalProviderImpl objects around a TerminalConnection. create wraps the
 * given Provider in a new factory, and each get call resolves a connection from it and passes it
 * to newInstance, which calls the constructor.
 */
package com.miralio.card.impl.data.repositories;

import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCardTerminalProviderImpl_Factory implements Factory<AccountCardTerminalProviderImpl> {
  public final Provider<TerminalConnection> terminalConnectionProvider;

  public AccountCardTerminalProviderImpl_Factory(
      Provider<TerminalConnection> terminalConnectionProvider) {
    this.terminalConnectionProvider = terminalConnectionProvider;
  }

  @Override
  public AccountCardTerminalProviderImpl get() {
    // Nothing is cached here, so each call yields a new AccountCardTerminalProviderImpl bound to
    // whatever connection the provider returns at that moment.
    return newInstance(terminalConnectionProvider.get());
  }

  public static AccountCardTerminalProviderImpl_Factory create(
      Provider<TerminalConnection> terminalConnectionProvider) {
    return new AccountCardTerminalProviderImpl_Factory(terminalConnectionProvider);
  }

  public static AccountCardTerminalProviderImpl newInstance(
      TerminalConnection terminalConnection) {
    return new AccountCardTerminalProviderImpl(terminalConnection);
  }
}
