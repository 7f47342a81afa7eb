/*
 * Connects ApisModule.providePartnerApi to the injection Factory contract. The constructor and
 * create() only store the module and six providers; get() resolves the URL, converter, pinning
 * source, hosts source and QuaneTra, forwards the client provider as it is, and passes everything
 * through the static providePartnerApi for a null check. Code with values already in hand can call
 * providePartnerApi directly and skip the factory.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.pa.data.datasource.network.api.PartnerApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds PartnerApi from the BaseUrl string and the JwtAuthorizedClient OkHttpClient, plus the
 * pinning source, hosts source and QuaneTra. This class caches nothing. Singleton behaviour
 * holds only if the component caches this factory, so each direct get() returns a new PartnerApi.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.miralio.commons.network.api.urls.BaseUrl", "com.miralio.commons.network.api.clients.JwtAuthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvidePartnerApiFactory implements Factory<PartnerApi> {
  // The one module instance used by every get().
  public final ApisModule module;

  public final Provider<String> urlProvider;

  // Never resolved in this class; the module receives the Provider and controls when an
  // OkHttpClient is obtained.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public ApisModule_ProvidePartnerApiFactory(ApisModule module, Provider<String> urlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.pinningSourceProvider = pinningSourceProvider;
    this.hostsSourceProvider = hostsSourceProvider;
    this.quaneTraProvider = quaneTraProvider;
  }

  @Override
  public PartnerApi get() {
    // Evaluation runs URL, converter, pinning source, hosts source, QuaneTra. An exception from
    // any provider ends the call before later providers are asked and before the module runs.
    return providePartnerApi(module, urlProvider.get(), okHttpClientProvider, gsonConverterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  public static ApisModule_ProvidePartnerApiFactory create(ApisModule module,
      Provider<String> urlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    // Performs no validation beyond what the constructor does, which is none, so a null provider
    // resolved in get() fails only on the first get().
    return new ApisModule_ProvidePartnerApiFactory(module, urlProvider, okHttpClientProvider, gsonConverterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static PartnerApi providePartnerApi(ApisModule instance, String url,
      Provider<OkHttpClient> okHttpClient, GsonConverterFactory gsonConverterFactory,
      PinningSource pinningSource, HostsSource hostsSource, QuaneTra quaneTra) {
    // checkNotNullFromProvides rejects a null PartnerApi with NullPointerException, giving both
    // get() and direct callers the same guarantee.
    return Preconditions.checkNotNullFromProvides(instance.providePartnerApi(url, okHttpClient, gsonConverterFactory, pinningSource, hostsSource, quaneTra));
  }
}
