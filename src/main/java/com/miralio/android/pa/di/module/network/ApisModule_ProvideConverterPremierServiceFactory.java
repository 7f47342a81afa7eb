/*
 * Supplies a ConverterPremierService by calling ApisModule.provideConverterPremierService with the
 * BaseUrl string, the BearerAuthorizedClient OkHttpClient provider, a Gson converter factory, a
 * pinning source, a hosts source and a QuaneTra. The constructor and create() store those
 * providers. get() resolves all but the OkHttpClient provider, which it forwards unresolved, and
 * checks the module's result for null before returning it.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.premier.impl.data.repositores.converter.ConverterPremierService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Singleton scope is only recorded here. Sharing one service instance depends on the component
 * wrapping this factory, since get() keeps nothing.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.miralio.commons.network.api.urls.BaseUrl", "com.miralio.commons.network.api.clients.BearerAuthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvideConverterPremierServiceFactory implements Factory<ConverterPremierService> {
  public final ApisModule module;

  public final Provider<String> baseUrlProvider;

  // Holds the BearerAuthorizedClient binding, the same client qualifier used by the Activation,
  // Callback and Exd factories.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  // Only assigns fields, so building the factory has no effect on its dependencies.
  public ApisModule_ProvideConverterPremierServiceFactory(ApisModule module,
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
  public ConverterPremierService get() {
    // Each call invokes the module afresh. If any resolved provider throws, the module method is
    // never reached.
    return provideConverterPremierService(module, baseUrlProvider.get(), okHttpClientProvider, gsonConverterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  public static ApisModule_ProvideConverterPremierServiceFactory create(ApisModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    return new ApisModule_ProvideConverterPremierServiceFactory(module, baseUrlProvider, okHttpClientProvider, gsonConverterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static ConverterPremierService provideConverterPremierService(ApisModule instance,
      String baseUrl, Provider<OkHttpClient> okHttpClient, GsonConverterFactory gsonConverterFactory,
      PinningSource pinningSource, HostsSource hostsSource, QuaneTra quaneTra) {
    // A null result from the module becomes a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideConverterPremierService(baseUrl, okHttpClient, gsonConverterFactory, pinningSource, hostsSource, quaneTra));
  }
}
