/*
 * Supplies a RetailInstrumentApi by resolving a qualified OkHttpClient, a Gson instance and a
 * MarketExceptionFabric, then forwarding them to RetailApisModule.provideInstrumentApi. The
 * component creates the factory once through create and calls get per injection. Since nothing is
 * cached, each call re-resolves the inputs and obtains a new API object. The static helper guards
 * against a null result.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.terminal.connection.exception.MarketExceptionFabric;
import com.miralio.terminal.connection.provider.instrument.datasource.retail.api.RetailInstrumentApi;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The empty scope metadata leaves this binding unscoped. RetailApiClient is the qualifier on the
 * client input.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.terminal.di.module.connection.annotation.RetailApiClient")
@DaggerGenerated
public final class RetailApisModule_ProvideInstrumentApiFactory implements Factory<RetailInstrumentApi> {
  public final RetailApisModule module;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<MarketExceptionFabric> fabricProvider;

  public RetailApisModule_ProvideInstrumentApiFactory(RetailApisModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<MarketExceptionFabric> fabricProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.fabricProvider = fabricProvider;
  }

  @Override
  public RetailInstrumentApi get() {
    // The providers are asked in order: client, Gson, fabric. An exception in one skips those
    // after it.
    return provideInstrumentApi(module, clientProvider.get(), gsonProvider.get(), fabricProvider.get());
  }

  public static RetailApisModule_ProvideInstrumentApiFactory create(RetailApisModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<MarketExceptionFabric> fabricProvider) {
    return new RetailApisModule_ProvideInstrumentApiFactory(module, clientProvider, gsonProvider, fabricProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException rather than
   * passing it on.
   */
  public static RetailInstrumentApi provideInstrumentApi(RetailApisModule instance,
      OkHttpClient client, Gson gson, MarketExceptionFabric fabric) {
    return Preconditions.checkNotNullFromProvides(instance.provideInstrumentApi(client, gson, fabric));
  }
}
