/*
 * Creates a SentimentApi by calling ApisModule.provideSentimentApi. The module receives a URL
 * string, Gson converter factory, pinning source, hosts source and QuaneTra resolved from
 * providers, plus the OkHttpClient provider passed through unresolved. Providers are stored at
 * construction and queried only inside get(). The static provideSentimentApi takes
 * already-resolved values and applies a non-null check to the module's result.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.pa.data.datasource.network.api.SentimentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * No caching happens in this factory despite the Singleton metadata; each get() reaches the
 * module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.miralio.commons.network.api.urls.TexUrl", "com.miralio.commons.network.api.clients.JwtAuthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvideSentimentApiFactory implements Factory<SentimentApi> {
  public final ApisModule module;

  public final Provider<String> urlProvider;

  // The module gets this Provider itself, so whether and when a client is created is decided
  // there.
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<GsonConverterFactory> converterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public ApisModule_ProvideSentimentApiFactory(ApisModule module, Provider<String> urlProvider,
      Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    // Assignments only, with no calls to the providers.
    this.module = module;
    this.urlProvider = urlProvider;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.pinningSourceProvider = pinningSourceProvider;
    this.hostsSourceProvider = hostsSourceProvider;
    this.quaneTraProvider = quaneTraProvider;
  }

  @Override
  public SentimentApi get() {
    // Providers are queried in argument order on each call; an exception in any one stops the
    // remaining calls and the module invocation.
    return provideSentimentApi(module, urlProvider.get(), clientProvider, converterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  public static ApisModule_ProvideSentimentApiFactory create(ApisModule module,
      Provider<String> urlProvider, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    return new ApisModule_ProvideSentimentApiFactory(module, urlProvider, clientProvider, converterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static SentimentApi provideSentimentApi(ApisModule instance, String url,
      Provider<OkHttpClient> client, GsonConverterFactory converterFactory,
      PinningSource pinningSource, HostsSource hostsSource, QuaneTra quaneTra) {
    // A null return from the module method is reported as NullPointerException here rather than
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSentimentApi(url, client, converterFactory, pinningSource, hostsSource, quaneTra));
  }
}
