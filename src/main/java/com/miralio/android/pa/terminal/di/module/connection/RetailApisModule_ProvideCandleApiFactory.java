/*
 * Supplies a RetailCandleApi from three resolved inputs: a qualified OkHttpClient, Gson and a
 * MarketExceptionFabric. These are passed to RetailApisModule.provideCandleApi. The factory stores
 * only the module and the providers, so every get call builds a new API through the module. A null
 * from the module is turned into an exception.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.terminal.connection.exception.MarketExceptionFabric;
import com.miralio.terminal.connection.provider.candle.datasource.retail.api.RetailCandleApi;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The RetailApiClient qualifier picks the HTTP client. The empty scope means nothing is reused
 * across get calls.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.terminal.di.module.connection.annotation.RetailApiClient")
@DaggerGenerated
public final class RetailApisModule_ProvideCandleApiFactory implements Factory<RetailCandleApi> {
  public final RetailApisModule module;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<MarketExceptionFabric> fabricProvider;

  public RetailApisModule_ProvideCandleApiFactory(RetailApisModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<MarketExceptionFabric> fabricProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.fabricProvider = fabricProvider;
  }

  @Override
  public RetailCandleApi get() {
    // The arguments resolve left to right. If one provider fails, the module is never called.
    return provideCandleApi(module, clientProvider.get(), gsonProvider.get(), fabricProvider.get());
  }

  public static RetailApisModule_ProvideCandleApiFactory create(RetailApisModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<MarketExceptionFabric> fabricProvider) {
    return new RetailApisModule_ProvideCandleApiFactory(module, clientProvider, gsonProvider, fabricProvider);
  }

  /**
   * The result is passed through checkNotNullFromProvides, so a null module result raises a
   * NullPointerException here.
   */
  public static RetailCandleApi provideCandleApi(RetailApisModule instance, OkHttpClient client,
      Gson gson, MarketExceptionFabric fabric) {
    return Preconditions.checkNotNullFromProvides(instance.provideCandleApi(client, gson, fabric));
  }
}
