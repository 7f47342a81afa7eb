/*
 * Supplies a coil ImageLoader by passing a Context from its provider to the module's
 * provideSvgLoader method and rejecting a null result.
 */
package com.miralio.android.pa.di.module;

import android.content.Context;

import coil.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only metadata; get() itself builds a loader through the module on every
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideSvgLoaderFactory implements Factory<ImageLoader> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSvgLoaderFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    // The context is fetched from its provider each time rather than held by the factory.
    return provideSvgLoader(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideSvgLoaderFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSvgLoaderFactory(module, contextProvider);
  }

  public static ImageLoader provideSvgLoader(ApplicationModule instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSvgLoader(context));
  }
}
