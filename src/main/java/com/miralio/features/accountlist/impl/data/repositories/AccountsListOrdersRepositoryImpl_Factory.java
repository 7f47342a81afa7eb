/*
 * Lets Dagger build AccountsListOrdersRepositoryImpl from a TerminalConnection and a DataMapper.
 * Providers are stored at construction and read only inside get, so each get builds a new
 * repository from whatever the providers return at that moment. create wraps a pair of providers,
 * and newInstance builds the repository from values that are already resolved.
 */
package com.miralio.features.accountlist.impl.data.repositories;

import com.miralio.features.terminal.api.data.mapper.DataMapper;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountsListOrdersRepositoryImpl_Factory implements Factory<AccountsListOrdersRepositoryImpl> {
  public final Provider<TerminalConnection> connectionProvider;

  public final Provider<DataMapper> dataMapperProvider;

  public AccountsListOrdersRepositoryImpl_Factory(Provider<TerminalConnection> connectionProvider,
      Provider<DataMapper> dataMapperProvider) {
    this.connectionProvider = connectionProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public AccountsListOrdersRepositoryImpl get() {
    // Arguments are fetched in constructor order, connection first and then mapper. A provider
    // that throws stops construction before the repository exists.
    return newInstance(connectionProvider.get(), dataMapperProvider.get());
  }

  public static AccountsListOrdersRepositoryImpl_Factory create(
      Provider<TerminalConnection> connectionProvider, Provider<DataMapper> dataMapperProvider) {
    return new AccountsListOrdersRepositoryImpl_Factory(connectionProvider, dataMapperProvider);
  }

  /**
   * Despite the parameter names, these are resolved values, not providers.
   */
  public static AccountsListOrdersRepositoryImpl newInstance(TerminalConnection connectionProvider,
      DataMapper dataMapperProvider) {
    return new AccountsListOrdersRepositoryImpl(connectionProvider, dataMapperProvider);
  }
}
