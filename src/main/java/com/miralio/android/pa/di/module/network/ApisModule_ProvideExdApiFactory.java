/*
 * Supplies an ExdApi by delegating to ApisModule.provideExdApi with the MpsoApiUrl string and the
 * BearerAuthorizedClient OkHttpClient named in its qualifier metadata. Among these factories it is
 * the only one that uses MpsoApiUrl; its other dependencies match the ActivationApi factory.
 * Providers are stored at construction and resolved on each get(), except the OkHttpClient
 * provider, which is forwarded as is.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.features.exd.impl.data.apis.ExdApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Singleton scope is recorded for the component; this class keeps no instance between get()
 * calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.miralio.commons.network.api.urls.MpsoApiUrl", "com.miralio.commons.network.api.clients.BearerAuthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvideExdApiFactory implements Factory<ExdApi> {
  public final ApisModule module;

  // Resolved on each get() and passed as the module's URL argument.
  public final Provider<String> mpsoApiUrlProvider;

  // Forwarded without get(), so this class never creates the client itself.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public ApisModule_ProvideExdApiFactory(ApisModule module, Provider<String> mpsoApiUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    this.module = module;
    this.mpsoApiUrlProvider = mpsoApiUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.pinningSourceProvider = pinningSourceProvider;
    this.hostsSourceProvider = hostsSourceProvider;
    this.quaneTraProvider = quaneTraProvider;
  }

  @Override
  public ExdApi get() {
    // No caching: every call resolves the providers and calls provideExdApi again.
    return provideExdApi(module, mpsoApiUrlProvider.get(), okHttpClientProvider, gsonConverterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  // Static alternative to the constructor, taking the same arguments in the same order.
  public static ApisModule_ProvideExdApiFactory create(ApisModule module,
      Provider<String> mpsoApiUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    return new ApisModule_ProvideExdApiFactory(module, mpsoApiUrlProvider, okHttpClientProvider, gsonConverterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static ExdApi provideExdApi(ApisModule instance, String mpsoApiUrl,
      Provider<OkHttpClient> okHttpClient, GsonConverterFactory gsonConverterFactory,
      PinningSource pinningSource, HostsSource hostsSource, QuaneTra quaneTra) {
    // A null ExdApi from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideExdApi(mpsoApiUrl, okHttpClient, gsonConverterFactory, pinningSource, hostsSource, quaneTra));
  }
}
