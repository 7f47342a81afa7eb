/*
 * Supplies an AuthApi through ApisModule.provideAuthApi, wired with the BaseUrl string and the
 * UnauthorizedClient OkHttpClient named in its qualifier metadata. Besides the URL, converter
 * factory, pinning source, hosts source and QuaneTra, it also feeds in an
 * RxErrorHandlingCallAdapterFactory, which the ActivationApi-style factories do not take. The
 * constructor and create() only store providers. get() resolves all of them except the
 * OkHttpClient provider, which is passed on unresolved, then null-checks the module's result.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.RxErrorHandlingCallAdapterFactory;
import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.pa.data.datasource.network.api.token.AuthApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Singleton scope is recorded as metadata only. This class returns whatever the module builds on
 * each get(), so sharing one AuthApi relies on the component's scoping around it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.miralio.commons.network.api.urls.BaseUrl", "com.miralio.commons.network.api.clients.UnauthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  public final ApisModule module;

  public final Provider<String> baseUrlProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  // Resolved once per get() and handed to the module with the other dependencies; what is done
  // with it is decided inside ApisModule.
  public final Provider<RxErrorHandlingCallAdapterFactory> rxErrorHandlingCallAdapterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public ApisModule_ProvideAuthApiFactory(ApisModule module, Provider<String> baseUrlProvider,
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
  public AuthApi get() {
    // Argument order must match provideAuthApi's parameter list exactly. The OkHttpClient provider
    // is the third argument and goes through without get().
    return provideAuthApi(module, baseUrlProvider.get(), okHttpClientProvider, gsonConverterFactoryProvider.get(), rxErrorHandlingCallAdapterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  public static ApisModule_ProvideAuthApiFactory create(ApisModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxErrorHandlingCallAdapterFactory> rxErrorHandlingCallAdapterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    // Interchangeable with the constructor; the component may use either to obtain this factory.
    return new ApisModule_ProvideAuthApiFactory(module, baseUrlProvider, okHttpClientProvider, gsonConverterFactoryProvider, rxErrorHandlingCallAdapterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static AuthApi provideAuthApi(ApisModule instance, String baseUrl,
      Provider<OkHttpClient> okHttpClient, GsonConverterFactory gsonConverterFactory,
      RxErrorHandlingCallAdapterFactory rxErrorHandlingCallAdapterFactory,
      PinningSource pinningSource, HostsSource hostsSource, QuaneTra quaneTra) {
    // checkNotNullFromProvides raises NullPointerException when provideAuthApi yields null, so a
    // bad binding surfaces at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApi(baseUrl, okHttpClient, gsonConverterFactory, rxErrorHandlingCallAdapterFactory, pinningSource, hostsSource, quaneTra));
  }
}
