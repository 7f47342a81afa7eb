/*
 * Builds the OkHttpClient bound under the RetailApiClient qualifier. It takes eight interceptor
 * and configuration providers and passes their results, with the module, to
 * TerminalClientsModule.provideHttpClient. The constructor only stores the providers, and nothing
 * is resolved until get() runs. The binding is unscoped, so every get() resolves all eight
 * providers again and calls the module again; this factory caches nothing. The static create is
 * the same as the constructor. The static provideHttpClient is for callers that already hold
 * resolved instances and want to skip the providers.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.miralio.commons.network.impl.interceptor.BearerTokenAuthInterceptor;
import com.miralio.commons.network.impl.interceptor.HeaderInterceptor;
import com.miralio.commons.network.impl.quanetra.QuaneTra;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The empty ScopeMetadata marks this binding as unscoped. The QualifierMetadata entry keeps this
 * client apart from other OkHttpClient bindings, such as the TerminalWsClient one, so both can be
 * injected at once.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.terminal.di.module.connection.annotation.RetailApiClient")
@DaggerGenerated
public final class TerminalClientsModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * This module instance does the real construction in provideHttpClient. It is held for the
   * factory's whole lifetime and reused on every get() call.
   */
  public final TerminalClientsModule module;

  public final Provider<RetailUrlInterceptor> retailUrlInterceptorProvider;

  public final Provider<RetailHeadersInterceptor> retailHeadersInterceptorProvider;

  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public final Provider<HeaderInterceptor> headerInterceptorProvider;

  public final Provider<BearerTokenAuthInterceptor> bearerTokenAuthInterceptorProvider;

  public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public final Provider<CertificatePinner> certificatePinnerProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  /**
   * The constructor resolves no provider. A provider that would fail therefore fails on the first
   * get() call, not while the factory is being built.
   */
  public TerminalClientsModule_ProvideHttpClientFactory(TerminalClientsModule module,
      Provider<RetailUrlInterceptor> retailUrlInterceptorProvider,
      Provider<RetailHeadersInterceptor> retailHeadersInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<BearerTokenAuthInterceptor> bearerTokenAuthInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<CertificatePinner> certificatePinnerProvider,
      Provider<QuaneTra> quaneTraProvider) {
    this.module = module;
    this.retailUrlInterceptorProvider = retailUrlInterceptorProvider;
    this.retailHeadersInterceptorProvider = retailHeadersInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.bearerTokenAuthInterceptorProvider = bearerTokenAuthInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.certificatePinnerProvider = certificatePinnerProvider;
    this.quaneTraProvider = quaneTraProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order listed,
    // from the retail URL interceptor to the QuaneTra provider. If one of them throws, the
    // providers after it are never resolved and the module is never reached.
    return provideHttpClient(module, retailUrlInterceptorProvider.get(), retailHeadersInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), headerInterceptorProvider.get(), bearerTokenAuthInterceptorProvider.get(), chuckerInterceptorProvider.get(), certificatePinnerProvider.get(), quaneTraProvider.get());
  }

  /**
   * This static entry point is the same as calling the constructor with the same nine arguments,
   * in the same order.
   */
  public static TerminalClientsModule_ProvideHttpClientFactory create(TerminalClientsModule module,
      Provider<RetailUrlInterceptor> retailUrlInterceptorProvider,
      Provider<RetailHeadersInterceptor> retailHeadersInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<BearerTokenAuthInterceptor> bearerTokenAuthInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<CertificatePinner> certificatePinnerProvider,
      Provider<QuaneTra> quaneTraProvider) {
    return new TerminalClientsModule_ProvideHttpClientFactory(module, retailUrlInterceptorProvider, retailHeadersInterceptorProvider, httpLoggingInterceptorProvider, headerInterceptorProvider, bearerTokenAuthInterceptorProvider, chuckerInterceptorProvider, certificatePinnerProvider, quaneTraProvider);
  }

  public static OkHttpClient provideHttpClient(TerminalClientsModule instance,
      RetailUrlInterceptor retailUrlInterceptor,
      RetailHeadersInterceptor retailHeadersInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor, HeaderInterceptor headerInterceptor,
      BearerTokenAuthInterceptor bearerTokenAuthInterceptor,
      ChuckerInterceptor chuckerInterceptor, CertificatePinner certificatePinner,
      QuaneTra quaneTra) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here, not
    // at the place where the client is injected. Callers of this binding therefore always receive
    // a non-null client.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(retailUrlInterceptor, retailHeadersInterceptor, httpLoggingInterceptor, headerInterceptor, bearerTokenAuthInterceptor, chuckerInterceptor, certificatePinner, quaneTra));
  }
}
