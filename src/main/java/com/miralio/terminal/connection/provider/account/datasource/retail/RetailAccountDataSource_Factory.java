/*
 * Wires RetailAccountDataSource from three injected dependencies: an AccountModel, a
 * RetailAccountApi and a BaseProvider. The metadata records no scope, and it lists the
 * RetailEvents qualifier, so one of these dependencies is requested under that qualifier even
 * though the Provider types here do not show which one. Each get() resolves all three dependencies
 * again and builds a new data source.
 */
package com.miralio.terminal.connection.provider.account.datasource.retail;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.terminal.connection.provider.account.datasource.retail.api.RetailAccountApi;
import com.miralio.terminal.connection.provider.base.BaseProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.terminal.connection.di.annotation.RetailEvents")
@DaggerGenerated
public final class RetailAccountDataSource_Factory implements Factory<RetailAccountDataSource> {
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<RetailAccountApi> retailAccountApiProvider;

  public final Provider<BaseProvider> baseProvider;

  public RetailAccountDataSource_Factory(Provider<AccountModel> accountModelProvider,
      Provider<RetailAccountApi> retailAccountApiProvider, Provider<BaseProvider> baseProvider) {
    this.accountModelProvider = accountModelProvider;
    this.retailAccountApiProvider = retailAccountApiProvider;
    this.baseProvider = baseProvider;
  }

  @Override
  public RetailAccountDataSource get() {
    // The providers are queried left to right, account model first, so a failure while resolving
    // the model means the API and base providers are never asked.
    return newInstance(accountModelProvider.get(), retailAccountApiProvider.get(), baseProvider.get());
  }

  public static RetailAccountDataSource_Factory create(Provider<AccountModel> accountModelProvider,
      Provider<RetailAccountApi> retailAccountApiProvider, Provider<BaseProvider> baseProvider) {
    return new RetailAccountDataSource_Factory(accountModelProvider, retailAccountApiProvider, baseProvider);
  }

  public static RetailAccountDataSource newInstance(AccountModel accountModel,
      RetailAccountApi retailAccountApi, BaseProvider baseProvider) {
    // Passes the three values straight to the constructor in the same order, without checking
    // them.
    return new RetailAccountDataSource(accountModel, retailAccountApi, baseProvider);
  }
}
