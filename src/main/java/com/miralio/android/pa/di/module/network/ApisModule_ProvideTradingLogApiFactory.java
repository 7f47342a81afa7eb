/*
 * Supplies a TradingLogApi by calling the module's provideTradingLogApi with a URL string, a Gson
 * converter factory, a pinning source, a hosts source and a QuaneTra, each read from its provider
 * when get is called. The OkHttpClient is the one dependency passed on still wrapped in its
 * Provider, so the module decides when or whether to build it. A component obtains this factory
 * through create and calls get, and any non-null result is returned as is.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.jalnetra.core.impl.data.api.TradingLogApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Singleton scope is only recorded here: get calls the module again on every call, so sharing
 * one instance depends on the component caching this factory's result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.miralio.commons.network.api.urls.TexLogsUrl",
    "com.miralio.commons.network.api.clients.JwtAuthorizedClient"
})
@DaggerGenerated
public final class ApisModule_ProvideTradingLogApiFactory implements Factory<TradingLogApi> {
  public final ApisModule module;

  public final Provider<String> urlProvider;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<GsonConverterFactory> converterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public ApisModule_ProvideTradingLogApiFactory(ApisModule module,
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
  public TradingLogApi get() {
    // Each call reads five of the providers and passes clientProvider itself rather than a client.
    return provideTradingLogApi(module, urlProvider.get(), clientProvider, converterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  public static ApisModule_ProvideTradingLogApiFactory create(ApisModule module,
      Provider<String> urlProvider, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    return new ApisModule_ProvideTradingLogApiFactory(module, urlProvider, clientProvider, converterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static TradingLogApi provideTradingLogApi(ApisModule instance, String url,
      Provider<OkHttpClient> client, GsonConverterFactory converterFactory,
      PinningSource pinningSource, HostsSource hostsSource, QuaneTra quaneTra) {
    // Throws NullPointerException if the module method returns null, because a provided binding
    // may not be null.
    return Preconditions.checkNotNullFromProvides(instance.provideTradingLogApi(url, client, converterFactory, pinningSource, hostsSource, quaneTra));
  }
}
