/*
 * Supplies an OkHttpClient under the JwtAuthorizedClient qualifier by gathering seven dependencies
 * and passing them to ClientsModule.provideJwtAuthorizedClient. The fields are filled once, by the
 * constructor or create(), and are only read after that. Each get() resolves every provider and
 * forwards the instances through the static provideJwtAuthorizedClient, which also rejects a null
 * result from the module. The binding has no scope, so repeated get() calls reach the module each
 * time.
 */
package com.miralio.commons.network.impl.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.miralio.commons.network.impl.interceptor.DynamicUrlInterceptor;
import com.miralio.commons.network.impl.interceptor.HeaderInterceptor;
import com.miralio.commons.network.impl.interceptor.JwtTokenAuthInterceptor;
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
 * The qualifier keeps this binding apart from the other OkHttpClient bindings, such as the bearer
 * one, whose constructor takes the same types except for the auth interceptor.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.commons.network.api.clients.JwtAuthorizedClient")
@DaggerGenerated
public final class ClientsModule_ProvideJwtAuthorizedClientFactory implements Factory<OkHttpClient> {
  /**
   * Module whose provideJwtAuthorizedClient does the building; this factory holds it only to call
   * that method.
   */
  public final ClientsModule module;

  public final Provider<CertificatePinner> certificatePinnerProvider;

  public final Provider<DynamicUrlInterceptor> dynamicUrlInterceptorProvider;

  public final Provider<HeaderInterceptor> headerInterceptorProvider;

  /**
   * The JWT auth interceptor, in the slot where the bearer factory takes its
   * BearerTokenAuthInterceptor; nothing else in the argument list differs between the two.
   */
  public final Provider<JwtTokenAuthInterceptor> jwtTokenAuthInterceptorProvider;

  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public ClientsModule_ProvideJwtAuthorizedClientFactory(ClientsModule module,
      Provider<CertificatePinner> certificatePinnerProvider,
      Provider<DynamicUrlInterceptor> dynamicUrlInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<JwtTokenAuthInterceptor> jwtTokenAuthInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<QuaneTra> quaneTraProvider) {
    this.module = module;
    this.certificatePinnerProvider = certificatePinnerProvider;
    this.dynamicUrlInterceptorProvider = dynamicUrlInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.jwtTokenAuthInterceptorProvider = jwtTokenAuthInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.quaneTraProvider = quaneTraProvider;
  }

  @Override
  public OkHttpClient get() {
    // The provider calls run in argument order, from certificatePinner through quaneTra; an
    // exception in one stops the rest from being resolved.
    return provideJwtAuthorizedClient(module, certificatePinnerProvider.get(), dynamicUrlInterceptorProvider.get(), headerInterceptorProvider.get(), jwtTokenAuthInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), chuckerInterceptorProvider.get(), quaneTraProvider.get());
  }

  /**
   * Builds the factory the same way the constructor does; neither touches the providers.
   */
  public static ClientsModule_ProvideJwtAuthorizedClientFactory create(ClientsModule module,
      Provider<CertificatePinner> certificatePinnerProvider,
      Provider<DynamicUrlInterceptor> dynamicUrlInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<JwtTokenAuthInterceptor> jwtTokenAuthInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<QuaneTra> quaneTraProvider) {
    return new ClientsModule_ProvideJwtAuthorizedClientFactory(module, certificatePinnerProvider, dynamicUrlInterceptorProvider, headerInterceptorProvider, jwtTokenAuthInterceptorProvider, httpLoggingInterceptorProvider, chuckerInterceptorProvider, quaneTraProvider);
  }

  /**
   * Takes already resolved instances, so a caller can build the client without any Provider.
   */
  public static OkHttpClient provideJwtAuthorizedClient(ClientsModule instance,
      CertificatePinner certificatePinner, DynamicUrlInterceptor dynamicUrlInterceptor,
      HeaderInterceptor headerInterceptor, JwtTokenAuthInterceptor jwtTokenAuthInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor, ChuckerInterceptor chuckerInterceptor,
      QuaneTra quaneTra) {
    // A null return from the module becomes a NullPointerException here, not a null injected into
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideJwtAuthorizedClient(certificatePinner, dynamicUrlInterceptor, headerInterceptor, jwtTokenAuthInterceptor, httpLoggingInterceptor, chuckerInterceptor, quaneTra));
  }
}
