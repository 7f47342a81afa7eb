/*
 * Supplies a BackendApi via ApisModule.provideBackendApi, using the BaseUrl string and the
 * JwtAuthorizedClient OkHttpClient named in its qualifier metadata. Its dependency set matches the
 * AuthApi factory, including an RxErrorHandlingCallAdapterFactory. It differs only in the client
 * qualifier and the module method called. Providers are stored at construction and resolved on
 * each get(), with the OkHttpClient provider passed through unresolved, and the result must be
 * non-null.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.RxErrorHandlingCallAdapterFactory;
import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.pa.data.datasource.network.api.BackendApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Scope metadata marks the binding as Singleton, but no instance is cached in this class; each
 * get() builds through the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.miralio.commons.network.api.urls.BaseUrl", "com.miralio.commons.network.api.clients.JwtAuthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvideBackendApiFactory implements Factory<BackendApi> {
  public final ApisModule module;

  public final Provider<String> baseUrlProvider;

  // Never resolved in this class. The module receives the Provider itself, so client creation is
  // deferred to whatever the module does with it.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public final Provider<RxErrorHandlingCallAdapterFactory> rxErrorHandlingCallAdapterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  // Stores the module and seven providers without calling any of them, so constructing the factory
  // creates no dependency.
  public ApisModule_ProvideBackendApiFactory(ApisModule module, Provider<String> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxErrorHandlingCallAdapterFactory> rxErrorHandlingCallAdapterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxErrorHandlingCallAdapterFactoryProvider = rxErrorHandlingCallAdapterFactoryProvider;
    this.pinningSourceProvider = pinningSourceProvider;
    this.hostsSourceProvider = hostsSourceProvider;
    this.quaneTraProvider = quaneTraProvider;
  }

  @Override
  public BackendApi get() {
    // Providers are resolved in argument order: URL, converter factory, call adapter factory,
    // pinning source, hosts source, QuaneTra. A provider that throws stops the build before the
    // module is called.
    return provideBackendApi(module, baseUrlProvider.get(), okHttpClientProvider, gsonConverterFactoryProvider.get(), rxErrorHandlingCallAdapterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  public static ApisModule_ProvideBackendApiFactory create(ApisModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxErrorHandlingCallAdapterFactory> rxErrorHandlingCallAdapterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    return new ApisModule_ProvideBackendApiFactory(module, baseUrlProvider, okHttpClientProvider, gsonConverterFactoryProvider, rxErrorHandlingCallAdapterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static BackendApi provideBackendApi(ApisModule instance, String baseUrl,
      Provider<OkHttpClient> okHttpClient, GsonConverterFactory gsonConverterFactory,
      RxErrorHandlingCallAdapterFactory rxErrorHandlingCallAdapterFactory,
      PinningSource pinningSource, HostsSource hostsSource, QuaneTra quaneTra) {
    // A null from provideBackendApi is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideBackendApi(baseUrl, okHttpClient, gsonConverterFactory, rxErrorHandlingCallAdapterFactory, pinningSource, hostsSource, quaneTra));
  }
}
