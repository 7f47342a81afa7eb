/*
 * Dagger factory for the FeaturedIdeasHandShake binding, which the module builds with no injected
 * arguments. The binding is singleton-scoped, but this class calls the module on every get(), so
 * one shared instance relies on the component's caching.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.analytics.ideas.FeaturedIdeasHandShake;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideFeaturedIdeasHandShakeFactory implements Factory<FeaturedIdeasHandShake> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideFeaturedIdeasHandShakeFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FeaturedIdeasHandShake get() {
    return provideFeaturedIdeasHandShake(module);
  }

  public static ApplicationModule_ProvideFeaturedIdeasHandShakeFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideFeaturedIdeasHandShakeFactory(module);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, so a null handshake raises
   * NullPointerException here.
   */
  public static FeaturedIdeasHandShake provideFeaturedIdeasHandShake(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturedIdeasHandShake());
  }
}
