/*
 * Supplies a ClosedOrdersApi by calling ApisModule.provideOrdersApi with the MpsoApiUrl-qualified
 * URL string, the BearerAuthorizedClient OkHttpClient provider, a Gson converter factory, a
 * pinning source, a hosts source and a QuaneTra. get() resolves every input except the client,
 * then passes them to the static provideOrdersApi, which null-checks what the module returns. The
 * Reusable scope is only recorded as metadata; this class keeps no instance and each get() calls
 * the module again.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.features.terminal.impl.data.network.api.ClosedOrdersApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({"com.miralio.commons.network.api.urls.MpsoApiUrl", "com.miralio.commons.network.api.clients.BearerAuthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvideOrdersApiFactory implements Factory<ClosedOrdersApi> {
  // Shared by every get(); provideOrdersApi runs on this same module each time.
  public final ApisModule module;

  public final Provider<String> urlProvider;

  // Kept wrapped and forwarded wrapped, so this factory never calls get() on it.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public ApisModule_ProvideOrdersApiFactory(ApisModule module, Provider<String> urlProvider,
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
  public ClosedOrdersApi get() {
    // The binding is typed ClosedOrdersApi, but the module method it calls is provideOrdersApi.
    // Arguments resolve URL, converter, pinning source, hosts source, QuaneTra, and an exception
    // stops the later ones.
    return provideOrdersApi(module, urlProvider.get(), okHttpClientProvider, gsonConverterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  public static ApisModule_ProvideOrdersApiFactory create(ApisModule module,
      Provider<String> urlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    // Mirrors the constructor without checks, so a bad provider is only noticed when get()
    // dereferences it.
    return new ApisModule_ProvideOrdersApiFactory(module, urlProvider, okHttpClientProvider, gsonConverterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static ClosedOrdersApi provideOrdersApi(ApisModule instance, String url,
      Provider<OkHttpClient> okHttpClient, GsonConverterFactory gsonConverterFactory,
      PinningSource pinningSource, HostsSource hostsSource, QuaneTra quaneTra) {
    // Throws NullPointerException if the module returns null, so this path yields either a
    // ClosedOrdersApi or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersApi(url, okHttpClient, gsonConverterFactory, pinningSource, hostsSource, quaneTra));
  }
}
