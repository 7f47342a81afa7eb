/*
 * Supplies an AdviceApi by handing a URL string, an OkHttpClient and a Gson converter factory to
 * ApisModule.provideAdviceApi, and checks that the result is not null.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.pa.data.datasource.network.api.AdviceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Binds AdviceApi to the AdviceApiUrl string and the ThirdPartyClient OkHttpClient. Unlike the
 * other APIs here, it takes no pinning source, hosts source or QuaneTra.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.miralio.commons.network.api.urls.AdviceApiUrl", "com.miralio.commons.network.api.clients.ThirdPartyClient"})
@DaggerGenerated
public final class ApisModule_ProvideAdviceApiFactory implements Factory<AdviceApi> {
  public final ApisModule module;

  // Resolved in get() to the string bound under the AdviceApiUrl qualifier.
  public final Provider<String> adviceApiUrlProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  // Only stores the arguments; nothing is resolved until get().
  public ApisModule_ProvideAdviceApiFactory(ApisModule module,
      Provider<String> adviceApiUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.adviceApiUrlProvider = adviceApiUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public AdviceApi get() {
    // Here the OkHttpClient provider is resolved eagerly and the client itself is passed, whereas
    // the other factories in this package pass the Provider through. Every get() resolves all
    // three providers and calls the module anew, with no caching in this class.
    return provideAdviceApi(module, adviceApiUrlProvider.get(), okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static ApisModule_ProvideAdviceApiFactory create(ApisModule module,
      Provider<String> adviceApiUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new ApisModule_ProvideAdviceApiFactory(module, adviceApiUrlProvider, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static AdviceApi provideAdviceApi(ApisModule instance, String adviceApiUrl,
      OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAdviceApi(adviceApiUrl, okHttpClient, gsonConverterFactory));
  }
}
