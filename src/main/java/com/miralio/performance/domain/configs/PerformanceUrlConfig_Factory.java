/*
 * Supplies PerformanceUrlConfig objects built from a PerformanceConfig in the same package. get()
 * resolves the PerformanceConfig provider and passes the value to newInstance(), so each call
 * creates a new PerformanceUrlConfig around whatever config the provider returns at that moment.
 */
package com.miralio.performance.domain.configs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PerformanceUrlConfig_Factory implements Factory<PerformanceUrlConfig> {
  public final Provider<PerformanceConfig> performanceConfigProvider;

  public PerformanceUrlConfig_Factory(Provider<PerformanceConfig> performanceConfigProvider) {
    this.performanceConfigProvider = performanceConfigProvider;
  }

  @Override
  public PerformanceUrlConfig get() {
    return newInstance(performanceConfigProvider.get());
  }

  // Only stores the provider, so the PerformanceConfig is not read until get().
  public static PerformanceUrlConfig_Factory create(
      Provider<PerformanceConfig> performanceConfigProvider) {
    return new PerformanceUrlConfig_Factory(performanceConfigProvider);
  }

  public static PerformanceUrlConfig newInstance(PerformanceConfig performanceConfig) {
    return new PerformanceUrlConfig(performanceConfig);
  }
}
