/*
 * Produces a BenefitsApi each time get() is called. It resolves the URL, Gson converter factory,
 * pinning source, hosts source and QuaneTra providers and passes them to
 * ApisModule.providePerformanceBenefitsApi, along with the OkHttpClient provider left unresolved.
 * The static providePerformanceBenefitsApi makes the same module call without a factory instance,
 * and both paths reject a null result.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.features.performance.impl.data.api.BenefitsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Singleton scope is only metadata here: get() caches nothing and calls the module every time. Any
 * single-instance behaviour must come from whatever holds this factory. The qualifiers name which
 * String and OkHttpClient bindings are injected.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.miralio.commons.network.api.urls.MpsoApiUrl", "com.miralio.commons.network.api.clients.BearerAuthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvidePerformanceBenefitsApiFactory implements Factory<BenefitsApi> {
  public final ApisModule module;

  public final Provider<String> urlProvider;

  // Held as a Provider rather than a client so the module controls when the client is fetched.
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<GsonConverterFactory> converterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public ApisModule_ProvidePerformanceBenefitsApiFactory(ApisModule module, Provider<String> urlProvider,
      Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.pinningSourceProvider = pinningSourceProvider;
    this.hostsSourceProvider = hostsSourceProvider;
    this.quaneTraProvider = quaneTraProvider;
  }

  @Override
  public BenefitsApi get() {
    // Five providers are resolved here in argument order before the module is called; a failure in
    // one stops the rest.
    return providePerformanceBenefitsApi(module, urlProvider.get(), clientProvider, converterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  public static ApisModule_ProvidePerformanceBenefitsApiFactory create(ApisModule module,
      Provider<String> urlProvider, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    return new ApisModule_ProvidePerformanceBenefitsApiFactory(module, urlProvider, clientProvider, converterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static BenefitsApi providePerformanceBenefitsApi(ApisModule instance, String url,
      Provider<OkHttpClient> client, GsonConverterFactory converterFactory,
      PinningSource pinningSource, HostsSource hostsSource, QuaneTra quaneTra) {
    // A null from the module becomes a NullPointerException from Dagger's Preconditions rather
    // than a null BenefitsApi.
    return Preconditions.checkNotNullFromProvides(instance.providePerformanceBenefitsApi(url, client, converterFactory, pinningSource, hostsSource, quaneTra));
  }
}
