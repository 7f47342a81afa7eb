/*
 * Builds the OkHttpClient for WebSocket use on demand: the constructor or create() keeps the
 * module and three providers, and get() resolves them and calls the module. Unlike the REST client
 * factories, it passes no ChuckerInterceptor or HeaderInterceptor, and the ZaltaRo it does pass
 * goes only to this client.
 */
package com.miralio.commons.network.impl.di;

import com.miralio.commons.appvariants.api.ZaltaRo;
import com.miralio.commons.network.impl.interceptor.DynamicUrlInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies the WsClient-qualified OkHttpClient from the logging interceptor, ZaltaRo and the host-rewriting interceptor.
 * No CertificatePinner or QuaneTra is passed in. Unscoped, so every get() builds a new client.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.commons.network.api.clients.WsClient")
@DaggerGenerated
public final class ClientsModule_ProvideWebSocketHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Module whose provideWebSocketHttpClient builds the client.
   */
  public final ClientsModule module;

  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * Resolved once per get() and handed to the module unchanged; this factory does not read it.
   */
  public final Provider<ZaltaRo> zaltaRoProvider;

  /**
   * The same DynamicUrlInterceptor type the REST client factories take, so this client is also
   * given one.
   */
  public final Provider<DynamicUrlInterceptor> dynamicUrlInterceptorProvider;

  public ClientsModule_ProvideWebSocketHttpClientFactory(ClientsModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ZaltaRo> zaltaRoProvider, Provider<DynamicUrlInterceptor> dynamicUrlInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.zaltaRoProvider = zaltaRoProvider;
    this.dynamicUrlInterceptorProvider = dynamicUrlInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each dependency is resolved again on each call.
    return provideWebSocketHttpClient(module, httpLoggingInterceptorProvider.get(), zaltaRoProvider.get(), dynamicUrlInterceptorProvider.get());
  }

  /**
   * Static form of the constructor; it stores the providers without resolving them.
   */
  public static ClientsModule_ProvideWebSocketHttpClientFactory create(ClientsModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ZaltaRo> zaltaRoProvider, Provider<DynamicUrlInterceptor> dynamicUrlInterceptorProvider) {
    return new ClientsModule_ProvideWebSocketHttpClientFactory(module, httpLoggingInterceptorProvider, zaltaRoProvider, dynamicUrlInterceptorProvider);
  }

  /**
   * Argument order here is logging interceptor, ZaltaRo, dynamic URL interceptor, which is not the
   * constructor's order of dependencies in the REST factories; keep get() and this signature
   * aligned when editing.
   */
  public static OkHttpClient provideWebSocketHttpClient(ClientsModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor, ZaltaRo zaltaRo, DynamicUrlInterceptor dynamicUrlInterceptor) {
    // A null from the module becomes a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideWebSocketHttpClient(httpLoggingInterceptor, zaltaRo, dynamicUrlInterceptor));
  }
}
