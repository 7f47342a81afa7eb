/*
 * Supplies a RetailOrderApi by resolving a qualified OkHttpClient, Gson and a
 * MarketExceptionFabric and handing them to RetailApisModule.provideOrderApi. No base URL is
 * injected here. Each get call yields a new instance, and a null result is rejected.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.terminal.connection.exception.MarketExceptionFabric;
import com.miralio.terminal.connection.provider.order.datasource.retail.api.RetailOrderApi;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Unscoped binding; the listed qualifier selects the retail HTTP client among OkHttpClient
 * bindings.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.terminal.di.module.connection.annotation.RetailApiClient")
@DaggerGenerated
public final class RetailApisModule_ProvideOrderApiFactory implements Factory<RetailOrderApi> {
  public final RetailApisModule module;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<MarketExceptionFabric> fabricProvider;

  public RetailApisModule_ProvideOrderApiFactory(RetailApisModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<MarketExceptionFabric> fabricProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.fabricProvider = fabricProvider;
  }

  @Override
  public RetailOrderApi get() {
    // The inputs are resolved left to right on every call. A failing provider stops the rest.
    return provideOrderApi(module, clientProvider.get(), gsonProvider.get(), fabricProvider.get());
  }

  public static RetailApisModule_ProvideOrderApiFactory create(RetailApisModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<MarketExceptionFabric> fabricProvider) {
    return new RetailApisModule_ProvideOrderApiFactory(module, clientProvider, gsonProvider, fabricProvider);
  }

  /**
   * Static entry that does the module call plus the null check. checkNotNullFromProvides throws a
   * NullPointerException when the module returns null.
   */
  public static RetailOrderApi provideOrderApi(RetailApisModule instance, OkHttpClient client,
      Gson gson, MarketExceptionFabric fabric) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderApi(client, gson, fabric));
  }
}
