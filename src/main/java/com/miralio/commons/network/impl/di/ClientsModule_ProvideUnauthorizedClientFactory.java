/*
 * Supplies an OkHttpClient under the UnauthorizedClient qualifier and takes the most dependencies
 * of the client factories here: eight providers plus the module. Alongside the pinner, the dynamic
 * URL, header, logging and Chucker interceptors and QuaneTra, it alone takes a
 * PartnershipInterceptor and a TalsecInterceptorProvider. No auth interceptor is passed. get()
 * resolves all eight providers and forwards them through the static provideUnauthorizedClient,
 * which rejects a null client; the binding is unscoped, so each get() reaches the module.
 */
package com.miralio.commons.network.impl.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.miralio.commons.network.impl.interceptor.DynamicUrlInterceptor;
import com.miralio.commons.network.impl.interceptor.HeaderInterceptor;
import com.miralio.commons.network.impl.interceptor.partner.PartnershipInterceptor;
import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.talsec.api.TalsecInterceptorProvider;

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
 * The qualifier lets injection sites pick this client over the bearer and JWT ones, which carry an
 * auth interceptor instead of the partnership and Talsec dependencies.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.commons.network.api.clients.UnauthorizedClient")
@DaggerGenerated
public final class ClientsModule_ProvideUnauthorizedClientFactory implements Factory<OkHttpClient> {
  /**
   * Module whose provideUnauthorizedClient receives the eight resolved instances.
   */
  public final ClientsModule module;

  public final Provider<CertificatePinner> certificatePinnerProvider;

  public final Provider<DynamicUrlInterceptor> dynamicUrlInterceptorProvider;

  public final Provider<HeaderInterceptor> headerInterceptorProvider;

  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * A PartnershipInterceptor is passed only to this client among the factories here.
   */
  public final Provider<PartnershipInterceptor> partnershipInterceptorProvider;

  public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  /**
   * The object passed here is a TalsecInterceptorProvider rather than an interceptor, so any
   * interceptor it yields is chosen inside the module, not in this factory.
   */
  public final Provider<TalsecInterceptorProvider> talsecInterceptorProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  /**
   * The parameter order here matches get(), create() and the module call; if a dependency is
   * added, the order must change in all four together.
   */
  public ClientsModule_ProvideUnauthorizedClientFactory(ClientsModule module,
      Provider<CertificatePinner> certificatePinnerProvider,
      Provider<DynamicUrlInterceptor> dynamicUrlInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<PartnershipInterceptor> partnershipInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<TalsecInterceptorProvider> talsecInterceptorProvider,
      Provider<QuaneTra> quaneTraProvider) {
    this.module = module;
    this.certificatePinnerProvider = certificatePinnerProvider;
    this.dynamicUrlInterceptorProvider = dynamicUrlInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.partnershipInterceptorProvider = partnershipInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.talsecInterceptorProvider = talsecInterceptorProvider;
    this.quaneTraProvider = quaneTraProvider;
  }

  @Override
  public OkHttpClient get() {
    // The nine arguments are resolved left to right; a throw from any provider leaves the ones
    // after it unresolved and no client is built.
    return provideUnauthorizedClient(module, certificatePinnerProvider.get(), dynamicUrlInterceptorProvider.get(), headerInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), partnershipInterceptorProvider.get(), chuckerInterceptorProvider.get(), talsecInterceptorProvider.get(), quaneTraProvider.get());
  }

  /**
   * Same wiring as the constructor, with no provider resolved yet.
   */
  public static ClientsModule_ProvideUnauthorizedClientFactory create(ClientsModule module,
      Provider<CertificatePinner> certificatePinnerProvider,
      Provider<DynamicUrlInterceptor> dynamicUrlInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<PartnershipInterceptor> partnershipInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<TalsecInterceptorProvider> talsecInterceptorProvider,
      Provider<QuaneTra> quaneTraProvider) {
    return new ClientsModule_ProvideUnauthorizedClientFactory(module, certificatePinnerProvider, dynamicUrlInterceptorProvider, headerInterceptorProvider, httpLoggingInterceptorProvider, partnershipInterceptorProvider, chuckerInterceptorProvider, talsecInterceptorProvider, quaneTraProvider);
  }

  /**
   * Accepts already built instances so a caller can skip the providers.
   */
  public static OkHttpClient provideUnauthorizedClient(ClientsModule instance,
      CertificatePinner certificatePinner, DynamicUrlInterceptor dynamicUrlInterceptor,
      HeaderInterceptor headerInterceptor, HttpLoggingInterceptor httpLoggingInterceptor,
      PartnershipInterceptor partnershipInterceptor, ChuckerInterceptor chuckerInterceptor,
      TalsecInterceptorProvider talsecInterceptorProvider, QuaneTra quaneTra) {
    // A null client from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUnauthorizedClient(certificatePinner, dynamicUrlInterceptor, headerInterceptor, httpLoggingInterceptor, partnershipInterceptor, chuckerInterceptor, talsecInterceptorProvider, quaneTra));
  }
}
