/*
 * Builds PerformanceBenefitRouter objects from a TabRouter and a BenefitInformationDialogFactory,
 * each supplied through its own provider. get() resolves both providers when it is called and
 * hands the results to newInstance, the only place the constructor is called. create is a static
 * entry point that wraps two providers into a factory.
 */
package com.miralio.android.pa.di.feature.performance;

import com.miralio.android.pa.presentation.main.tabs.router.TabRouter;
import com.miralio.performance.presentation.common.views.factories.BenefitInformationDialogFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProviderUsedInPlace"
})
public final class PerformanceBenefitRouter_Factory implements Factory<PerformanceBenefitRouter> {
  public final Provider<TabRouter> tabRouterProvider;

  public final Provider<BenefitInformationDialogFactory> benefitInformationDialogFactoryProvider;

  public PerformanceBenefitRouter_Factory(Provider<TabRouter> tabRouterProvider,
      Provider<BenefitInformationDialogFactory> benefitInformationDialogFactoryProvider) {
    this.tabRouterProvider = tabRouterProvider;
    this.benefitInformationDialogFactoryProvider = benefitInformationDialogFactoryProvider;
  }

  @Override
  public PerformanceBenefitRouter get() {
    // Each call resolves both providers again and returns a new router. Nothing is cached here, so
    // repeated calls can yield distinct instances.
    return newInstance(tabRouterProvider.get(), benefitInformationDialogFactoryProvider.get());
  }

  public static PerformanceBenefitRouter_Factory create(
      Provider<TabRouter> tabRouterProvider,
      Provider<BenefitInformationDialogFactory> benefitInformationDialogFactoryProvider) {
    return new PerformanceBenefitRouter_Factory(tabRouterProvider, benefitInformationDialogFactoryProvider);
  }

  // Static, so a caller that already holds both dependencies can build a router without any
  // providers. The arguments are passed through unchanged.
  public static PerformanceBenefitRouter newInstance(TabRouter tabRouter,
      BenefitInformationDialogFactory benefitInformationDialogFactory) {
    return new PerformanceBenefitRouter(tabRouter, benefitInformationDialogFactory);
  }
}
