/*
 * Builds an AccountDetailsOrdersRepositoryImpl around a TerminalConnection. get() pulls a
 * connection from the provider every time, and newInstance wraps it in a new repository, with no
 * scope or caching in this class.
 */
package com.miralio.android.pa.di.feature.accounts.details.data.orders;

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
public final class AccountDetailsOrdersRepositoryImpl_Factory implements Factory<AccountDetailsOrdersRepositoryImpl> {
  // Held unresolved, so the connection is obtained at each get() rather than when the factory is
  // built.
  public final Provider<TerminalConnection> connectionProvider;

  public AccountDetailsOrdersRepositoryImpl_Factory(
      Provider<TerminalConnection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  @Override
  public AccountDetailsOrdersRepositoryImpl get() {
    return newInstance(connectionProvider.get());
  }

  public static AccountDetailsOrdersRepositoryImpl_Factory create(
      Provider<TerminalConnection> connectionProvider) {
    return new AccountDetailsOrdersRepositoryImpl_Factory(connectionProvider);
  }

  public static AccountDetailsOrdersRepositoryImpl newInstance(TerminalConnection connection) {
    return new AccountDetailsOrdersRepositoryImpl(connection);
  }
}
