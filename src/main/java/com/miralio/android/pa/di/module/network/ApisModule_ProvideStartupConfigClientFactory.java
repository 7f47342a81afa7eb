/*
 * Creates the StartupConfigClient by resolving the BaseUrl string and the shared network helpers
 * and passing them to ApisModule, along with a provider for the unauthorized OkHttpClient. The
 * module does the construction. This class only collects the arguments in a fixed order and
 * rejects a null result.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.commons.startupconfig.impl.repositories.client.StartupConfigClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Singleton scope is recorded only as metadata; get() keeps no instance, so a single shared
 * client depends on whatever holds this factory caching the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.miralio.commons.network.api.urls.BaseUrl", "com.miralio.commons.network.api.clients.UnauthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvideStartupConfigClientFactory implements Factory<StartupConfigClient> {
  public final ApisModule module;

  // Supplies the string bound under BaseUrl; the qualifier separates it from the other URL strings
  // in this package, such as MpsoApiUrl and TexUrl.
  public final Provider<String> baseUrlProvider;

  // Supplies the client bound under UnauthorizedClient and is handed over without get(), so no
  // client is built inside this class.
  public final Provider<OkHttpClient> unauthorizedClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public ApisModule_ProvideStartupConfigClientFactory(ApisModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> unauthorizedClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    // Each field is final and set once, so the provider wiring cannot change after construction.
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.unauthorizedClientProvider = unauthorizedClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.pinningSourceProvider = pinningSourceProvider;
    this.hostsSourceProvider = hostsSourceProvider;
    this.quaneTraProvider = quaneTraProvider;
  }

  @Override
  public StartupConfigClient get() {
    // The URL is fetched first, then the Gson factory, pinning source, hosts source and QuaneTra,
    // following left-to-right argument evaluation; a throw from any of them aborts before the
    // module runs.
    return provideStartupConfigClient(module, baseUrlProvider.get(), unauthorizedClientProvider, gsonConverterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  // Same effect as the constructor, offered as a static entry point with an identical parameter
  // order.
  public static ApisModule_ProvideStartupConfigClientFactory create(ApisModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> unauthorizedClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    return new ApisModule_ProvideStartupConfigClientFactory(module, baseUrlProvider, unauthorizedClientProvider, gsonConverterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static StartupConfigClient provideStartupConfigClient(ApisModule instance, String baseUrl,
      Provider<OkHttpClient> unauthorizedClientProvider, GsonConverterFactory gsonConverterFactory,
      PinningSource pinningSource, HostsSource hostsSource, QuaneTra quaneTra) {
    // A null return from ApisModule surfaces here as a NullPointerException instead of being
    // stored as the singleton.
    return Preconditions.checkNotNullFromProvides(instance.provideStartupConfigClient(baseUrl, unauthorizedClientProvider, gsonConverterFactory, pinningSource, hostsSource, quaneTra));
  }
}
