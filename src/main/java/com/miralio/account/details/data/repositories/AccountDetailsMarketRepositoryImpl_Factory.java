/*
 * Dagger factory for AccountDetailsMarketRepositoryImpl, whose only constructor dependency is a
 * TerminalConnection taken from the held Provider on each get().
 */
package com.miralio.account.details.data.repositories;

import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDetailsMarketRepositoryImpl_Factory implements Factory<AccountDetailsMarketRepositoryImpl> {
  /**
   * The connection is not fetched until get() runs, so creating the factory does not itself
   * require a TerminalConnection.
   */
  public final Provider<TerminalConnection> terminalConnectionProvider;

  public AccountDetailsMarketRepositoryImpl_Factory(
      Provider<TerminalConnection> terminalConnectionProvider) {
    this.terminalConnectionProvider = terminalConnectionProvider;
  }

  @Override
  public AccountDetailsMarketRepositoryImpl get() {
    return newInstance(terminalConnectionProvider.get());
  }

  public static AccountDetailsMarketRepositoryImpl_Factory create(
      Provider<TerminalConnection> terminalConnectionProvider) {
    return new AccountDetailsMarketRepositoryImpl_Factory(terminalConnectionProvider);
  }

  /**
   * Static entry point that takes a TerminalConnection directly; get() uses it, and it also works
   * where no Provider exists.
   */
  public static AccountDetailsMarketRepositoryImpl newInstance(
      TerminalConnection terminalConnection) {
    return new AccountDetailsMarketRepositoryImpl(terminalConnection);
  }
}
