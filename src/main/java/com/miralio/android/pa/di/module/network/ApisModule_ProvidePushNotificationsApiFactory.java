/*
 * Supplies PushNotificationsApi instances by resolving the URL, converter factory, pinning source,
 * hosts source and QuaneTra providers. These are passed with the unresolved OkHttpClient provider
 * to ApisModule.providePushNotificationsApi. The factory holds no state beyond its final provider
 * fields, so one instance can serve repeated get() calls, each producing whatever the module
 * returns at that time.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.pa.data.datasource.network.api.PushNotificationsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Scope and qualifiers are descriptive metadata; this class does not enforce a single instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.miralio.commons.network.api.urls.BaseUrl", "com.miralio.commons.network.api.clients.JwtAuthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvidePushNotificationsApiFactory implements Factory<PushNotificationsApi> {
  public final ApisModule module;

  public final Provider<String> urlProvider;

  // Unlike the other providers, the client is never fetched here; the module receives the Provider
  // itself.
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<GsonConverterFactory> converterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public ApisModule_ProvidePushNotificationsApiFactory(ApisModule module,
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
  public PushNotificationsApi get() {
    // The five value providers are resolved in argument order on every call; if one throws, the
    // remaining ones and the module are skipped.
    return providePushNotificationsApi(module, urlProvider.get(), clientProvider, converterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  public static ApisModule_ProvidePushNotificationsApiFactory create(ApisModule module,
      Provider<String> urlProvider, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    // Equivalent to the constructor, kept as a static entry point with identical parameters.
    return new ApisModule_ProvidePushNotificationsApiFactory(module, urlProvider, clientProvider, converterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static PushNotificationsApi providePushNotificationsApi(ApisModule instance, String url,
      Provider<OkHttpClient> client, GsonConverterFactory converterFactory,
      PinningSource pinningSource, HostsSource hostsSource, QuaneTra quaneTra) {
    // Dagger's non-null check turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationsApi(url, client, converterFactory, pinningSource, hostsSource, quaneTra));
  }
}
