/*
 * Builds a MissInstrumentApi from a qualified base URL, an OkHttpClient, Gson and a
 * MarketExceptionFabric. get resolves these four inputs from their providers and hands them to
 * MissApisModule.provideInstrumentApi. The binding is unscoped and this class keeps nothing
 * between calls, so every get makes the module build a new instance. Only the module holds the
 * construction logic; this class forwards the values and checks the result.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.terminal.connection.exception.MarketExceptionFabric;
import com.miralio.terminal.connection.provider.instrument.datasource.retail.api.MissInstrumentApi;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The qualifier metadata lists the annotations that pick the account-type URL and the authorized
 * client from among other String and OkHttpClient bindings.
 */
@ScopeMetadata
@QualifierMetadata({"com.miralio.android.pa.terminal.di.module.connection.annotation.MissApiWithAccountTypeUrl", "com.miralio.commons.network.api.clients.JwtAuthorizedClient"})
@DaggerGenerated
public final class MissApisModule_ProvideInstrumentApiFactory implements Factory<MissInstrumentApi> {
  public final MissApisModule module;

  public final Provider<String> baseUrlProvider;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<MarketExceptionFabric> fabricProvider;

  public MissApisModule_ProvideInstrumentApiFactory(MissApisModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider, Provider<MarketExceptionFabric> fabricProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.fabricProvider = fabricProvider;
  }

  @Override
  public MissInstrumentApi get() {
    // The providers are asked in argument order: URL, client, Gson, then fabric. An exception from
    // one leaves the rest unasked.
    return provideInstrumentApi(module, baseUrlProvider.get(), clientProvider.get(), gsonProvider.get(), fabricProvider.get());
  }

  public static MissApisModule_ProvideInstrumentApiFactory create(MissApisModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider, Provider<MarketExceptionFabric> fabricProvider) {
    return new MissApisModule_ProvideInstrumentApiFactory(module, baseUrlProvider, clientProvider, gsonProvider, fabricProvider);
  }

  // This is the single path from resolved values to the module call. A null return triggers a
  // NullPointerException from checkNotNullFromProvides, so callers never receive null.
  public static MissInstrumentApi provideInstrumentApi(MissApisModule instance, String baseUrl,
      OkHttpClient client, Gson gson, MarketExceptionFabric fabric) {
    return Preconditions.checkNotNullFromProvides(instance.provideInstrumentApi(baseUrl, client, gson, fabric));
  }
}
