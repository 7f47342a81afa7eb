/*
 * Builds the OkHttpClient bound to the UnauthorizedClient qualifier through
 * ClientsModule.provideUnauthorizedClient. This factory has the widest input set in this group:
 * eight dependencies. Besides the pinner, the URL, header, logging and Chucker interceptors and
 * QuaneTra, it adds a PartnershipInterceptor and a TalsecInterceptorProvider. No auth interceptor
 * is passed in. get() resolves all eight providers, and the static method hands them to the module
 * and refuses a null client.
 */
package com.miralio.android.pa.di.module.network;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.miralio.android.pa.networking.interceptor.DynamicUrlInterceptor;
import com.miralio.android.pa.networking.interceptor.HeaderInterceptor;
import com.miralio.android.pa.networking.interceptor.PartnershipInterceptor;
import com.miralio.android.pa.networking.quanetra.QuaneTra;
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
 * No scope is recorded, and nothing is stored after building, so each get() call yields a newly
 * constructed client.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.di.module.network.clients.UnauthorizedClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientsModule_ProvideUnauthorizedClientFactory implements Factory<OkHttpClient> {
  // Stored without a null check; a null module only shows up as a NullPointerException inside
  // get().
  public final ClientsModule module;

  public final Provider<CertificatePinner> certificatePinnerProvider;

  public final Provider<DynamicUrlInterceptor> dynamicUrlInterceptorProvider;

  public final Provider<HeaderInterceptor> headerInterceptorProvider;

  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public final Provider<PartnershipInterceptor> partnershipInterceptorProvider;

  public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  // It is typed as a TalsecInterceptorProvider rather than an interceptor, so this class passes
  // the provider object itself to the module, and how it is turned into an interceptor happens
  // there.
  public final Provider<TalsecInterceptorProvider> talsecInterceptorProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  // Assigns the eight providers without resolving any of them.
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
    // The arguments are evaluated left to right, so the eight providers run in the listed order,
    // one call each; an exception from any provider leaves the later ones uncalled and no client
    // is built.
    return provideUnauthorizedClient(module, certificatePinnerProvider.get(), dynamicUrlInterceptorProvider.get(), headerInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), partnershipInterceptorProvider.get(), chuckerInterceptorProvider.get(), talsecInterceptorProvider.get(), quaneTraProvider.get());
  }

  // Builds the factory exactly as the constructor does, with the same nine arguments.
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

  // Usable without the providers when all eight dependencies are already at hand, for example in a
  // test.
  public static OkHttpClient provideUnauthorizedClient(ClientsModule instance,
      CertificatePinner certificatePinner, DynamicUrlInterceptor dynamicUrlInterceptor,
      HeaderInterceptor headerInterceptor, HttpLoggingInterceptor loggingInterceptor,
      PartnershipInterceptor partnershipInterceptor, ChuckerInterceptor chuckerInterceptor,
      TalsecInterceptorProvider talsecInterceptorProvider, QuaneTra quaneTra) {
    // checkNotNullFromProvides rethrows a null result from the module method as a
    // NullPointerException, so a non-null client is guaranteed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideUnauthorizedClient(certificatePinner, dynamicUrlInterceptor, headerInterceptor, loggingInterceptor, partnershipInterceptor, chuckerInterceptor, talsecInterceptorProvider, quaneTra));
  }
}
