/*
 * Creates BenefitInformationDialogFactory instances for Dagger from a Provider of
 * PerformanceUrlConfig. get() reads the provider on each call and passes the config to the static
 * newInstance, while create only wraps the constructor.
 */
package com.miralio.performance.presentation.common.views.factories;

import com.miralio.performance.domain.configs.PerformanceUrlConfig;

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
public final class BenefitInformationDialogFactory_Factory implements Factory<BenefitInformationDialogFactory> {
  public final Provider<PerformanceUrlConfig> urlConfigProvider;

  public BenefitInformationDialogFactory_Factory(Provider<PerformanceUrlConfig> urlConfigProvider) {
    this.urlConfigProvider = urlConfigProvider;
  }

  @Override
  public BenefitInformationDialogFactory get() {
    // A new dialog factory is built on every get(). The URL config it receives depends on how the
    // config provider is bound.
    return newInstance(urlConfigProvider.get());
  }

  public static BenefitInformationDialogFactory_Factory create(
      Provider<PerformanceUrlConfig> urlConfigProvider) {
    return new BenefitInformationDialogFactory_Factory(urlConfigProvider);
  }

  public static BenefitInformationDialogFactory newInstance(PerformanceUrlConfig urlConfig) {
    return new BenefitInformationDialogFactory(urlConfig);
  }
}
