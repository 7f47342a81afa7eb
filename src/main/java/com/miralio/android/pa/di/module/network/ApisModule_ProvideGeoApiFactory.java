/*
 * Supplies a GeoApi to the injection graph by calling ApisModule.provideGeoApi with the
 * GeoApiUrl-qualified URL string, the UnauthorizedClient OkHttpClient provider and a Gson
 * converter factory. Each get() resolves the URL and the converter, passes the client provider
 * through unresolved, and null-checks the module's result. The factory keeps no GeoApi, and the
 * Reusable scope is only metadata in this class.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.pa.data.datasource.network.api.GeoApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({"com.miralio.commons.network.api.urls.GeoApiUrl", "com.miralio.commons.network.api.clients.UnauthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvideGeoApiFactory implements Factory<GeoApi> {
  public final ApisModule module;

  public final Provider<String> urlProvider;

  // Handed to the module as a Provider rather than a client, so this factory never calls get() on
  // it and the module decides when the client is obtained.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public ApisModule_ProvideGeoApiFactory(ApisModule module, Provider<String> urlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public GeoApi get() {
    // Java evaluates the arguments left to right, so the URL is fetched before the converter; if
    // urlProvider throws, the converter provider is never asked.
    return provideGeoApi(module, urlProvider.get(), okHttpClientProvider, gsonConverterFactoryProvider.get());
  }

  public static ApisModule_ProvideGeoApiFactory create(ApisModule module,
      Provider<String> urlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new ApisModule_ProvideGeoApiFactory(module, urlProvider, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static GeoApi provideGeoApi(ApisModule instance, String url,
      Provider<OkHttpClient> okHttpClient, GsonConverterFactory gsonConverterFactory) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // neither get() nor this static path hands out a null GeoApi.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoApi(url, okHttpClient, gsonConverterFactory));
  }
}
