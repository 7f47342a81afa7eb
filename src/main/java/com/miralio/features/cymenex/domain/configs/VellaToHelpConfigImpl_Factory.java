/*
 * Lets Dagger build VellaToHelpConfigImpl from a BuildConfig supplied by the dependency graph.
 */
package com.miralio.features.cymenex.domain.configs;

import com.miralio.commons.config.buildconfig.BuildConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for VellaToHelpConfigImpl. Every get() reads BuildConfig from the provider
 * and builds a new instance, with no caching.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VellaToHelpConfigImpl_Factory implements Factory<VellaToHelpConfigImpl> {
  public final Provider<BuildConfig> configProvider;

  public VellaToHelpConfigImpl_Factory(Provider<BuildConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public VellaToHelpConfigImpl get() {
    // BuildConfig is requested from the provider on each call, so whether instances share one
    // config depends on how that provider is scoped.
    return newInstance(configProvider.get());
  }

  public static VellaToHelpConfigImpl_Factory create(Provider<BuildConfig> configProvider) {
    return new VellaToHelpConfigImpl_Factory(configProvider);
  }

  /**
   * Plain constructor call for callers that already hold a BuildConfig and need no Provider.
   */
  public static VellaToHelpConfigImpl newInstance(BuildConfig config) {
    return new VellaToHelpConfigImpl(config);
  }
}
