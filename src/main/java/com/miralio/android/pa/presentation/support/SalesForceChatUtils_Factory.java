/*
 * Produces SalesForceChatUtils from an OkHttpClient and a Gson taken from providers. get resolves
 * both and calls newInstance, which runs the constructor.
 */
package com.miralio.android.pa.presentation.support;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The Singleton scope is recorded here, but get builds a new object on every call, and this class
 * does not keep a shared instance. The qualifier names the binding that one injected parameter
 * must come from.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.miralio.android.pa.di.module.network.clients.ThirdPartyClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalesForceChatUtils_Factory implements Factory<SalesForceChatUtils> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Gson> gsonProvider;

  public SalesForceChatUtils_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SalesForceChatUtils get() {
    return newInstance(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static SalesForceChatUtils_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new SalesForceChatUtils_Factory(okHttpClientProvider, gsonProvider);
  }

  public static SalesForceChatUtils newInstance(OkHttpClient okHttpClient, Gson gson) {
    return new SalesForceChatUtils(okHttpClient, gson);
  }
}
