/*
 * Supplies a WidgetIframeApi from the module's provideVpsFrameApi, which takes the app
 * configuration, a deferred OkHttpClient provider and a Gson converter factory. Unlike the other
 * API factories here, it receives no URL string, pinning source or hosts source. get reads the
 * configuration and converter on each call and leaves the client provider unresolved.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.widgetiframe.impl.data.apis.WidgetIframeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Only the client carries a qualifier, JwtAuthorizedClient; under the Reusable scope the component
 * may share results, while get itself never caches.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("com.miralio.commons.network.api.clients.JwtAuthorizedClient")
@DaggerGenerated
public final class ApisModule_ProvideVpsFrameApiFactory implements Factory<WidgetIframeApi> {
  public final ApisModule module;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<GsonConverterFactory> converterFactoryProvider;

  /**
   * Keeps the four references; nothing is resolved until get runs.
   */
  public ApisModule_ProvideVpsFrameApiFactory(ApisModule module,
      Provider<AppConfig> appConfigProvider, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public WidgetIframeApi get() {
    return provideVpsFrameApi(module, appConfigProvider.get(), clientProvider, converterFactoryProvider.get());
  }

  public static ApisModule_ProvideVpsFrameApiFactory create(ApisModule module,
      Provider<AppConfig> appConfigProvider, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    return new ApisModule_ProvideVpsFrameApiFactory(module, appConfigProvider, clientProvider, converterFactoryProvider);
  }

  public static WidgetIframeApi provideVpsFrameApi(ApisModule instance, AppConfig appConfig,
      Provider<OkHttpClient> client, GsonConverterFactory converterFactory) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVpsFrameApi(appConfig, client, converterFactory));
  }
}
