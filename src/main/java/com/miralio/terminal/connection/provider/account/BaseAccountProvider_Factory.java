/*
 * Produces BaseAccountProvider instances backed by an AccountDataSource taken from an injected
 * provider. Building the factory resolves nothing. get() requests a data source and passes it to
 * newInstance(), which calls the constructor directly.
 */
package com.miralio.terminal.connection.provider.account;

import com.miralio.terminal.connection.provider.account.datasource.AccountDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseAccountProvider_Factory implements Factory<BaseAccountProvider> {
  public final Provider<AccountDataSource> accountDataSourceProvider;

  public BaseAccountProvider_Factory(Provider<AccountDataSource> accountDataSourceProvider) {
    this.accountDataSourceProvider = accountDataSourceProvider;
  }

  @Override
  public BaseAccountProvider get() {
    // Whether successive calls share one data source depends on how the provider supplying it is
    // scoped, because this factory adds no caching.
    return newInstance(accountDataSourceProvider.get());
  }

  public static BaseAccountProvider_Factory create(
      Provider<AccountDataSource> accountDataSourceProvider) {
    return new BaseAccountProvider_Factory(accountDataSourceProvider);
  }

  public static BaseAccountProvider newInstance(AccountDataSource accountDataSource) {
    return new BaseAccountProvider(accountDataSource);
  }
}
