/*
 * Turns a set of providers into a PremierProgressApi by calling
 * ApisModule.providePremierProgressApi. The URL, converter factory, pinning source, hosts source
 * and QuaneTra are passed as resolved values, and the OkHttpClient provider is passed unresolved.
 * Construction only stores the providers; all work happens in get() or the static helper, which
 * adds a non-null check on the module's result.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.premier.impl.data.repositores.progress.PremierProgressApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * These annotations are metadata only; get() does not consult them and calls the module on every
 * invocation.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.miralio.commons.network.api.urls.BaseUrl", "com.miralio.commons.network.api.clients.BearerAuthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvidePremierProgressApiFactory implements Factory<PremierProgressApi> {
  public final ApisModule module;

  public final Provider<String> urlProvider;

  // Passed through as-is, so the module receives a Provider and may call it lazily or more than
  // once.
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<GsonConverterFactory> converterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public ApisModule_ProvidePremierProgressApiFactory(ApisModule module,
      Provider<String> urlProvider, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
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
  public PremierProgressApi get() {
    // Arguments are evaluated in the order URL, converter factory, pinning source, hosts source,
    // QuaneTra. An exception from any of them propagates before the module runs.
    return providePremierProgressApi(module, urlProvider.get(), clientProvider, converterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  public static ApisModule_ProvidePremierProgressApiFactory create(ApisModule module,
      Provider<String> urlProvider, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    // Same as calling the constructor directly; no validation of the providers happens here.
    return new ApisModule_ProvidePremierProgressApiFactory(module, urlProvider, clientProvider, converterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static PremierProgressApi providePremierProgressApi(ApisModule instance, String url,
      Provider<OkHttpClient> client, GsonConverterFactory converterFactory,
      PinningSource pinningSource, HostsSource hostsSource, QuaneTra quaneTra) {
    // If the module returns null, Dagger's check throws NullPointerException instead of passing
    // null on.
    return Preconditions.checkNotNullFromProvides(instance.providePremierProgressApi(url, client, converterFactory, pinningSource, hostsSource, quaneTra));
  }
}
