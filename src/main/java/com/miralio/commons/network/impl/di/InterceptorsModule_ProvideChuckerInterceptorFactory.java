/*
 * Produces the ChuckerInterceptor by passing a resolved Context to
 * InterceptorsModule.provideChuckerInterceptor. Its scope metadata is Singleton, yet get() itself
 * calls the module every time; any single shared instance has to come from how the component wraps
 * this factory.
 */
package com.miralio.commons.network.impl.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Of the factories here, only this one carries a scope; the client factories that take a
 * ChuckerInterceptor are themselves unscoped.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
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
    // A fresh Context lookup and a fresh module call on each get(); no result is kept in the
    // factory.
    return provideChuckerInterceptor(module, contextProvider.get());
  }

  public static InterceptorsModule_ProvideChuckerInterceptorFactory create(
      InterceptorsModule module, Provider<Context> contextProvider) {
    return new InterceptorsModule_ProvideChuckerInterceptorFactory(module, contextProvider);
  }

  public static ChuckerInterceptor provideChuckerInterceptor(InterceptorsModule instance,
      Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideChuckerInterceptor(context));
  }
}
