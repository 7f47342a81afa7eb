/*
 * Bridges ApisModule.provideNewsApi to the injection Factory contract. The constructor and
 * create() only record the module and six providers; get() resolves five of them, forwards the
 * OkHttpClient provider as is, and funnels the values through the static provideNewsApi, which
 * rejects a null result. The same pattern lets code with ready values call provideNewsApi
 * directly.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.pa.data.datasource.network.api.NewsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds NewsApi from the TexUrl string and the JwtAuthorizedClient OkHttpClient, together with
 * the pinning source, hosts source and QuaneTra. The factory caches nothing. Singleton scope
 * holds only if the component caches this factory, so a direct get() returns a new NewsApi.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.miralio.commons.network.api.urls.TexUrl", "com.miralio.commons.network.api.clients.JwtAuthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvideNewsApiFactory implements Factory<NewsApi> {
  // Shared by every get(); each call invokes provideNewsApi on this one module instance.
  public final ApisModule module;

  public final Provider<String> urlProvider;

  // The only provider passed through unresolved, so this factory itself never creates an
  // OkHttpClient.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  // Resolved last in get(), after the pinning and hosts sources.
  public final Provider<QuaneTra> quaneTraProvider;

  public ApisModule_ProvideNewsApiFactory(ApisModule module, Provider<String> urlProvider,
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
  public NewsApi get() {
    // Left-to-right evaluation fixes the order URL, converter, pinning source, hosts source,
    // QuaneTra; a failure in an early provider means the later ones are never asked and no NewsApi
    // is made.
    return provideNewsApi(module, urlProvider.get(), okHttpClientProvider, gsonConverterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  public static ApisModule_ProvideNewsApiFactory create(ApisModule module,
      Provider<String> urlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    // A static twin of the constructor with no checks; a null provider that get() resolves shows
    // up as NullPointerException only when get() runs.
    return new ApisModule_ProvideNewsApiFactory(module, urlProvider, okHttpClientProvider, gsonConverterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static NewsApi provideNewsApi(ApisModule instance, String url,
      Provider<OkHttpClient> okHttpClient, GsonConverterFactory gsonConverterFactory,
      PinningSource pinningSource, HostsSource hostsSource, QuaneTra quaneTra) {
    // checkNotNullFromProvides turns a null from the module into NullPointerException, so every
    // path that goes through here either returns a NewsApi or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsApi(url, okHttpClient, gsonConverterFactory, pinningSource, hostsSource, quaneTra));
  }
}
