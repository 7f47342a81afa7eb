/*
 * Supplies the ChuckerInterceptor that the client factories above take as a dependency. It
 * resolves a Context and passes it to InterceptorsModule.provideChuckerInterceptor, with a null
 * result rejected.
 */
package com.miralio.android.pa.di.module.network;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope recorded here is applied by whatever wraps this factory; get() on its own
 * calls the module on every call and can return a different interceptor each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterceptorsModule_ProvideChuckerInterceptorFactory implements Factory<ChuckerInterceptor> {
  public final InterceptorsModule module;

  public final Provider<Context> contextProvider;

  public InterceptorsModule_ProvideChuckerInterceptorFactory(InterceptorsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    // Resolves the Context once per call and hands it to the module.
    return provideChuckerInterceptor(module, contextProvider.get());
  }

  public static InterceptorsModule_ProvideChuckerInterceptorFactory create(
      InterceptorsModule module, Provider<Context> contextProvider) {
    return new InterceptorsModule_ProvideChuckerInterceptorFactory(module, contextProvider);
  }

  public static ChuckerInterceptor provideChuckerInterceptor(InterceptorsModule instance,
      Context context) {
    // A null from the module is turned into a NullPointerException, so the interceptor handed out
    // is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideChuckerInterceptor(context));
  }
}
