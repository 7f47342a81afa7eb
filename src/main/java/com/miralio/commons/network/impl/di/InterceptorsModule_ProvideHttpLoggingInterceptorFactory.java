/*
 * Produces the HttpLoggingInterceptor by handing the resolved BuildConfig to
 * InterceptorsModule.provideHttpLoggingInterceptor. The binding has no scope, so each get() calls
 * the module again. As a result, two client factories resolving it may each receive their own
 * interceptor if the module builds a new one per call.
 */
package com.miralio.commons.network.impl.di;

import com.miralio.commons.config.buildconfig.BuildConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InterceptorsModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  public final InterceptorsModule module;

  /**
   * The BuildConfig is passed straight to the module, which decides how it shapes the interceptor.
   */
  public final Provider<BuildConfig> buildConfigProvider;

  public InterceptorsModule_ProvideHttpLoggingInterceptorFactory(InterceptorsModule module,
      Provider<BuildConfig> buildConfigProvider) {
    this.module = module;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Resolves BuildConfig on each call and forwards it; the factory stores no result.
    return provideHttpLoggingInterceptor(module, buildConfigProvider.get());
  }

  public static InterceptorsModule_ProvideHttpLoggingInterceptorFactory create(
      InterceptorsModule module, Provider<BuildConfig> buildConfigProvider) {
    // Same as the constructor; it resolves nothing.
    return new InterceptorsModule_ProvideHttpLoggingInterceptorFactory(module, buildConfigProvider);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(InterceptorsModule instance,
      BuildConfig buildConfig) {
    // A null interceptor from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor(buildConfig));
  }
}
