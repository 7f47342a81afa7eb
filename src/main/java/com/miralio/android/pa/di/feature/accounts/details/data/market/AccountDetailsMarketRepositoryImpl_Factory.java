/*
 * Builds an AccountDetailsMarketRepositoryImpl around a TerminalConnection. It resolves the
 * connection provider on each get() and passes the result to newInstance. Repeated gets therefore
 * give separate repository objects, which share one connection only if the provider returns the
 * same one.
 */
package com.miralio.android.pa.di.feature.accounts.details.data.market;

import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountDetailsMarketRepositoryImpl_Factory implements Factory<AccountDetailsMarketRepositoryImpl> {
  public final Provider<TerminalConnection> connectionProvider;

  public AccountDetailsMarketRepositoryImpl_Factory(
      Provider<TerminalConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  @Override
  public AccountDetailsMarketRepositoryImpl get() {
    return newInstance(connectionProvider.get());
  }

  public static AccountDetailsMarketRepositoryImpl_Factory create(
      Provider<TerminalConnection> connectionProvider) {
    return new AccountDetailsMarketRepositoryImpl_Factory(connectionProvider);
  }

  // Bypasses the provider when a TerminalConnection is already at hand.
  public static AccountDetailsMarketRepositoryImpl newInstance(TerminalConnection connection) {
    return new AccountDetailsMarketRepositoryImpl(connection);
  }
}
