/*
 * Supplies a NotificationApi by calling ApisModule.provideNotificationApi with the
 * BaseUrl-qualified URL string, the JwtAuthorizedClient OkHttpClient provider, a Gson converter
 * factory, a pinning source, a hosts source and a QuaneTra. get() resolves all of these except the
 * client, then passes them through the static provideNotificationApi, which checks that the module
 * did not return null. The factory caches nothing, so each get() on it calls the module again and
 * any single shared instance depends on what wraps this factory.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;
import com.miralio.feature.notificationcenter.data.repositories.NotificationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.miralio.commons.network.api.urls.BaseUrl", "com.miralio.commons.network.api.clients.JwtAuthorizedClient"})
@DaggerGenerated
public final class ApisModule_ProvideNotificationApiFactory implements Factory<NotificationApi> {
  // One module instance serves all calls; provideNotificationApi is invoked on it for every get().
  public final ApisModule module;

  public final Provider<String> urlProvider;

  // Forwarded as a Provider, leaving to the module whether an OkHttpClient is ever requested.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public ApisModule_ProvideNotificationApiFactory(ApisModule module, Provider<String> urlProvider,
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
  public NotificationApi get() {
    // Providers are asked in argument order, URL first and QuaneTra last; if one throws, the rest
    // are skipped and the exception propagates out of get().
    return provideNotificationApi(module, urlProvider.get(), okHttpClientProvider, gsonConverterFactoryProvider.get(), pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  public static ApisModule_ProvideNotificationApiFactory create(ApisModule module,
      Provider<String> urlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    // Same effect as the constructor, with no null checks on the arguments.
    return new ApisModule_ProvideNotificationApiFactory(module, urlProvider, okHttpClientProvider, gsonConverterFactoryProvider, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static NotificationApi provideNotificationApi(ApisModule instance, String url,
      Provider<OkHttpClient> okHttpClient, GsonConverterFactory gsonConverterFactory,
      PinningSource pinningSource, HostsSource hostsSource, QuaneTra quaneTra) {
    // A null result from the module becomes NullPointerException here, so callers of get() never
    // see a null NotificationApi.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationApi(url, okHttpClient, gsonConverterFactory, pinningSource, hostsSource, quaneTra));
  }
}
