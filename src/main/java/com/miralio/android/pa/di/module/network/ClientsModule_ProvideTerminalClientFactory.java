/*
 * Turns three provided dependencies into an OkHttpClient by calling
 * ClientsModule.provideTerminalClient. get() resolves the pinner, the logging interceptor and
 * QuaneTra in that order, then the static method passes them to the module and checks the result.
 */
package com.miralio.android.pa.di.module.network;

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
 * Factory for the TerminalClient-qualified OkHttpClient. Only the certificate pinner, the logging
 * interceptor and QuaneTra are passed in. The module method therefore gets no dynamic URL,
 * header, auth or Chucker interceptor from this binding.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.di.module.network.clients.TerminalClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientsModule_ProvideTerminalClientFactory implements Factory<OkHttpClient> {
  // Receiver for provideTerminalClient; it is not null-checked, so a null module surfaces only
  // when get() runs.
  public final ClientsModule module;

  public final Provider<CertificatePinner> certificatePinnerProvider;

  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  // Only stores the three providers; none of them is asked for a value until get() is called.
  public ClientsModule_ProvideTerminalClientFactory(ClientsModule module,
      Provider<CertificatePinner> certificatePinnerProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<QuaneTra> quaneTraProvider) {
    this.module = module;
    this.certificatePinnerProvider = certificatePinnerProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.quaneTraProvider = quaneTraProvider;
  }

  @Override
  public OkHttpClient get() {
    // The three providers are called left to right, once each per call, and nothing is cached, so
    // every call yields a newly built client.
    return provideTerminalClient(module, certificatePinnerProvider.get(), httpLoggingInterceptorProvider.get(), quaneTraProvider.get());
  }

  // Static alternative to the constructor that takes the same arguments in the same order.
  public static ClientsModule_ProvideTerminalClientFactory create(ClientsModule module,
      Provider<CertificatePinner> certificatePinnerProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<QuaneTra> quaneTraProvider) {
    return new ClientsModule_ProvideTerminalClientFactory(module, certificatePinnerProvider, httpLoggingInterceptorProvider, quaneTraProvider);
  }

  public static OkHttpClient provideTerminalClient(ClientsModule instance,
      CertificatePinner certificatePinner, HttpLoggingInterceptor loggingInterceptor,
      QuaneTra quaneTra) {
    // A null result from the module method raises a NullPointerException here instead of leaking a
    // null client to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideTerminalClient(certificatePinner, loggingInterceptor, quaneTra));
  }
}
