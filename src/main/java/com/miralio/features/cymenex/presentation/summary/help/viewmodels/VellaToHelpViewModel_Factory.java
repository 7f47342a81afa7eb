/*
 * Builds a VellaToHelpViewModel for Dagger. The two providers are stored at construction, and each
 * get() pulls a config and an analytics object from them and passes both to newInstance, which
 * calls the view model constructor. Nothing is cached here, so every get() call runs the
 * constructor again.
 */
package com.miralio.features.cymenex.presentation.summary.help.viewmodels;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.features.cymenex.domain.configs.VellaToHelpConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VellaToHelpViewModel_Factory implements Factory<VellaToHelpViewModel> {
  public final Provider<VellaToHelpConfig> configProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public VellaToHelpViewModel_Factory(Provider<VellaToHelpConfig> configProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public VellaToHelpViewModel get() {
    // Arguments are read left to right, so config is fetched before analytics. If either provider
    // throws, no view model is built.
    return newInstance(configProvider.get(), analyticsProvider.get());
  }

  public static VellaToHelpViewModel_Factory create(
      Provider<VellaToHelpConfig> configProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new VellaToHelpViewModel_Factory(configProvider, analyticsProvider);
  }

  public static VellaToHelpViewModel newInstance(VellaToHelpConfig config,
      AppAnalytics analytics) {
    return new VellaToHelpViewModel(config, analytics);
  }
}
