/*
 * Builds the ThirdPartyClient OkHttpClient lazily: the constructor or create() stores the module
 * and five providers, and get() resolves them and forwards them to the module.
 */
package com.miralio.commons.network.impl.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.miralio.commons.network.impl.interceptor.DynamicUrlInterceptor;
import com.miralio.commons.network.impl.quanetra.QuaneTra;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies the ThirdPartyClient-qualified OkHttpClient. Unlike the other REST clients, it takes a
 * Context and no CertificatePinner or HeaderInterceptor. QuaneTra is still passed. The binding
 * is unscoped, so each get() yields a new client.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.commons.network.api.clients.ThirdPartyClient")
@DaggerGenerated
public final class ClientsModule_ProvideThirdPartyClientFactory implements Factory<OkHttpClient> {
  /**
   * The module whose provideThirdPartyClient receives the resolved instances.
   */
  public final ClientsModule module;

  /**
   * The Context resolved here is passed straight to the module; this factory does nothing else
   * with it.
   */
  public final Provider<Context> contextProvider;

  /**
   * A DynamicUrlInterceptor is passed to this client too, even though the HeaderInterceptor is
   * not.
   */
  public final Provider<DynamicUrlInterceptor> dynamicUrlInterceptorProvider;

  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * The ChuckerInterceptor binding carries Singleton scope metadata, while this factory's own
   * scope metadata is empty; a shared instance across clients depends on how the component wraps
   * that factory.
   */
  public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public ClientsModule_ProvideThirdPartyClientFactory(ClientsModule module,
      Provider<Context> contextProvider,
      Provider<DynamicUrlInterceptor> dynamicUrlInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<QuaneTra> quaneTraProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dynamicUrlInterceptorProvider = dynamicUrlInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.quaneTraProvider = quaneTraProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are resolved in the module's parameter order: context, dynamic URL interceptor,
    // logging interceptor, Chucker interceptor, QuaneTra. A throw from an earlier provider skips
    // the later ones.
    return provideThirdPartyClient(module, contextProvider.get(), dynamicUrlInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), chuckerInterceptorProvider.get(), quaneTraProvider.get());
  }

  /**
   * Static equivalent of the constructor; it resolves nothing.
   */
  public static ClientsModule_ProvideThirdPartyClientFactory create(ClientsModule module,
      Provider<Context> contextProvider,
      Provider<DynamicUrlInterceptor> dynamicUrlInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<QuaneTra> quaneTraProvider) {
    return new ClientsModule_ProvideThirdPartyClientFactory(module, contextProvider, dynamicUrlInterceptorProvider, httpLoggingInterceptorProvider, chuckerInterceptorProvider, quaneTraProvider);
  }

  /**
   * Lets a caller pass ready instances directly, skipping the providers.
   */
  public static OkHttpClient provideThirdPartyClient(ClientsModule instance, Context context,
      DynamicUrlInterceptor dynamicUrlInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor, ChuckerInterceptor chuckerInterceptor,
      QuaneTra quaneTra) {
    // A null from the module triggers a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideThirdPartyClient(context, dynamicUrlInterceptor, httpLoggingInterceptor, chuckerInterceptor, quaneTra));
  }
}
