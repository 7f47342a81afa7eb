/*
 * Supplies an EconomicCalendarApi through ApisModule.provideEconomicCalendarApi. Unlike the
 * BaseUrl-based factories, it takes its URL from the TexUrl qualified string, while the client is
 * the JwtAuthorizedClient OkHttpClient. get() resolves the URL, converter factory, pinning source,
 * hosts source and QuaneTra, passes the OkHttpClient provider through unresolved, and null-checks
 * what the module returns.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.pa.data.datasource.network.api.EconomicCalendarApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Singleton scope is metadata for the component; no instance is cached here, so each get() reaches
 * the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.miralio.commons.network.api.urls.TexUrl", "com.miralio.commons.network.api.clients.JwtAuthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvideEconomicCalendarApiFactory implements Factory<EconomicCalendarApi> {
  public final ApisModule module;

  // Supplies the TexUrl string, which the module receives as its URL argument where the other
  // factories pass a base URL.
  public final Provider<String> texUrlProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  // Stores its arguments only; nothing is resolved at construction.
  public ApisModule_ProvideEconomicCalendarApiFactory(ApisModule module,
      Provider<String> texUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    this.module = module;
    this.texUrlProvider = texUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.pinningSourceProvider = pinningSourceProvider;
    this.hostsSourceProvider = hostsSourceProvider;
    this.quaneTraProvider = quaneTraProvider;
  }

  @Override
  public EconomicCalendarApi get() {
    // Argument order follows provideEconomicCalendarApi's parameter list. Swapping the URL and
    // client arguments would not compile, since one is a String and the other a Provider.
    return provideEconomicCalendarApi(module, texUrlProvider.get(), okHttpClientProvider, gsonConverterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  public static ApisModule_ProvideEconomicCalendarApiFactory create(ApisModule module,
      Provider<String> texUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    return new ApisModule_ProvideEconomicCalendarApiFactory(module, texUrlProvider, okHttpClientProvider, gsonConverterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static EconomicCalendarApi provideEconomicCalendarApi(ApisModule instance, String texUrl,
      Provider<OkHttpClient> okHttpClient, GsonConverterFactory gsonConverterFactory,
      PinningSource pinningSource, HostsSource hostsSource, QuaneTra quaneTra) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEconomicCalendarApi(texUrl, okHttpClient, gsonConverterFactory, pinningSource, hostsSource, quaneTra));
  }
}
