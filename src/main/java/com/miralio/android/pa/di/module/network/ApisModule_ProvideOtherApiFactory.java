/*
 * Supplies an OtherApi by calling ApisModule.provideOtherApi with the BaseUrl-qualified URL
 * string, the UnauthorizedClient OkHttpClient provider, a Gson converter factory, an
 * RxErrorHandlingCallAdapterFactory, a pinning source, a hosts source and a QuaneTra. get()
 * resolves every input except the client, then routes them through the static provideOtherApi,
 * which null-checks the module's result. The factory keeps no instance, so a single shared
 * OtherApi depends on whatever wraps this factory in the component.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.RxErrorHandlingCallAdapterFactory;
import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.pa.data.datasource.network.api.OtherApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.miralio.commons.network.api.urls.BaseUrl", "com.miralio.commons.network.api.clients.UnauthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvideOtherApiFactory implements Factory<OtherApi> {
  // All calls share this module; provideOtherApi runs on it for each get().
  public final ApisModule module;

  public final Provider<String> urlProvider;

  // Forwarded unresolved, so whether an OkHttpClient is requested is up to the module.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  // Unlike the TexUrl and BaseUrl factories with the JwtAuthorizedClient, this one also takes a
  // call-adapter factory, resolved in get() right after the converter.
  public final Provider<RxErrorHandlingCallAdapterFactory> rxErrorHandlingCallAdapterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public ApisModule_ProvideOtherApiFactory(ApisModule module, Provider<String> urlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxErrorHandlingCallAdapterFactory> rxErrorHandlingCallAdapterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxErrorHandlingCallAdapterFactoryProvider = rxErrorHandlingCallAdapterFactoryProvider;
    this.pinningSourceProvider = pinningSourceProvider;
    this.hostsSourceProvider = hostsSourceProvider;
    this.quaneTraProvider = quaneTraProvider;
  }

  @Override
  public OtherApi get() {
    // Arguments resolve left to right: URL, converter, call-adapter factory, pinning source, hosts
    // source, QuaneTra. If the call-adapter provider throws, the pinning source, hosts source and
    // QuaneTra are never requested.
    return provideOtherApi(module, urlProvider.get(), okHttpClientProvider, gsonConverterFactoryProvider.get(), rxErrorHandlingCallAdapterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  public static ApisModule_ProvideOtherApiFactory create(ApisModule module,
      Provider<String> urlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxErrorHandlingCallAdapterFactory> rxErrorHandlingCallAdapterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    // Equivalent to the constructor; argument order must match it exactly, since the converter and
    // call-adapter providers sit next to each other with different types and the remaining three
    // follow.
    return new ApisModule_ProvideOtherApiFactory(module, urlProvider, okHttpClientProvider, gsonConverterFactoryProvider, rxErrorHandlingCallAdapterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static OtherApi provideOtherApi(ApisModule instance, String url,
      Provider<OkHttpClient> okHttpClient, GsonConverterFactory gsonConverterFactory,
      RxErrorHandlingCallAdapterFactory rxErrorHandlingCallAdapterFactory,
      PinningSource pinningSource, HostsSource hostsSource, QuaneTra quaneTra) {
    // A null from the module becomes NullPointerException here, so get() never returns a null
    // OtherApi.
    return Preconditions.checkNotNullFromProvides(instance.provideOtherApi(url, okHttpClient, gsonConverterFactory, rxErrorHandlingCallAdapterFactory, pinningSource, hostsSource, quaneTra));
  }
}
