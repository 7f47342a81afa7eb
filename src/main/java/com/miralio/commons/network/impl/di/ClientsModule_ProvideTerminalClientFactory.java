/*
 * Supplies an OkHttpClient under the TerminalClient qualifier from only three dependencies: a
 * CertificatePinner, the logging interceptor and QuaneTra. Unlike the other client factories, it
 * takes no DynamicUrlInterceptor, HeaderInterceptor, auth interceptor or ChuckerInterceptor. get()
 * resolves the three providers and forwards them through the static provideTerminalClient, which
 * rejects a null client. The binding is unscoped, so each get() calls the module again.
 */
package com.miralio.commons.network.impl.di;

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
 * The qualifier string is how an injection site asks for this client among the several
 * OkHttpClient bindings.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.commons.network.api.clients.TerminalClient")
@DaggerGenerated
public final class ClientsModule_ProvideTerminalClientFactory implements Factory<OkHttpClient> {
  /**
   * Builds the client in provideTerminalClient; the factory only collects its arguments.
   */
  public final ClientsModule module;

  public final Provider<CertificatePinner> certificatePinnerProvider;

  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public final Provider<QuaneTra> quaneTraProvider;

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
    // The three providers are resolved in the order pinner, logging interceptor, QuaneTra.
    return provideTerminalClient(module, certificatePinnerProvider.get(), httpLoggingInterceptorProvider.get(), quaneTraProvider.get());
  }

  public static ClientsModule_ProvideTerminalClientFactory create(ClientsModule module,
      Provider<CertificatePinner> certificatePinnerProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<QuaneTra> quaneTraProvider) {
    // Same as calling the constructor.
    return new ClientsModule_ProvideTerminalClientFactory(module, certificatePinnerProvider, httpLoggingInterceptorProvider, quaneTraProvider);
  }

  public static OkHttpClient provideTerminalClient(ClientsModule instance,
      CertificatePinner certificatePinner, HttpLoggingInterceptor httpLoggingInterceptor,
      QuaneTra quaneTra) {
    // Fails with a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideTerminalClient(certificatePinner, httpLoggingInterceptor, quaneTra));
  }
}
