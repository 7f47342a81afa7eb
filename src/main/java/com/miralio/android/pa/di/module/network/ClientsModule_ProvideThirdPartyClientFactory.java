/*
 * Produces the OkHttpClient bound to the ThirdPartyClient qualifier through
 * ClientsModule.provideThirdPartyClient. Its inputs are an Android Context, the dynamic URL,
 * logging and Chucker interceptors, and QuaneTra. No CertificatePinner and no HeaderInterceptor
 * are among them, so any pinning or header handling for this client has to come from the module
 * method itself. get() resolves the five providers and the static method forwards the values,
 * rejecting a null result.
 */
package com.miralio.android.pa.di.module.network;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.miralio.android.pa.networking.interceptor.DynamicUrlInterceptor;
import com.miralio.android.pa.networking.quanetra.QuaneTra;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * No scope is recorded here, and each get() call runs the module method again, producing a
 * separate client.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.di.module.network.clients.ThirdPartyClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientsModule_ProvideThirdPartyClientFactory implements Factory<OkHttpClient> {
  public final ClientsModule module;

  // The Context is passed straight through to the module; this class does not say which Context
  // (for example the application one) is bound.
  public final Provider<Context> contextProvider;

  public final Provider<DynamicUrlInterceptor> dynamicUrlInterceptorProvider;

  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  // Field assignment only; no provider is called during construction.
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
    // The five providers are resolved left to right, Context first, each exactly once per call; a
    // failure in one stops the remaining lookups and the build.
    return provideThirdPartyClient(module, contextProvider.get(), dynamicUrlInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), chuckerInterceptorProvider.get(), quaneTraProvider.get());
  }

  // Static shortcut to the constructor with identical parameters.
  public static ClientsModule_ProvideThirdPartyClientFactory create(ClientsModule module,
      Provider<Context> contextProvider,
      Provider<DynamicUrlInterceptor> dynamicUrlInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<QuaneTra> quaneTraProvider) {
    return new ClientsModule_ProvideThirdPartyClientFactory(module, contextProvider, dynamicUrlInterceptorProvider, httpLoggingInterceptorProvider, chuckerInterceptorProvider, quaneTraProvider);
  }

  public static OkHttpClient provideThirdPartyClient(ClientsModule instance, Context context,
      DynamicUrlInterceptor dynamicUrlInterceptor, HttpLoggingInterceptor loggingInterceptor,
      ChuckerInterceptor chuckerInterceptor, QuaneTra quaneTra) {
    // If provideThirdPartyClient returns null, checkNotNullFromProvides throws a
    // NullPointerException, so the result is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideThirdPartyClient(context, dynamicUrlInterceptor, loggingInterceptor, chuckerInterceptor, quaneTra));
  }
}
