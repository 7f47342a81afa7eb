/*
 * Supplies an ActivationApi to the dependency graph by delegating to
 * ApisModule.provideActivationApi. The constructor only stores the module and six providers. Each
 * get() call resolves the URL, converter factory, pinning source, hosts source and QuaneTra on the
 * spot. The OkHttpClient provider is handed over unresolved, so the module decides when, or
 * whether, to obtain the client. The result passes a non-null check before it is returned.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.features.welnelia.activation.impl.data.api.ActivationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Singleton scope and the BaseUrl and BearerAuthorizedClient qualifiers are metadata for the
 * component. This class caches nothing itself, so reuse of one ActivationApi depends on the
 * component wrapping this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.miralio.commons.network.api.urls.BaseUrl", "com.miralio.commons.network.api.clients.BearerAuthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvideActivationApiFactory implements Factory<ActivationApi> {
  public final ApisModule module;

  public final Provider<String> baseUrlProvider;

  // Kept as a Provider and passed on as one, unlike the other dependencies, so neither building
  // the factory nor calling get() creates the client by itself.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public ApisModule_ProvideActivationApiFactory(ApisModule module,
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
  public ActivationApi get() {
    // Each call resolves the providers again and calls the module again; no earlier result is
    // returned.
    return provideActivationApi(module, baseUrlProvider.get(), okHttpClientProvider, gsonConverterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  public static ApisModule_ProvideActivationApiFactory create(ApisModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    return new ApisModule_ProvideActivationApiFactory(module, baseUrlProvider, okHttpClientProvider, gsonConverterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static ActivationApi provideActivationApi(ApisModule instance, String baseUrl,
      Provider<OkHttpClient> okHttpClient, GsonConverterFactory gsonConverterFactory,
      PinningSource pinningSource, HostsSource hostsSource, QuaneTra quaneTra) {
    // Throws NullPointerException if the module method returns null, so a missing ActivationApi
    // fails here rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideActivationApi(baseUrl, okHttpClient, gsonConverterFactory, pinningSource, hostsSource, quaneTra));
  }
}
