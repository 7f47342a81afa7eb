/*
 * Provides a MissServerInfoApi by resolving a qualified base URL, an OkHttpClient, Gson and a
 * MarketExceptionFabric, then calling MissApisModule.provideServerInfoApi with them. The component
 * keeps one factory made by create and calls get each time the API is injected. Nothing is cached
 * here, so repeated get calls re-resolve all four inputs and ask the module again. The static
 * helper rejects a null from the module.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.terminal.connection.exception.MarketExceptionFabric;
import com.miralio.terminal.connection.provider.time.datasource.retail.api.MissServerInfoApi;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Unscoped, so there is no reuse at this level. The two qualifiers tell apart the URL string and
 * the HTTP client this binding consumes.
 */
@ScopeMetadata
@QualifierMetadata({"com.miralio.android.pa.terminal.di.module.connection.annotation.MissApiWithAccountTypeUrl", "com.miralio.commons.network.api.clients.JwtAuthorizedClient"})
@DaggerGenerated
public final class MissApisModule_ProvideServerInfoApiFactory implements Factory<MissServerInfoApi> {
  public final MissApisModule module;

  public final Provider<String> baseUrlProvider;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<MarketExceptionFabric> fabricProvider;

  public MissApisModule_ProvideServerInfoApiFactory(MissApisModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider, Provider<MarketExceptionFabric> fabricProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.fabricProvider = fabricProvider;
  }

  @Override
  public MissServerInfoApi get() {
    // The arguments resolve left to right. A failing provider aborts the call before the ones
    // after it run.
    return provideServerInfoApi(module, baseUrlProvider.get(), clientProvider.get(), gsonProvider.get(), fabricProvider.get());
  }

  public static MissApisModule_ProvideServerInfoApiFactory create(MissApisModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider, Provider<MarketExceptionFabric> fabricProvider) {
    return new MissApisModule_ProvideServerInfoApiFactory(module, baseUrlProvider, clientProvider, gsonProvider, fabricProvider);
  }

  // Wraps the module call in checkNotNullFromProvides, which throws a NullPointerException rather
  // than returning a null API.
  public static MissServerInfoApi provideServerInfoApi(MissApisModule instance, String baseUrl,
      OkHttpClient client, Gson gson, MarketExceptionFabric fabric) {
    return Preconditions.checkNotNullFromProvides(instance.provideServerInfoApi(baseUrl, client, gson, fabric));
  }
}
