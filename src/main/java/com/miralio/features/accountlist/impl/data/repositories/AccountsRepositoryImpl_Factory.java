/*
 * Lets Dagger build AccountsRepositoryImpl from an AccountRepository and a TerminalConnection. The
 * two providers are held unread until get, and each call then resolves both and constructs a new
 * repository, with nothing cached here. create builds the factory from providers, and newInstance
 * builds the repository directly from resolved values.
 */
package com.miralio.features.accountlist.impl.data.repositories;

import com.miralio.android.pa.api.repository.account.AccountRepository;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountsRepositoryImpl_Factory implements Factory<AccountsRepositoryImpl> {
  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<TerminalConnection> connectionProvider;

  public AccountsRepositoryImpl_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<TerminalConnection> connectionProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public AccountsRepositoryImpl get() {
    // The account repository is resolved before the connection, which matches the constructor's
    // parameter order.
    return newInstance(accountRepositoryProvider.get(), connectionProvider.get());
  }

  public static AccountsRepositoryImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TerminalConnection> connectionProvider) {
    return new AccountsRepositoryImpl_Factory(accountRepositoryProvider, connectionProvider);
  }

  /**
   * Only forwards to the constructor. The parameters hold resolved values even though they are
   * named as providers.
   */
  public static AccountsRepositoryImpl newInstance(AccountRepository accountRepositoryProvider,
      TerminalConnection connectionProvider) {
    return new AccountsRepositoryImpl(accountRepositoryProvider, connectionProvider);
  }
}
