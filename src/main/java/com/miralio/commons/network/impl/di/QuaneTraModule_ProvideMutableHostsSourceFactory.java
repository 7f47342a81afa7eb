/*
 * Supplies MutableHostsSource by reading a BuildConfig from its provider and handing it to
 * QuaneTraModule.provideMutableHostsSource. ScopeMetadata names Singleton, yet the factory holds
 * no instance of its own, so every get() resolves BuildConfig again and runs the module method
 * again.
 */
package com.miralio.commons.network.impl.di;

import com.miralio.commons.config.buildconfig.BuildConfig;
import com.miralio.commons.network.impl.quanetra.source.MutableHostsSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuaneTraModule_ProvideMutableHostsSourceFactory implements Factory<MutableHostsSource> {
  public final QuaneTraModule module;

  public final Provider<BuildConfig> buildConfigProvider;

  public QuaneTraModule_ProvideMutableHostsSourceFactory(QuaneTraModule module,
      Provider<BuildConfig> buildConfigProvider) {
    this.module = module;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public MutableHostsSource get() {
    // The BuildConfig is fetched on each call rather than stored at construction, so the provider
    // decides whether the same config object or a new one is used.
    return provideMutableHostsSource(module, buildConfigProvider.get());
  }

  public static QuaneTraModule_ProvideMutableHostsSourceFactory create(QuaneTraModule module,
      Provider<BuildConfig> buildConfigProvider) {
    return new QuaneTraModule_ProvideMutableHostsSourceFactory(module, buildConfigProvider);
  }

  public static MutableHostsSource provideMutableHostsSource(QuaneTraModule instance,
      BuildConfig buildConfig) {
    // A null MutableHostsSource from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMutableHostsSource(buildConfig));
  }
}
