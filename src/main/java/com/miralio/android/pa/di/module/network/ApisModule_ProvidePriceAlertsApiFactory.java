/*
 * Obtains a PriceAlertsApi from ApisModule.providePriceAlertsApi whenever get() runs. The module
 * receives a URL string, Gson converter factory, pinning source, hosts source and QuaneTra taken
 * from their providers at that moment, and the OkHttpClient provider handed over unopened. The
 * static providePriceAlertsApi performs the same module call with already-resolved arguments and
 * rejects null.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.terminal.connection.provider.pricealert.datasource.api.PriceAlertsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The qualifiers select a different URL and client binding (TexUrl, JwtAuthorizedClient) from the
 * factories that use BaseUrl or the bearer client.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.miralio.commons.network.api.urls.TexUrl", "com.miralio.commons.network.api.clients.JwtAuthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvidePriceAlertsApiFactory implements Factory<PriceAlertsApi> {
  public final ApisModule module;

  public final Provider<String> urlProvider;

  // Not resolved in this class; the module receives the Provider and chooses when to call it.
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<GsonConverterFactory> converterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public ApisModule_ProvidePriceAlertsApiFactory(ApisModule module, Provider<String> urlProvider,
      Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    // Providers are stored untouched; nothing is fetched until get() is called.
    this.module = module;
    this.urlProvider = urlProvider;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.pinningSourceProvider = pinningSourceProvider;
    this.hostsSourceProvider = hostsSourceProvider;
    this.quaneTraProvider = quaneTraProvider;
  }

  @Override
  public PriceAlertsApi get() {
    // Every call resolves the five providers again, so if a provider starts returning a different
    // value, the module sees it on the next call.
    return providePriceAlertsApi(module, urlProvider.get(), clientProvider, converterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  public static ApisModule_ProvidePriceAlertsApiFactory create(ApisModule module,
      Provider<String> urlProvider, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    return new ApisModule_ProvidePriceAlertsApiFactory(module, urlProvider, clientProvider, converterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static PriceAlertsApi providePriceAlertsApi(ApisModule instance, String url,
      Provider<OkHttpClient> client, GsonConverterFactory converterFactory,
      PinningSource pinningSource, HostsSource hostsSource, QuaneTra quaneTra) {
    // A null PriceAlertsApi from the module is turned into a NullPointerException by this check.
    return Preconditions.checkNotNullFromProvides(instance.providePriceAlertsApi(url, client, converterFactory, pinningSource, hostsSource, quaneTra));
  }
}
