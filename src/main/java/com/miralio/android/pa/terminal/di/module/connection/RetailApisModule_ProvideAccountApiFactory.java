/*
 * Supplies a RetailAccountApi by resolving an OkHttpClient, Gson and a MarketExceptionFabric and
 * passing them to RetailApisModule.provideAccountApi. Unlike the Miss factories, it takes no base
 * URL input, so any URL choice must happen inside the module or the client. Each get call resolves
 * fresh inputs and produces a new instance, and a null result is rejected.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.terminal.connection.exception.MarketExceptionFabric;
import com.miralio.terminal.connection.provider.account.datasource.retail.api.RetailAccountApi;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Unscoped; the single qualifier marks which OkHttpClient binding is injected as the client.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.terminal.di.module.connection.annotation.RetailApiClient")
@DaggerGenerated
public final class RetailApisModule_ProvideAccountApiFactory implements Factory<RetailAccountApi> {
  public final RetailApisModule module;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<MarketExceptionFabric> fabricProvider;

  public RetailApisModule_ProvideAccountApiFactory(RetailApisModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<MarketExceptionFabric> fabricProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.fabricProvider = fabricProvider;
  }

  @Override
  public RetailAccountApi get() {
    // The client is resolved first, then Gson, then the fabric. A throwing provider stops the call
    // before the later ones run.
    return provideAccountApi(module, clientProvider.get(), gsonProvider.get(), fabricProvider.get());
  }

  public static RetailApisModule_ProvideAccountApiFactory create(RetailApisModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<MarketExceptionFabric> fabricProvider) {
    return new RetailApisModule_ProvideAccountApiFactory(module, clientProvider, gsonProvider, fabricProvider);
  }

  /**
   * Static entry that calls the module and passes the result through checkNotNullFromProvides,
   * which throws a NullPointerException on null.
   */
  public static RetailAccountApi provideAccountApi(RetailApisModule instance, OkHttpClient client,
      Gson gson, MarketExceptionFabric fabric) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountApi(client, gson, fabric));
  }
}
