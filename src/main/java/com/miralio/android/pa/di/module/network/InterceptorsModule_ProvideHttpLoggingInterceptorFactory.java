/*
 * Supplies the HttpLoggingInterceptor used by the client factories above by calling
 * InterceptorsModule.provideHttpLoggingInterceptor. It has no dependencies to resolve, so get()
 * goes straight to the module.
 */
package com.miralio.android.pa.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * No scope is recorded, so each get() asks the module for an interceptor again, and every client
 * built through a fresh lookup may receive a different instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterceptorsModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  public final InterceptorsModule module;

  public InterceptorsModule_ProvideHttpLoggingInterceptorFactory(InterceptorsModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // No provider is involved, so this call cannot fail on a dependency lookup, only inside the
    // module method.
    return provideHttpLoggingInterceptor(module);
  }

  public static InterceptorsModule_ProvideHttpLoggingInterceptorFactory create(
      InterceptorsModule module) {
    return new InterceptorsModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(InterceptorsModule instance) {
    // The module must return a non-null interceptor; a null becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor());
  }
}
