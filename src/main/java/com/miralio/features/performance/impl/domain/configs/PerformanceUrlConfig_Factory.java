/*
 * Dagger Factory that builds PerformanceUrlConfig from an AppConfig. get() reads the provider once
 * and passes the value to newInstance, so each call returns a new PerformanceUrlConfig. The empty
 * scope metadata records no scope.
 */
package com.miralio.features.performance.impl.domain.configs;

import com.miralio.commons.config.app.api.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceUrlConfig_Factory implements Factory<PerformanceUrlConfig> {
  public final Provider<AppConfig> appConfigProvider;

  public PerformanceUrlConfig_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public PerformanceUrlConfig get() {
    return newInstance(appConfigProvider.get());
  }

  /**
   * Stores the provider without reading it; AppConfig is first requested when get() runs.
   */
  public static PerformanceUrlConfig_Factory create(Provider<AppConfig> appConfigProvider) {
    return new PerformanceUrlConfig_Factory(appConfigProvider);
  }

  public static PerformanceUrlConfig newInstance(AppConfig appConfig) {
    return new PerformanceUrlConfig(appConfig);
  }
}
