/*
 * Supplies a ConfigStoreApi to ApisModule.provideConfigStoreApi by forwarding a base URL, the
 * JwtAuthorizedClient OkHttpClient provider, a Gson converter factory, a pinning source, a hosts
 * source and a QuaneTra. It shares its qualifiers with the BackendApi factory but passes no call
 * adapter factory. Construction only stores providers; every get() resolves them, calls the module
 * and rejects a null result.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.pa.data.datasource.network.api.ConfigStoreApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Although marked Singleton, this class holds no instance; repeated get() calls each reach the
 * module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.miralio.commons.network.api.urls.BaseUrl", "com.miralio.commons.network.api.clients.JwtAuthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvideConfigStoreApiFactory implements Factory<ConfigStoreApi> {
  public final ApisModule module;

  // Bound under BaseUrl, the same qualified string used by the Backend, Auth, Activation, Callback
  // and ConverterPremierService factories.
  public final Provider<String> baseUrlProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  // Holds references only; no provider is called until get().
  public ApisModule_ProvideConfigStoreApiFactory(ApisModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.pinningSourceProvider = pinningSourceProvider;
    this.hostsSourceProvider = hostsSourceProvider;
    this.quaneTraProvider = quaneTraProvider;
  }

  @Override
  public ConfigStoreApi get() {
    // The OkHttpClient provider is the only argument passed without get(), matching the module
    // method's Provider<OkHttpClient> parameter.
    return provideConfigStoreApi(module, baseUrlProvider.get(), okHttpClientProvider, gsonConverterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  public static ApisModule_ProvideConfigStoreApiFactory create(ApisModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    return new ApisModule_ProvideConfigStoreApiFactory(module, baseUrlProvider, okHttpClientProvider, gsonConverterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static ConfigStoreApi provideConfigStoreApi(ApisModule instance, String baseUrl,
      Provider<OkHttpClient> okHttpClient, GsonConverterFactory gsonConverterFactory,
      PinningSource pinningSource, HostsSource hostsSource, QuaneTra quaneTra) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at injection
    // time.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigStoreApi(baseUrl, okHttpClient, gsonConverterFactory, pinningSource, hostsSource, quaneTra));
  }
}
