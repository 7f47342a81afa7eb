/*
 * Supplies the OkHttpClient bound to the WsClient qualifier. get() resolves the logging
 * interceptor and then the ZaltaRo, and the static method forwards both to
 * ClientsModule.provideWebSocketHttpClient and checks the result for null.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.commons.appvariants.api.ZaltaRo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Factory for the WsClient-qualified OkHttpClient. It takes only the logging interceptor and the
 * ZaltaRo, so no pinner, URL interceptor or header interceptor reaches the module from this
 * binding. Any difference between app variants is decided inside the module method.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.di.module.network.clients.WsClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientsModule_ProvideWebSocketHttpClientFactory implements Factory<OkHttpClient> {
  // Receiver of provideWebSocketHttpClient; it is not null-checked at construction.
  public final ClientsModule module;

  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public final Provider<ZaltaRo> zaltaRoProvider;

  public ClientsModule_ProvideWebSocketHttpClientFactory(ClientsModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ZaltaRo> zaltaRoProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.zaltaRoProvider = zaltaRoProvider;
  }

  @Override
  public OkHttpClient get() {
    // Two provider calls per get(), logging interceptor first, and no caching, so each call builds
    // a distinct client.
    return provideWebSocketHttpClient(module, httpLoggingInterceptorProvider.get(), zaltaRoProvider.get());
  }

  // Same arguments, same order, as the constructor.
  public static ClientsModule_ProvideWebSocketHttpClientFactory create(ClientsModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ZaltaRo> zaltaRoProvider) {
    return new ClientsModule_ProvideWebSocketHttpClientFactory(module, httpLoggingInterceptorProvider, zaltaRoProvider);
  }

  public static OkHttpClient provideWebSocketHttpClient(ClientsModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor, ZaltaRo zaltaRo) {
    // A null return from the module becomes a NullPointerException rather than a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideWebSocketHttpClient(httpLoggingInterceptor, zaltaRo));
  }
}
