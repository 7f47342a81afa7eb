/*
 * Supplies a UserTraderProfileApi by calling the module's provideUserTraderProfileApi with a URL
 * string, a deferred OkHttpClient provider, a Gson converter factory, a pinning source, a hosts
 * source and a QuaneTra. The component builds the factory with create and then calls get whenever
 * the API is needed. get reads the providers, and the static method calls the module and rejects a
 * null result. The inputs match the trading log factory, but the recorded qualifiers are BaseUrl
 * and BearerAuthorizedClient rather than TexLogsUrl and JwtAuthorizedClient, so different
 * qualified bindings are resolved.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.features.account.executionmode.impl.data.api.UserTraderProfileApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Reusable lets the component keep and share a result but does not promise a single instance, and
 * get builds a new one on each call it receives.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({
    "com.miralio.commons.network.api.urls.BaseUrl",
    "com.miralio.commons.network.api.clients.BearerAuthorizedClient"
})
@DaggerGenerated
public final class ApisModule_ProvideUserTraderProfileApiFactory implements Factory<UserTraderProfileApi> {
  public final ApisModule module;

  public final Provider<String> urlProvider;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<GsonConverterFactory> converterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public ApisModule_ProvideUserTraderProfileApiFactory(ApisModule module,
      Provider<String> urlProvider, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.pinningSourceProvider = pinningSourceProvider;
    this.hostsSourceProvider = hostsSourceProvider;
    this.quaneTraProvider = quaneTraProvider;
  }

  @Override
  public UserTraderProfileApi get() {
    // The pinning source, hosts source and QuaneTra are fetched on every call. Only the
    // OkHttpClient stays deferred behind its Provider.
    return provideUserTraderProfileApi(module, urlProvider.get(), clientProvider, converterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  // Stores the providers without calling any of them, so no dependency is built until get runs.
  public static ApisModule_ProvideUserTraderProfileApiFactory create(ApisModule module,
      Provider<String> urlProvider, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    return new ApisModule_ProvideUserTraderProfileApiFactory(module, urlProvider, clientProvider, converterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  // Can be called without a factory instance; a null from the module method ends in
  // NullPointerException rather than being handed to the caller.
  public static UserTraderProfileApi provideUserTraderProfileApi(ApisModule instance, String url,
      Provider<OkHttpClient> client, GsonConverterFactory converterFactory,
      PinningSource pinningSource, HostsSource hostsSource, QuaneTra quaneTra) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserTraderProfileApi(url, client, converterFactory, pinningSource, hostsSource, quaneTra));
  }
}
