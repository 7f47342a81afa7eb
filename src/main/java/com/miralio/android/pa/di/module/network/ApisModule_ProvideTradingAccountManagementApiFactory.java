/*
 * Builds TradingAccountManagementApi from the BaseUrl string and the bearer-authorized
 * OkHttpClient provider, plus the Gson converter factory, pinning source, hosts source and
 * QuaneTra. ApisModule does the construction. This class fixes the argument order and turns a null
 * result into an exception, on both the instance and the static path.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.features.cryptowallet.impl.data.apis.TradingAccountManagementApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Singleton scope is metadata only; nothing here caches the API between get() calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.miralio.commons.network.api.urls.BaseUrl", "com.miralio.commons.network.api.clients.BearerAuthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvideTradingAccountManagementApiFactory implements Factory<TradingAccountManagementApi> {
  public final ApisModule module;

  // Supplies the string bound under BaseUrl, unlike the other bearer-authorized APIs in this
  // package, which take MpsoApiUrl.
  public final Provider<String> baseUrlProvider;

  // Supplies the client bound under BearerAuthorizedClient, forwarded as a Provider so ApisModule
  // controls when it is obtained.
  public final Provider<OkHttpClient> bearerAuthorizedClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public ApisModule_ProvideTradingAccountManagementApiFactory(ApisModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> bearerAuthorizedClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    // Assigned once with no validation; a null provider would fail only when get() dereferences
    // it.
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.bearerAuthorizedClientProvider = bearerAuthorizedClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.pinningSourceProvider = pinningSourceProvider;
    this.hostsSourceProvider = hostsSourceProvider;
    this.quaneTraProvider = quaneTraProvider;
  }

  @Override
  public TradingAccountManagementApi get() {
    // The URL, Gson, pinning, hosts and QuaneTra providers are called in that order, and the
    // client provider passes through without get().
    return provideTradingAccountManagementApi(module, baseUrlProvider.get(), bearerAuthorizedClientProvider, gsonConverterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  // Static replacement for the constructor with the same parameter order.
  public static ApisModule_ProvideTradingAccountManagementApiFactory create(ApisModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> bearerAuthorizedClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    return new ApisModule_ProvideTradingAccountManagementApiFactory(module, baseUrlProvider, bearerAuthorizedClientProvider, gsonConverterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static TradingAccountManagementApi provideTradingAccountManagementApi(ApisModule instance,
      String baseUrl, Provider<OkHttpClient> bearerAuthorizedClientProvider,
      GsonConverterFactory gsonConverterFactory, PinningSource pinningSource,
      HostsSource hostsSource, QuaneTra quaneTra) {
    // A null from ApisModule is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTradingAccountManagementApi(baseUrl, bearerAuthorizedClientProvider, gsonConverterFactory, pinningSource, hostsSource, quaneTra));
  }
}
