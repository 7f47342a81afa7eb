/*
 * Supplies a FeaturedIdeasHandShake by delegating to the module object's
 * provideFeaturedIdeasHandShake method. The module instance is held directly and reused for every
 * call. BuildConfig is fetched from its provider each time get() runs, and the static helper then
 * rejects a null result.
 */
package com.miralio.features.ideas.impl.presentation.di;

import com.miralio.commons.config.buildconfig.BuildConfig;
import com.miralio.features.ideas.impl.presentation.viewmodel.FeaturedIdeasHandShake;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeaturesIdeasModule_Provider_ProvideFeaturedIdeasHandShakeFactory implements Factory<FeaturedIdeasHandShake> {
  /**
   * A concrete module instance rather than a provider, so every call goes through the same object.
   */
  public final FeaturesIdeasModule.Provider module;

  public final Provider<BuildConfig> buildConfigProvider;

  public FeaturesIdeasModule_Provider_ProvideFeaturedIdeasHandShakeFactory(
      FeaturesIdeasModule.Provider module, Provider<BuildConfig> buildConfigProvider) {
    this.module = module;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public FeaturedIdeasHandShake get() {
    return provideFeaturedIdeasHandShake(module, buildConfigProvider.get());
  }

  public static FeaturesIdeasModule_Provider_ProvideFeaturedIdeasHandShakeFactory create(
      FeaturesIdeasModule.Provider module, Provider<BuildConfig> buildConfigProvider) {
    return new FeaturesIdeasModule_Provider_ProvideFeaturedIdeasHandShakeFactory(module, buildConfigProvider);
  }

  public static FeaturedIdeasHandShake provideFeaturedIdeasHandShake(
      FeaturesIdeasModule.Provider instance, BuildConfig buildConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturedIdeasHandShake(buildConfig));
  }
}
