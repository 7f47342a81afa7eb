/*
 * Supplies a MissCandleApi by pulling a base URL string, an OkHttpClient, a Gson instance and a
 * MarketExceptionFabric from their providers and passing them to MissApisModule.provideCandleApi.
 * The component makes one factory through create and then calls get whenever a MissCandleApi is
 * needed. Each get call reads fresh values from the four providers and asks the module for a new
 * object, because this class caches nothing. A null from the module stops with an error instead of
 * reaching callers.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.terminal.connection.exception.MarketExceptionFabric;
import com.miralio.terminal.connection.provider.candle.datasource.retail.api.MissCandleApi;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The empty scope metadata marks the binding as unscoped. The qualifier list names the qualifiers
 * carried by the URL and client inputs.
 */
@ScopeMetadata
@QualifierMetadata({"com.miralio.android.pa.terminal.di.module.connection.annotation.MissApiWithAccountTypeUrl", "com.miralio.commons.network.api.clients.JwtAuthorizedClient"})
@DaggerGenerated
public final class MissApisModule_ProvideCandleApiFactory implements Factory<MissCandleApi> {
  public final MissApisModule module;

  public final Provider<String> baseUrlProvider;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<MarketExceptionFabric> fabricProvider;

  public MissApisModule_ProvideCandleApiFactory(MissApisModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider, Provider<MarketExceptionFabric> fabricProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.fabricProvider = fabricProvider;
  }

  @Override
  public MissCandleApi get() {
    // Java evaluates the arguments left to right, so the URL provider is asked first. If any
    // provider throws, the providers after it are never called.
    return provideCandleApi(module, baseUrlProvider.get(), clientProvider.get(), gsonProvider.get(), fabricProvider.get());
  }

  public static MissApisModule_ProvideCandleApiFactory create(MissApisModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider, Provider<MarketExceptionFabric> fabricProvider) {
    return new MissApisModule_ProvideCandleApiFactory(module, baseUrlProvider, clientProvider, gsonProvider, fabricProvider);
  }

  // Being static, this lets code build the API from values it already holds, with no factory
  // instance. checkNotNullFromProvides throws a NullPointerException if the module returns null.
  public static MissCandleApi provideCandleApi(MissApisModule instance, String baseUrl,
      OkHttpClient client, Gson gson, MarketExceptionFabric fabric) {
    return Preconditions.checkNotNullFromProvides(instance.provideCandleApi(baseUrl, client, gson, fabric));
  }
}
