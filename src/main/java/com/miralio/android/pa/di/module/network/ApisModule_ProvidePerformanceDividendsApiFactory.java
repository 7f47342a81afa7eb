/*
 * Creates a PerformanceDividendsApi through ApisModule.providePerformanceDividendsApi. It feeds
 * the module a URL string, a Gson converter factory, a pinning source, a hosts source and a
 * QuaneTra, all resolved at call time, plus the OkHttpClient provider itself. Unlike the
 * Singleton-scoped factories beside it, this binding is marked Reusable.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.features.performance.impl.data.api.PerformanceDividendsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Reusable lets a component keep and share an instance but does not promise there is only one; the
 * factory itself keeps no instance either way.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({"com.miralio.commons.network.api.urls.MpsoApiUrl", "com.miralio.commons.network.api.clients.BearerAuthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvidePerformanceDividendsApiFactory implements Factory<PerformanceDividendsApi> {
  public final ApisModule module;

  public final Provider<String> urlProvider;

  // The only dependency passed to the module as a Provider; it is never resolved inside this
  // class.
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<GsonConverterFactory> converterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public ApisModule_ProvidePerformanceDividendsApiFactory(ApisModule module,
      Provider<String> urlProvider, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    // Assignment only; constructing the factory has no side effects on the providers.
    this.module = module;
    this.urlProvider = urlProvider;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.pinningSourceProvider = pinningSourceProvider;
    this.hostsSourceProvider = hostsSourceProvider;
    this.quaneTraProvider = quaneTraProvider;
  }

  @Override
  public PerformanceDividendsApi get() {
    // Each call resolves the five non-client providers afresh and invokes the module. Two calls
    // can therefore yield two distinct PerformanceDividendsApi objects unless a caller caches
    // them.
    return providePerformanceDividendsApi(module, urlProvider.get(), clientProvider, converterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  public static ApisModule_ProvidePerformanceDividendsApiFactory create(ApisModule module,
      Provider<String> urlProvider, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    // Static factory equivalent to the constructor, taking the same seven arguments in the same
    // order.
    return new ApisModule_ProvidePerformanceDividendsApiFactory(module, urlProvider, clientProvider, converterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static PerformanceDividendsApi providePerformanceDividendsApi(ApisModule instance,
      String url, Provider<OkHttpClient> client, GsonConverterFactory converterFactory,
      PinningSource pinningSource, HostsSource hostsSource, QuaneTra quaneTra) {
    // Enforces the non-null contract of the module method: a null return throws
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePerformanceDividendsApi(url, client, converterFactory, pinningSource, hostsSource, quaneTra));
  }
}
