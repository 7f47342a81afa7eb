/*
 * Exposes the module's MutableHostsSource as a Dagger binding whose only input is the module. The
 * metadata records Singleton scope, yet get() calls the module each time, so this class alone does
 * not hold one shared instance.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.android.pa.networking.quanetra.source.MutableHostsSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuaneTraModule_ProvideMutableHostsSourceFactory implements Factory<MutableHostsSource> {
  public final QuaneTraModule module;

  public QuaneTraModule_ProvideMutableHostsSourceFactory(QuaneTraModule module) {
    this.module = module;
  }

  @Override
  public MutableHostsSource get() {
    return provideMutableHostsSource(module);
  }

  public static QuaneTraModule_ProvideMutableHostsSourceFactory create(QuaneTraModule module) {
    return new QuaneTraModule_ProvideMutableHostsSourceFactory(module);
  }

  public static MutableHostsSource provideMutableHostsSource(QuaneTraModule instance) {
    // A null from the module raises NullPointerException here rather than reaching injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideMutableHostsSource());
  }
}
