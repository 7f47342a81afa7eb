/*
 * Wires ApisModule.provideMaintenanceApi into the injection graph as a Factory. Construction or
 * create() only stores the module and the six providers; work happens in get(), which resolves the
 * URL, converter, pinning source, hosts source and QuaneTra, keeps the client as a provider, and
 * routes everything through the static provideMaintenanceApi for a null check. Calling get() twice
 * on the same factory runs the module method twice.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.pa.data.datasource.network.api.MaintenanceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds MaintenanceApi from the TexUrl string and the JwtAuthorizedClient OkHttpClient, plus the
 * pinning source, hosts source and QuaneTra. No instance is kept here. Singleton scoping relies
 * on the component caching this factory, and each direct get() builds a new MaintenanceApi.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.miralio.commons.network.api.urls.TexUrl", "com.miralio.commons.network.api.clients.JwtAuthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvideMaintenanceApiFactory implements Factory<MaintenanceApi> {
  // Receives every call from provideMaintenanceApi, so it must be non-null; a null module fails
  // with NullPointerException on the first get(), not at construction.
  public final ApisModule module;

  public final Provider<String> urlProvider;

  // Passed to the module still wrapped, so whether and when an OkHttpClient is created is left to
  // ApisModule.provideMaintenanceApi rather than to this factory.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public ApisModule_ProvideMaintenanceApiFactory(ApisModule module, Provider<String> urlProvider,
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
  public MaintenanceApi get() {
    // Arguments resolve in order URL, converter, pinning source, hosts source, QuaneTra; if, say,
    // the hosts source provider throws, QuaneTra is never requested and the exception reaches the
    // caller of get().
    return provideMaintenanceApi(module, urlProvider.get(), okHttpClientProvider, gsonConverterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  public static ApisModule_ProvideMaintenanceApiFactory create(ApisModule module,
      Provider<String> urlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    // Does the same as the constructor with no validation; it exists as a static entry point, so a
    // factory built either way behaves identically.
    return new ApisModule_ProvideMaintenanceApiFactory(module, urlProvider, okHttpClientProvider, gsonConverterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static MaintenanceApi provideMaintenanceApi(ApisModule instance, String url,
      Provider<OkHttpClient> okHttpClient, GsonConverterFactory gsonConverterFactory,
      PinningSource pinningSource, HostsSource hostsSource, QuaneTra quaneTra) {
    // The module's return value is checked before leaving this method, so a null MaintenanceApi
    // surfaces as NullPointerException here instead of at a later call site.
    return Preconditions.checkNotNullFromProvides(instance.provideMaintenanceApi(url, okHttpClient, gsonConverterFactory, pinningSource, hostsSource, quaneTra));
  }
}
