/*
 * Builds an EvreNorService on demand. It pulls a URL string, a Gson converter factory, a pinning
 * source, a hosts source and a QuaneTra from their providers. It hands them, together with the
 * OkHttpClient provider left unresolved, to ApisModule.provideEvreNorService. Instances come from
 * create() or the constructor, and both get() and the static helper end in one module call whose
 * result must be non-null.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.premier.impl.data.repositores.reports.EvreNorService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Supplies EvreNorService through ApisModule under Singleton scope. Each get() call asks the
 * module for a new instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.miralio.commons.network.api.urls.BaseUrl", "com.miralio.commons.network.api.clients.BearerAuthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvideEvreNorServiceFactory implements Factory<EvreNorService> {
  public final ApisModule module;

  public final Provider<String> urlProvider;

  // Kept as a Provider and passed on unresolved, so the module, not this factory, decides when or
  // whether an OkHttpClient is obtained.
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<GsonConverterFactory> converterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public ApisModule_ProvideEvreNorServiceFactory(ApisModule module,
      Provider<String> urlProvider, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    // Stores the providers without calling any of them; no dependency is resolved until get()
    // runs.
    this.module = module;
    this.urlProvider = urlProvider;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.pinningSourceProvider = pinningSourceProvider;
    this.hostsSourceProvider = hostsSourceProvider;
    this.quaneTraProvider = quaneTraProvider;
  }

  @Override
  public EvreNorService get() {
    // Arguments are evaluated left to right, so the URL is fetched first and QuaneTra last. If any
    // provider throws, the later ones are not asked and the module method is never reached.
    return provideEvreNorService(module, urlProvider.get(), clientProvider, converterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  public static ApisModule_ProvideEvreNorServiceFactory create(ApisModule module,
      Provider<String> urlProvider, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    // Plain pass-through to the constructor with the same argument order.
    return new ApisModule_ProvideEvreNorServiceFactory(module, urlProvider, clientProvider, converterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static EvreNorService provideEvreNorService(ApisModule instance, String url,
      Provider<OkHttpClient> client, GsonConverterFactory converterFactory,
      PinningSource pinningSource, HostsSource hostsSource, QuaneTra quaneTra) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideEvreNorService(url, client, converterFactory, pinningSource, hostsSource, quaneTra));
  }
}
