/*
 * Builds the FlagLoader through ApplicationModule.provideFlagLoader from a BuildConfig and a Coil
 * ImageLoader, each taken from its own provider. It throws NullPointerException if the module
 * returns null.
 */
package com.miralio.android.pa.di.module;

import coil.ImageLoader;

import com.miralio.commons.config.buildconfig.BuildConfig;
import com.miralio.core.widget.FlagLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded as metadata only. This class caches nothing, so every get()
 * queries both providers and the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideFlagLoaderFactory implements Factory<FlagLoader> {
  public final ApplicationModule module;

  public final Provider<BuildConfig> configProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public ApplicationModule_ProvideFlagLoaderFactory(ApplicationModule module,
      Provider<BuildConfig> configProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public FlagLoader get() {
    // Arguments are evaluated left to right, so the config is resolved before the image loader.
    return provideFlagLoader(module, configProvider.get(), imageLoaderProvider.get());
  }

  public static ApplicationModule_ProvideFlagLoaderFactory create(ApplicationModule module,
      Provider<BuildConfig> configProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new ApplicationModule_ProvideFlagLoaderFactory(module, configProvider, imageLoaderProvider);
  }

  /**
   * Lets a caller supply both dependencies directly while keeping the same null check.
   */
  public static FlagLoader provideFlagLoader(ApplicationModule instance, BuildConfig config,
      ImageLoader imageLoader) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlagLoader(config, imageLoader));
  }
}
