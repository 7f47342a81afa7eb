/*
 * Builds RetailOrderDataSource objects for Dagger from an AccountModel, a RetailOrderApi, a Gson
 * instance and a BaseProvider. create stores the four providers. get() reads all four on each
 * call, in that order, and passes them to newInstance, which calls the constructor. The
 * RetailEvents entry in the qualifier metadata records that one of these dependencies is requested
 * under that qualifier, so a matching binding must exist for the graph to resolve.
 */
package com.miralio.terminal.connection.provider.order.datasource.retail;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.terminal.connection.provider.base.BaseProvider;
import com.miralio.terminal.connection.provider.order.datasource.retail.api.RetailOrderApi;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata({
    "com.miralio.terminal.connection.di.annotation.RetailEvents"
})
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RetailOrderDataSource_Factory implements Factory<RetailOrderDataSource> {
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<RetailOrderApi> retailOrderApiProvider;

  public final Provider<Gson> gsonProvider;

  // RetailOrderEventsDataSource_Factory asks for the same BaseProvider type and records the same
  // qualifier.
  public final Provider<BaseProvider> baseProviderProvider;

  public RetailOrderDataSource_Factory(Provider<AccountModel> accountModelProvider,
      Provider<RetailOrderApi> retailOrderApiProvider, Provider<Gson> gsonProvider,
      Provider<BaseProvider> baseProviderProvider) {
    this.accountModelProvider = accountModelProvider;
    this.retailOrderApiProvider = retailOrderApiProvider;
    this.gsonProvider = gsonProvider;
    this.baseProviderProvider = baseProviderProvider;
  }

  @Override
  public RetailOrderDataSource get() {
    return newInstance(accountModelProvider.get(), retailOrderApiProvider.get(), gsonProvider.get(), baseProviderProvider.get());
  }

  public static RetailOrderDataSource_Factory create(
      Provider<AccountModel> accountModelProvider,
      Provider<RetailOrderApi> retailOrderApiProvider, Provider<Gson> gsonProvider,
      Provider<BaseProvider> baseProviderProvider) {
    return new RetailOrderDataSource_Factory(accountModelProvider, retailOrderApiProvider, gsonProvider, baseProviderProvider);
  }

  // Gives callers that already hold all four objects a direct path that bypasses the providers.
  public static RetailOrderDataSource newInstance(AccountModel accountModel,
      RetailOrderApi retailOrderApi, Gson gson, BaseProvider baseProvider) {
    return new RetailOrderDataSource(accountModel, retailOrderApi, gson, baseProvider);
  }
}
