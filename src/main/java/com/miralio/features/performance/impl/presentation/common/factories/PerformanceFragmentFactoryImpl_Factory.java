/*
 * Creates PerformanceFragmentFactoryImpl for Dagger. Each get() takes one
 * BenefitInformationDialogFactory from the stored provider and passes it to the constructor
 * through newInstance. That dialog factory can itself be produced by
 * BenefitInformationDialogFactory_Factory from a PerformanceUrlConfig, so resolving this factory
 * can pull that chain in turn.
 */
package com.miralio.features.performance.impl.presentation.common.factories;

import com.miralio.features.performance.impl.presentation.common.views.factories.BenefitInformationDialogFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceFragmentFactoryImpl_Factory implements Factory<PerformanceFragmentFactoryImpl> {
  public final Provider<BenefitInformationDialogFactory> benefitInformationDialogFactoryProvider;

  public PerformanceFragmentFactoryImpl_Factory(
      Provider<BenefitInformationDialogFactory> benefitInformationDialogFactoryProvider) {
    this.benefitInformationDialogFactoryProvider = benefitInformationDialogFactoryProvider;
  }

  @Override
  public PerformanceFragmentFactoryImpl get() {
    // The provider is asked again on every call and nothing is cached here, so whether fragment
    // factories share one dialog factory depends on the provider's scope.
    return newInstance(benefitInformationDialogFactoryProvider.get());
  }

  public static PerformanceFragmentFactoryImpl_Factory create(
      Provider<BenefitInformationDialogFactory> benefitInformationDialogFactoryProvider) {
    return new PerformanceFragmentFactoryImpl_Factory(benefitInformationDialogFactoryProvider);
  }

  public static PerformanceFragmentFactoryImpl newInstance(
      BenefitInformationDialogFactory benefitInformationDialogFactory) {
    return new PerformanceFragmentFactoryImpl(benefitInformationDialogFactory);
  }
}
