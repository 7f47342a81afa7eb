/*
 * Creates BenefitInformationDialogFactory for Dagger. Each get() takes a PerformanceUrlConfig from
 * the stored provider and passes it through newInstance to the constructor. create wraps the
 * constructor for callers that hold only the provider.
 */
package com.miralio.features.performance.impl.presentation.common.views.factories;

import com.miralio.features.performance.impl.domain.configs.PerformanceUrlConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BenefitInformationDialogFactory_Factory implements Factory<BenefitInformationDialogFactory> {
  public final Provider<PerformanceUrlConfig> urlConfigProvider;

  public BenefitInformationDialogFactory_Factory(
      Provider<PerformanceUrlConfig> urlConfigProvider) {
    this.urlConfigProvider = urlConfigProvider;
  }

  @Override
  public BenefitInformationDialogFactory get() {
    return newInstance(urlConfigProvider.get());
  }

  public static BenefitInformationDialogFactory_Factory create(
      Provider<PerformanceUrlConfig> urlConfigProvider) {
    return new BenefitInformationDialogFactory_Factory(urlConfigProvider);
  }

  /**
   * Builds the dialog factory directly from a ready PerformanceUrlConfig, without a provider;
   * get() delegates here, so both paths match.
   */
  public static BenefitInformationDialogFactory newInstance(PerformanceUrlConfig urlConfig) {
    return new BenefitInformationDialogFactory(urlConfig);
  }
}
