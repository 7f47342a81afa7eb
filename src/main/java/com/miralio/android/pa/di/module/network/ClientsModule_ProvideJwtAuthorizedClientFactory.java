/*
 * Supplies the OkHttpClient bound to the JwtAuthorizedClient qualifier by calling
 * ClientsModule.provideJwtAuthorizedClient. Apart from the auth piece it takes the same inputs as
 * the bearer variant: a JwtTokenAuthInterceptor takes the place of the bearer-token interceptor,
 * alongside the pinner, URL, header, logging and Chucker interceptors and QuaneTra. Each
 * dependency sits behind its own provider until get() runs. At that point all seven are resolved
 * and passed to the static method, which forwards them to the module and refuses a null return.
 */
package com.miralio.android.pa.di.module.network;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.miralio.android.pa.networking.interceptor.DynamicUrlInterceptor;
import com.miralio.android.pa.networking.interceptor.HeaderInterceptor;
import com.miralio.android.pa.networking.interceptor.JwtTokenAuthInterceptor;
import com.miralio.android.pa.networking.quanetra.QuaneTra;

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
 * With no scope recorded and no field holding a built client, repeated get() calls each construct
 * a new OkHttpClient through the module.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.di.module.network.clients.JwtAuthorizedClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientsModule_ProvideJwtAuthorizedClientFactory implements Factory<OkHttpClient> {
  // Used as the receiver of provideJwtAuthorizedClient; a null value here goes unnoticed until
  // get() dereferences it.
  public final ClientsModule module;

  public final Provider<CertificatePinner> certificatePinnerProvider;

  public final Provider<DynamicUrlInterceptor> dynamicUrlInterceptorProvider;

  public final Provider<HeaderInterceptor> headerInterceptorProvider;

  // The only provider that differs from the bearer variant; switching the auth scheme for this
  // client means changing this type and the matching module parameter together.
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
    // One get() triggers seven Provider.get() calls in argument order, left to right; an exception
    // from any of them aborts the build before the module is reached.
    return provideJwtAuthorizedClient(module, certificatePinnerProvider.get(), dynamicUrlInterceptorProvider.get(), headerInterceptorProvider.get(), jwtTokenAuthInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), chuckerInterceptorProvider.get(), quaneTraProvider.get());
  }

  // Equivalent to calling the constructor with the same eight arguments in the same order.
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

  public static OkHttpClient provideJwtAuthorizedClient(ClientsModule instance,
      CertificatePinner certificatePinner, DynamicUrlInterceptor dynamicUrlInterceptor,
      HeaderInterceptor headerInterceptor, JwtTokenAuthInterceptor jwtTokenAuthInterceptor,
      HttpLoggingInterceptor loggingInterceptor, ChuckerInterceptor chuckerInterceptor,
      QuaneTra quaneTra) {
    // A null from the module method becomes a NullPointerException here, so callers can rely on a
    // non-null client.
    return Preconditions.checkNotNullFromProvides(instance.provideJwtAuthorizedClient(certificatePinner, dynamicUrlInterceptor, headerInterceptor, jwtTokenAuthInterceptor, loggingInterceptor, chuckerInterceptor, quaneTra));
  }
}
