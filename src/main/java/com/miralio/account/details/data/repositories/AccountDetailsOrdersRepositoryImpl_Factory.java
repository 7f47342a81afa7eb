/*
 * Dagger factory for AccountDetailsOrdersRepositoryImpl, built from a TerminalConnection in the
 * same way as the market repository factory next to it.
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
public final class AccountDetailsOrdersRepositoryImpl_Factory implements Factory<AccountDetailsOrdersRepositoryImpl> {
  /**
   * Read on every get(), and nothing is cached, so two get() calls give two repositories, each
   * holding whatever connection the Provider returned at that moment.
   */
  public final Provider<TerminalConnection> terminalConnectionProvider;

  public AccountDetailsOrdersRepositoryImpl_Factory(
      Provider<TerminalConnection> terminalConnectionProvider) {
    this.terminalConnectionProvider = terminalConnectionProvider;
  }

  @Override
  public AccountDetailsOrdersRepositoryImpl get() {
    return newInstance(terminalConnectionProvider.get());
  }

  public static AccountDetailsOrdersRepositoryImpl_Factory create(
      Provider<TerminalConnection> terminalConnectionProvider) {
    return new AccountDetailsOrdersRepositoryImpl_Factory(terminalConnectionProvider);
  }

  /**
   * Construction step shared with get(); it accepts a TerminalConnection the caller has already
   * obtained.
   */
  public static AccountDetailsOrdersRepositoryImpl newInstance(
      TerminalConnection terminalConnection) {
    return new AccountDetailsOrdersRepositoryImpl(terminalConnection);
  }
}
