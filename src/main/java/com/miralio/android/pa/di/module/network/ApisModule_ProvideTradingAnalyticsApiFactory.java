/*
 * Provides TradingAnalyticsApi from the TexUrl string and a deferred JwtAuthorizedClient provider,
 * plus the Gson converter factory, pinning source, hosts source and QuaneTra. Its inputs match the
 * trade orders factory except for the call adapter factory, which this one omits. Construction
 * itself happens in ApisModule, and the result is null-checked before it is returned.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.pa.data.datasource.network.api.TradingAnalyticsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Singleton is only declared as metadata; each get() still asks ApisModule for a new API.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.miralio.commons.network.api.urls.TexUrl", "com.miralio.commons.network.api.clients.JwtAuthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvideTradingAnalyticsApiFactory implements Factory<TradingAnalyticsApi> {
  public final ApisModule module;

  // Supplies the string bound under TexUrl, the same qualifier TradeOrdersApi uses.
  public final Provider<String> texUrlProvider;

  // Supplies the client bound under JwtAuthorizedClient, forwarded unresolved into the module.
  public final Provider<OkHttpClient> jwtAuthorizedClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public ApisModule_ProvideTradingAnalyticsApiFactory(ApisModule module,
      Provider<String> texUrlProvider, Provider<OkHttpClient> jwtAuthorizedClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    // Final fields fix the wiring for the factory's lifetime; no state changes after construction.
    this.module = module;
    this.texUrlProvider = texUrlProvider;
    this.jwtAuthorizedClientProvider = jwtAuthorizedClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.pinningSourceProvider = pinningSourceProvider;
    this.hostsSourceProvider = hostsSourceProvider;
    this.quaneTraProvider = quaneTraProvider;
  }

  @Override
  public TradingAnalyticsApi get() {
    // Five dependencies are resolved per call, left to right from the URL to QuaneTra, and a
    // failure in any of them stops the module call.
    return provideTradingAnalyticsApi(module, texUrlProvider.get(), jwtAuthorizedClientProvider, gsonConverterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  public static ApisModule_ProvideTradingAnalyticsApiFactory create(ApisModule module,
      Provider<String> texUrlProvider, Provider<OkHttpClient> jwtAuthorizedClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    // Same arguments and order as the constructor, exposed statically.
    return new ApisModule_ProvideTradingAnalyticsApiFactory(module, texUrlProvider, jwtAuthorizedClientProvider, gsonConverterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static TradingAnalyticsApi provideTradingAnalyticsApi(ApisModule instance, String texUrl,
      Provider<OkHttpClient> jwtAuthorizedClientProvider,
      GsonConverterFactory gsonConverterFactory, PinningSource pinningSource,
      HostsSource hostsSource, QuaneTra quaneTra) {
    // Turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTradingAnalyticsApi(texUrl, jwtAuthorizedClientProvider, gsonConverterFactory, pinningSource, hostsSource, quaneTra));
  }
}
