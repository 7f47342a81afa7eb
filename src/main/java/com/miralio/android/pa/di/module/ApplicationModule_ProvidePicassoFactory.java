/*
 * Supplies a Picasso instance by fetching a Context and an OkHttpClient from their providers and
 * passing both to the module's providePicasso method, then rejecting a null result. Each get()
 * fetches both dependencies again and keeps nothing.
 */
package com.miralio.android.pa.di.module;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.miralio.commons.network.api.clients.ThirdPartyClient")
@DaggerGenerated
public final class ApplicationModule_ProvidePicassoFactory implements Factory<Picasso> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public ApplicationModule_ProvidePicassoFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Picasso get() {
    // The context is requested before the HTTP client because arguments are evaluated left to
    // right.
    return providePicasso(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static ApplicationModule_ProvidePicassoFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApplicationModule_ProvidePicassoFactory(module, contextProvider, okHttpClientProvider);
  }

  public static Picasso providePicasso(ApplicationModule instance, Context context,
      OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePicasso(context, okHttpClient));
  }
}
