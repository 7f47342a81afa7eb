/*
 * Supplies a RetailServerInfoApi from a qualified OkHttpClient, Gson and a MarketExceptionFabric
 * by calling RetailApisModule.provideServerInfoApi. The factory keeps just the module and three
 * providers, so each get call resolves them again and asks the module for a new object. A null
 * from the module produces an exception instead of an injected null.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.terminal.connection.exception.MarketExceptionFabric;
import com.miralio.terminal.connection.provider.time.datasource.retail.api.RetailServerInfoApi;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The RetailApiClient qualifier picks the HTTP client. The empty scope metadata means no instance
 * is shared between get calls.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.terminal.di.module.connection.annotation.RetailApiClient")
@DaggerGenerated
public final class RetailApisModule_ProvideServerInfoApiFactory implements Factory<RetailServerInfoApi> {
  public final RetailApisModule module;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<MarketExceptionFabric> fabricProvider;

  public RetailApisModule_ProvideServerInfoApiFactory(RetailApisModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<MarketExceptionFabric> fabricProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.fabricProvider = fabricProvider;
  }

  @Override
  public RetailServerInfoApi get() {
    // The argument order fixes resolution order: client, then Gson, then fabric. A provider that
    // throws prevents the module call.
    return provideServerInfoApi(module, clientProvider.get(), gsonProvider.get(), fabricProvider.get());
  }

  public static RetailApisModule_ProvideServerInfoApiFactory create(RetailApisModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<MarketExceptionFabric> fabricProvider) {
    return new RetailApisModule_ProvideServerInfoApiFactory(module, clientProvider, gsonProvider, fabricProvider);
  }

  /**
   * The module result goes through checkNotNullFromProvides, which throws a NullPointerException
   * on null.
   */
  public static RetailServerInfoApi provideServerInfoApi(RetailApisModule instance,
      OkHttpClient client, Gson gson, MarketExceptionFabric fabric) {
    return Preconditions.checkNotNullFromProvides(instance.provideServerInfoApi(client, gson, fabric));
  }
}
