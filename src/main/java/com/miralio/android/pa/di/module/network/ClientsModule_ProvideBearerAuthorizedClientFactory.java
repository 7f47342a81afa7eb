/*
 * Builds the OkHttpClient bound to the BearerAuthorizedClient qualifier. It delegates the work to
 * ClientsModule.provideBearerAuthorizedClient and passes in a certificate pinner, the URL, header
 * and bearer-token interceptors, the logging and Chucker interceptors, and a QuaneTra. The factory
 * holds one provider for each of the seven dependencies. get() resolves all of them and hands
 * them, with the module, to the static provide method, which rejects a null result. The static
 * method can also be called directly when the dependencies are already resolved, which skips the
 * providers entirely.
 */
package com.miralio.android.pa.di.module.network;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.miralio.android.pa.networking.interceptor.BearerTokenAuthInterceptor;
import com.miralio.android.pa.networking.interceptor.DynamicUrlInterceptor;
import com.miralio.android.pa.networking.interceptor.HeaderInterceptor;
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
 * No scope is recorded for this binding, and the class stores no built client, so each get() call
 * produces a fresh client unless something wrapping this factory caches it.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.di.module.network.clients.BearerAuthorizedClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientsModule_ProvideBearerAuthorizedClientFactory implements Factory<OkHttpClient> {
  // The module is stored as given and not checked here, so a null module only fails, with a
  // NullPointerException, when get() first calls into it.
  public final ClientsModule module;

  public final Provider<CertificatePinner> certificatePinnerProvider;

  public final Provider<DynamicUrlInterceptor> dynamicUrlInterceptorProvider;

  public final Provider<HeaderInterceptor> headerInterceptorProvider;

  public final Provider<BearerTokenAuthInterceptor> bearerTokenAuthInterceptorProvider;

  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  // Stores the providers without calling them, so building the factory resolves nothing; the work
  // is deferred until get().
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
    // Java evaluates arguments left to right, so the seven providers are asked in the listed
    // order, each once per call; if one throws, the later ones are never asked and the module
    // method never runs.
    return provideBearerAuthorizedClient(module, certificatePinnerProvider.get(), dynamicUrlInterceptorProvider.get(), headerInterceptorProvider.get(), bearerTokenAuthInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), chuckerInterceptorProvider.get(), quaneTraProvider.get());
  }

  // Same wiring as the constructor; it lets callers build the factory without naming it through
  // new.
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

  public static OkHttpClient provideBearerAuthorizedClient(ClientsModule instance,
      CertificatePinner certificatePinner, DynamicUrlInterceptor dynamicUrlInterceptor,
      HeaderInterceptor headerInterceptor, BearerTokenAuthInterceptor bearerTokenAuthInterceptor,
      HttpLoggingInterceptor loggingInterceptor, ChuckerInterceptor chuckerInterceptor,
      QuaneTra quaneTra) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException, so neither this method nor get() ever hands back a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideBearerAuthorizedClient(certificatePinner, dynamicUrlInterceptor, headerInterceptor, bearerTokenAuthInterceptor, loggingInterceptor, chuckerInterceptor, quaneTra));
  }
}
