/*
 * Supplies a javax.inject.Named-qualified String from ApplicationModule.getCid. It fetches a
 * Context from its provider on each request and throws NullPointerException if the module returns
 * null.
 */
package com.miralio.android.pa.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get() asks the Context provider and the module again rather than
 * reusing an earlier value.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApplicationModule_GetCidFactory implements Factory<String> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_GetCidFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return getCid(module, contextProvider.get());
  }

  public static ApplicationModule_GetCidFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_GetCidFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static String getCid(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getCid(context));
  }
}
