/*
 * Builds RetailServerTimeDataSource objects from the retail server-info API and an AccountModel,
 * each fetched through its own injected provider whenever get runs. The account is read when get
 * runs, not when the factory is created. Each new data source therefore gets whatever account the
 * binding supplies at that moment.
 */
package com.miralio.terminal.connection.provider.time.datasource.retail;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.terminal.connection.provider.time.datasource.retail.api.RetailServerInfoApi;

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
public final class RetailServerTimeDataSource_Factory implements Factory<RetailServerTimeDataSource> {
  public final Provider<RetailServerInfoApi> apiProvider;

  public final Provider<AccountModel> accountModelProvider;

  public RetailServerTimeDataSource_Factory(Provider<RetailServerInfoApi> apiProvider,
      Provider<AccountModel> accountModelProvider) {
    this.apiProvider = apiProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public RetailServerTimeDataSource get() {
    // The API is resolved before the account, matching the constructor's parameter order.
    return newInstance(apiProvider.get(), accountModelProvider.get());
  }

  public static RetailServerTimeDataSource_Factory create(Provider<RetailServerInfoApi> apiProvider,
      Provider<AccountModel> accountModelProvider) {
    return new RetailServerTimeDataSource_Factory(apiProvider, accountModelProvider);
  }

  public static RetailServerTimeDataSource newInstance(RetailServerInfoApi api,
      AccountModel accountModel) {
    return new RetailServerTimeDataSource(api, accountModel);
  }
}
