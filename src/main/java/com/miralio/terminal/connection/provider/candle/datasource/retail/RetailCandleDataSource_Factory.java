/*
 * Builds RetailCandleDataSource objects for Dagger from an AccountModel and a RetailCandleApi.
 * create captures the two providers. get() reads both on every call and passes them to
 * newInstance, which runs the constructor, so no instance is shared between calls.
 */
package com.miralio.terminal.connection.provider.candle.datasource.retail;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.terminal.connection.provider.candle.datasource.retail.api.RetailCandleApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RetailCandleDataSource_Factory implements Factory<RetailCandleDataSource> {
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<RetailCandleApi> retailCandleApiProvider;

  public RetailCandleDataSource_Factory(Provider<AccountModel> accountModelProvider,
      Provider<RetailCandleApi> retailCandleApiProvider) {
    this.accountModelProvider = accountModelProvider;
    this.retailCandleApiProvider = retailCandleApiProvider;
  }

  // Java evaluates the arguments left to right, so the account provider is read before the API
  // provider; if the first throws, the second is never asked.
  @Override
  public RetailCandleDataSource get() {
    return newInstance(accountModelProvider.get(), retailCandleApiProvider.get());
  }

  public static RetailCandleDataSource_Factory create(
      Provider<AccountModel> accountModelProvider,
      Provider<RetailCandleApi> retailCandleApiProvider) {
    return new RetailCandleDataSource_Factory(accountModelProvider, retailCandleApiProvider);
  }

  // Argument order must match the constructor's, account first and then the API, and get() passes
  // values in that same order.
  public static RetailCandleDataSource newInstance(AccountModel accountModel,
      RetailCandleApi retailCandleApi) {
    return new RetailCandleDataSource(accountModel, retailCandleApi);
  }
}
