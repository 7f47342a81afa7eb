/*
 * Supplies the CallbackApi to the graph through ApisModule.provideCallbackApi, using the BaseUrl
 * string and the BearerAuthorizedClient OkHttpClient named in the qualifier metadata. It takes the
 * same six dependencies as the ActivationApi factory and no call adapter factory. get() resolves
 * every provider except the OkHttpClient one, which is forwarded as a Provider, then null-checks
 * the result.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.premier.impl.data.repositores.callback.CallbackApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Singleton here is metadata for the component; the factory itself calls the module again on each
 * get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.miralio.commons.network.api.urls.BaseUrl", "com.miralio.commons.network.api.clients.BearerAuthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvideCallbackApiFactory implements Factory<CallbackApi> {
  public final ApisModule module;

  public final Provider<String> baseUrlProvider;

  // Passed as a Provider, so this class never obtains the client itself.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public ApisModule_ProvideCallbackApiFactory(ApisModule module, Provider<String> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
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
  public CallbackApi get() {
    // No value is cached between calls. Each invocation resolves the providers afresh and depends
    // on the component's scoping for reuse.
    return provideCallbackApi(module, baseUrlProvider.get(), okHttpClientProvider, gsonConverterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  // Static factory equivalent to the constructor, taking the same arguments in the same order.
  public static ApisModule_ProvideCallbackApiFactory create(ApisModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    return new ApisModule_ProvideCallbackApiFactory(module, baseUrlProvider, okHttpClientProvider, gsonConverterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static CallbackApi provideCallbackApi(ApisModule instance, String baseUrl,
      Provider<OkHttpClient> okHttpClient, GsonConverterFactory gsonConverterFactory,
      PinningSource pinningSource, HostsSource hostsSource, QuaneTra quaneTra) {
    // Throws NullPointerException if the module returns null for CallbackApi.
    return Preconditions.checkNotNullFromProvides(instance.provideCallbackApi(baseUrl, okHttpClient, gsonConverterFactory, pinningSource, hostsSource, quaneTra));
  }
}
