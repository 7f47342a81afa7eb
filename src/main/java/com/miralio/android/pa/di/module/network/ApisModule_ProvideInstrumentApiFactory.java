/*
 * Supplies an InstrumentApi by calling ApisModule.provideInstrumentApi with the TexUrl-qualified
 * URL string, the JwtAuthorizedClient OkHttpClient provider, a Gson converter factory, a pinning
 * source, a hosts source and a QuaneTra. Each get() resolves every dependency except the client
 * from its provider, then hands them to the static provideInstrumentApi, which null-checks the
 * result. Nothing is cached here, so a single shared instance depends on whatever wraps this
 * factory in the component.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.pa.data.datasource.network.api.InstrumentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.miralio.commons.network.api.urls.TexUrl", "com.miralio.commons.network.api.clients.JwtAuthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvideInstrumentApiFactory implements Factory<InstrumentApi> {
  // The same module instance serves every get(), so any state it holds is shared by all
  // InstrumentApi instances built here.
  public final ApisModule module;

  public final Provider<String> urlProvider;

  // Stored and forwarded as a Provider; unlike the other inputs it is not resolved in get().
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public ApisModule_ProvideInstrumentApiFactory(ApisModule module, Provider<String> urlProvider,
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
  public InstrumentApi get() {
    // Providers are queried left to right: URL, converter, pinning source, hosts source, QuaneTra.
    // An exception from any of them stops the later ones from being asked, and no InstrumentApi is
    // built.
    return provideInstrumentApi(module, urlProvider.get(), okHttpClientProvider, gsonConverterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  public static ApisModule_ProvideInstrumentApiFactory create(ApisModule module,
      Provider<String> urlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    // Equivalent to the constructor and checks no argument, so a null provider among those
    // resolved in get() fails only when get() first runs.
    return new ApisModule_ProvideInstrumentApiFactory(module, urlProvider, okHttpClientProvider, gsonConverterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static InstrumentApi provideInstrumentApi(ApisModule instance, String url,
      Provider<OkHttpClient> okHttpClient, GsonConverterFactory gsonConverterFactory,
      PinningSource pinningSource, HostsSource hostsSource, QuaneTra quaneTra) {
    // Throws NullPointerException if the module method returns null; this static form lets code
    // that already holds resolved values build an InstrumentApi without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideInstrumentApi(url, okHttpClient, gsonConverterFactory, pinningSource, hostsSource, quaneTra));
  }
}
