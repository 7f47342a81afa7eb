/*
 * Wires a BuildConfig into ZaltaRoImpl for Dagger: create() wraps the supplied Provider, while
 * newInstance() calls the constructor directly and can be used when a BuildConfig is already at
 * hand.
 */
package com.miralio.commons.appvariants.impl;

import com.miralio.commons.config.buildconfig.BuildConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() makes a new ZaltaRoImpl, with the BuildConfig fetched from configProvider on every
 * call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ZaltaRoImpl_Factory implements Factory<ZaltaRoImpl> {
  public final Provider<BuildConfig> configProvider;

  public ZaltaRoImpl_Factory(Provider<BuildConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ZaltaRoImpl get() {
    return newInstance(configProvider.get());
  }

  public static ZaltaRoImpl_Factory create(Provider<BuildConfig> configProvider) {
    return new ZaltaRoImpl_Factory(configProvider);
  }

  // This takes a ready BuildConfig rather than a Provider, so it skips the lookup that get()
  // performs before calling it.
  public static ZaltaRoImpl newInstance(BuildConfig config) {
    return new ZaltaRoImpl(config);
  }
}
