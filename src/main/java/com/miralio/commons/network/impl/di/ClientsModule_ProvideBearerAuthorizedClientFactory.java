/*
 * Supplies an OkHttpClient under the BearerAuthorizedClient qualifier by passing seven resolved
 * dependencies to ClientsModule.provideBearerAuthorizedClient. The constructor and create() only
 * store the module and the providers, so nothing is resolved until get() runs. get() takes one
 * instance from each provider and hands them to the static provideBearerAuthorizedClient, which
 * calls the module and rejects a null result. The scope metadata is empty, so this factory caches
 * nothing: each get() asks the module again.
 */
package com.miralio.commons.network.impl.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.miralio.commons.network.impl.interceptor.BearerTokenAuthInterceptor;
import com.miralio.commons.network.impl.interceptor.DynamicUrlInterceptor;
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
 * The qualifier string names the annotation that an injection site must carry to receive this
 * client instead of the JWT, terminal, third-party, unauthorized or WebSocket OkHttpClient
 * bindings, which all share the same type.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.commons.network.api.clients.BearerAuthorizedClient")
@DaggerGenerated
public final class ClientsModule_ProvideBearerAuthorizedClientFactory implements Factory<OkHttpClient> {
  /**
   * The module instance whose provideBearerAuthorizedClient method builds the client; this factory
   * only gathers its arguments.
   */
  public final ClientsModule module;

  public final Provider<CertificatePinner> certificatePinnerProvider;

  public final Provider<DynamicUrlInterceptor> dynamicUrlInterceptorProvider;

  public final Provider<HeaderInterceptor> headerInterceptorProvider;

  /**
   * This is the only dependency that differs from the JWT client factory, which takes a
   * JwtTokenAuthInterceptor in the same position.
   */
  public final Provider<BearerTokenAuthInterceptor> bearerTokenAuthInterceptorProvider;

  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public ClientsModule_ProvideBearerAuthorizedClientFactory(ClientsModule module,
      Provider<CertificatePinner> certificatePinnerProvider,
      Provider<DynamicUrlInterceptor> dynamicUrlInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<BearerTokenAuthInterceptor> bearerTokenAuthInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<QuaneTra> quaneTraProvider) {
    this.module = module;
    this.certificatePinnerProvider = certificatePinnerProvider;
    this.dynamicUrlInterceptorProvider = dynamicUrlInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.bearerTokenAuthInterceptorProvider = bearerTokenAuthInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.quaneTraProvider = quaneTraProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the provider calls left to right, so they run in the module method's
    // parameter order; if one throws, the providers after it are never called and no client is
    // built.
    return provideBearerAuthorizedClient(module, certificatePinnerProvider.get(), dynamicUrlInterceptorProvider.get(), headerInterceptorProvider.get(), bearerTokenAuthInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), chuckerInterceptorProvider.get(), quaneTraProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; callers can use either.
   */
  public static ClientsModule_ProvideBearerAuthorizedClientFactory create(ClientsModule module,
      Provider<CertificatePinner> certificatePinnerProvider,
      Provider<DynamicUrlInterceptor> dynamicUrlInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<BearerTokenAuthInterceptor> bearerTokenAuthInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<QuaneTra> quaneTraProvider) {
    return new ClientsModule_ProvideBearerAuthorizedClientFactory(module, certificatePinnerProvider, dynamicUrlInterceptorProvider, headerInterceptorProvider, bearerTokenAuthInterceptorProvider, httpLoggingInterceptorProvider, chuckerInterceptorProvider, quaneTraProvider);
  }

  /**
   * Lets a caller that already holds resolved instances build the client without going through
   * providers.
   */
  public static OkHttpClient provideBearerAuthorizedClient(ClientsModule instance,
      CertificatePinner certificatePinner, DynamicUrlInterceptor dynamicUrlInterceptor,
      HeaderInterceptor headerInterceptor,
      BearerTokenAuthInterceptor bearerTokenAuthInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor, ChuckerInterceptor chuckerInterceptor,
      QuaneTra quaneTra) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // client fails here at injection time rather than on its first request.
    return Preconditions.checkNotNullFromProvides(instance.provideBearerAuthorizedClient(certificatePinner, dynamicUrlInterceptor, headerInterceptor, bearerTokenAuthInterceptor, httpLoggingInterceptor, chuckerInterceptor, quaneTra));
  }
}
