/*
 * Provides a ShareApi from ApisModule.provideShareApi using only three dependencies: a URL string,
 * an OkHttpClient and a Gson converter factory. Unlike the other factories here, it resolves the
 * client itself and passes no pinning source, hosts source or QuaneTra.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.pa.data.datasource.network.api.ShareApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.miralio.commons.network.api.urls.ShareApiUrl", "com.miralio.commons.network.api.clients.ThirdPartyClient"})
@DaggerGenerated
public final class ApisModule_ProvideShareApiFactory implements Factory<ShareApi> {
  public final ApisModule module;

  public final Provider<String> urlProvider;

  // Resolved inside get(), so the module receives a concrete OkHttpClient rather than a Provider.
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<GsonConverterFactory> converterFactoryProvider;

  public ApisModule_ProvideShareApiFactory(ApisModule module, Provider<String> urlProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public ShareApi get() {
    // All three providers are called on every get(), in the order URL, client, converter factory,
    // before the module runs.
    return provideShareApi(module, urlProvider.get(), clientProvider.get(), converterFactoryProvider.get());
  }

  public static ApisModule_ProvideShareApiFactory create(ApisModule module,
      Provider<String> urlProvider, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    return new ApisModule_ProvideShareApiFactory(module, urlProvider, clientProvider, converterFactoryProvider);
  }

  public static ShareApi provideShareApi(ApisModule instance, String url, OkHttpClient client,
      GsonConverterFactory converterFactory) {
    // Throws NullPointerException if the module returns null, so no null ShareApi leaves this
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideShareApi(url, client, converterFactory));
  }
}
