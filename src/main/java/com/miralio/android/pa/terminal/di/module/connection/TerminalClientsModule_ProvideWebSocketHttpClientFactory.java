/*
 * Builds the OkHttpClient bound under the TerminalWsClient qualifier. It resolves the logging
 * interceptor, the ZaltaRo value and the dynamic URL interceptor, then hands them to
 * TerminalClientsModule.provideWebSocketHttpClient. As in the retail client factory, the
 * constructor only stores the providers. All three are resolved on every get() call, and no result
 * is kept between calls.
 */
package com.miralio.android.pa.terminal.di.module.connection;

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
 * This is a second OkHttpClient binding, told apart by the TerminalWsClient qualifier. It takes
 * only the logging interceptor, the app variant and the host-rewriting interceptor, and none of
 * the auth, header, pinning or inspection inputs used by the RetailApiClient client.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.terminal.di.module.connection.annotation.TerminalWsClient")
@DaggerGenerated
public final class TerminalClientsModule_ProvideWebSocketHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The module is shared by every call. Any state it keeps is seen by every client it builds.
   */
  public final TerminalClientsModule module;

  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public final Provider<ZaltaRo> zaltaRoProvider;

  public final Provider<DynamicUrlInterceptor> dynamicUrlInterceptorProvider;

  public TerminalClientsModule_ProvideWebSocketHttpClientFactory(TerminalClientsModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ZaltaRo> zaltaRoProvider, Provider<DynamicUrlInterceptor> dynamicUrlInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.zaltaRoProvider = zaltaRoProvider;
    this.dynamicUrlInterceptorProvider = dynamicUrlInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are resolved in this order: logging interceptor, then ZaltaRo, then dynamic
    // URL interceptor. The binding has no scope, so each get() repeats all three lookups and calls
    // the module again.
    return provideWebSocketHttpClient(module, httpLoggingInterceptorProvider.get(), zaltaRoProvider.get(), dynamicUrlInterceptorProvider.get());
  }

  /**
   * This is the same as the constructor. It lets wiring code get a factory without naming the
   * class's constructor.
   */
  public static TerminalClientsModule_ProvideWebSocketHttpClientFactory create(
      TerminalClientsModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ZaltaRo> zaltaRoProvider, Provider<DynamicUrlInterceptor> dynamicUrlInterceptorProvider) {
    return new TerminalClientsModule_ProvideWebSocketHttpClientFactory(module, httpLoggingInterceptorProvider, zaltaRoProvider, dynamicUrlInterceptorProvider);
  }

  public static OkHttpClient provideWebSocketHttpClient(TerminalClientsModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor, ZaltaRo zaltaRo, DynamicUrlInterceptor dynamicUrlInterceptor) {
    // A null returned by provideWebSocketHttpClient becomes a NullPointerException, so this
    // binding never hands out a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideWebSocketHttpClient(httpLoggingInterceptor, zaltaRo, dynamicUrlInterceptor));
  }
}
