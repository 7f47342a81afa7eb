/*
 * Dagger Factory that builds PerformanceConfigImpl from a UserConfig and an ExperimentManager.
 * get() reads each provider once and hands both values to newInstance, which calls the
 * constructor. Every get() call therefore yields a new PerformanceConfigImpl; this class does not
 * itself apply the ProfileScope recorded in its scope metadata.
 */
package com.miralio.features.performance.impl.domain.configs;

import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.commons.experiments.api.ExperimentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.core.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
public final class PerformanceConfigImpl_Factory implements Factory<PerformanceConfigImpl> {
  public final Provider<UserConfig> userConfigProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public PerformanceConfigImpl_Factory(Provider<UserConfig> userConfigProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.userConfigProvider = userConfigProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public PerformanceConfigImpl get() {
    return newInstance(userConfigProvider.get(), experimentManagerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static PerformanceConfigImpl_Factory create(
      Provider<UserConfig> userConfigProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new PerformanceConfigImpl_Factory(userConfigProvider, experimentManagerProvider);
  }

  /**
   * Builds the object from values already in hand, bypassing the providers, with arguments passed
   * in constructor order.
   */
  public static PerformanceConfigImpl newInstance(UserConfig userConfig,
      ExperimentManager experimentManager) {
    return new PerformanceConfigImpl(userConfig, experimentManager);
  }
}
