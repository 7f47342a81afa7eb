/*
 * Supplies TradeOrdersApi by resolving the TexUrl string and the network helpers, including an
 * RxErrorHandlingCallAdapterFactory that the other factories in this package do not take. It
 * passes them with an unresolved JwtAuthorizedClient provider to ApisModule. Because of that extra
 * dependency, this factory's constructor, create(), get() and static method each have eight
 * parameters instead of seven.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.RxErrorHandlingCallAdapterFactory;
import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.pa.data.datasource.network.api.TradeOrdersApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Singleton is recorded as metadata; get() stores nothing, so reuse of one TradeOrdersApi depends
 * on the holder of this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.miralio.commons.network.api.urls.TexUrl", "com.miralio.commons.network.api.clients.JwtAuthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvideTradeOrdersApiFactory implements Factory<TradeOrdersApi> {
  public final ApisModule module;

  // Supplies the string bound under TexUrl, which TradingAnalyticsApi also uses.
  public final Provider<String> texUrlProvider;

  // The JwtAuthorizedClient provider goes to ApisModule unresolved, leaving client creation to the
  // module.
  public final Provider<OkHttpClient> jwtAuthorizedClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  // Sole dependency specific to this factory; it is resolved on each get() and sits between the
  // Gson factory and the pinning source in every parameter list.
  public final Provider<RxErrorHandlingCallAdapterFactory> rxErrorHandlingCallAdapterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public ApisModule_ProvideTradeOrdersApiFactory(ApisModule module,
      Provider<String> texUrlProvider, Provider<OkHttpClient> jwtAuthorizedClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxErrorHandlingCallAdapterFactory> rxErrorHandlingCallAdapterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    // Final fields set once; swapping the order of the two factory providers in a call compiles
    // only if their types match, and here they differ, so a mix-up would be a compile error.
    this.module = module;
    this.texUrlProvider = texUrlProvider;
    this.jwtAuthorizedClientProvider = jwtAuthorizedClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxErrorHandlingCallAdapterFactoryProvider = rxErrorHandlingCallAdapterFactoryProvider;
    this.pinningSourceProvider = pinningSourceProvider;
    this.hostsSourceProvider = hostsSourceProvider;
    this.quaneTraProvider = quaneTraProvider;
  }

  @Override
  public TradeOrdersApi get() {
    // Six providers are called left to right, from URL through QuaneTra, and the client provider
    // is forwarded as is; a throw from any of them aborts before the module runs.
    return provideTradeOrdersApi(module, texUrlProvider.get(), jwtAuthorizedClientProvider, gsonConverterFactoryProvider.get(), rxErrorHandlingCallAdapterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  // Mirrors the constructor exactly, including where the call adapter factory provider sits.
  public static ApisModule_ProvideTradeOrdersApiFactory create(ApisModule module,
      Provider<String> texUrlProvider, Provider<OkHttpClient> jwtAuthorizedClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxErrorHandlingCallAdapterFactory> rxErrorHandlingCallAdapterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    return new ApisModule_ProvideTradeOrdersApiFactory(module, texUrlProvider, jwtAuthorizedClientProvider, gsonConverterFactoryProvider, rxErrorHandlingCallAdapterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static TradeOrdersApi provideTradeOrdersApi(ApisModule instance, String texUrl,
      Provider<OkHttpClient> jwtAuthorizedClientProvider,
      GsonConverterFactory gsonConverterFactory,
      RxErrorHandlingCallAdapterFactory rxErrorHandlingCallAdapterFactory,
      PinningSource pinningSource, HostsSource hostsSource, QuaneTra quaneTra) {
    // The module's return value is checked for null and a NullPointerException is thrown if it is
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideTradeOrdersApi(texUrl, jwtAuthorizedClientProvider, gsonConverterFactory, rxErrorHandlingCallAdapterFactory, pinningSource, hostsSource, quaneTra));
  }
}
