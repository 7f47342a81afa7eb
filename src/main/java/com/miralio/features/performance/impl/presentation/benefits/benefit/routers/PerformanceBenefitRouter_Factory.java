/*
 * Builds PerformanceBenefitRouter from a navigation Router and a BenefitInformationDialogFactory.
 * get() pulls both from their providers and passes them to newInstance, which runs the
 * constructor. create and the constructor only store the two providers.
 */
package com.miralio.features.performance.impl.presentation.benefits.benefit.routers;

import com.miralio.features.performance.impl.presentation.common.views.factories.BenefitInformationDialogFactory;
import com.miralio.navigation.api.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.tabs.api.di.TabRouterQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PerformanceBenefitRouter_Factory implements Factory<PerformanceBenefitRouter> {
  public final Provider<Router> routerProvider;

  public final Provider<BenefitInformationDialogFactory> benefitInformationDialogFactoryProvider;

  public PerformanceBenefitRouter_Factory(Provider<Router> routerProvider,
      Provider<BenefitInformationDialogFactory> benefitInformationDialogFactoryProvider) {
    this.routerProvider = routerProvider;
    this.benefitInformationDialogFactoryProvider = benefitInformationDialogFactoryProvider;
  }

  @Override
  public PerformanceBenefitRouter get() {
    // The Router is resolved before the dialog factory. A new PerformanceBenefitRouter is made on
    // every call because this factory keeps no instance.
    return newInstance(routerProvider.get(), benefitInformationDialogFactoryProvider.get());
  }

  public static PerformanceBenefitRouter_Factory create(Provider<Router> routerProvider,
      Provider<BenefitInformationDialogFactory> benefitInformationDialogFactoryProvider) {
    return new PerformanceBenefitRouter_Factory(routerProvider, benefitInformationDialogFactoryProvider);
  }

  public static PerformanceBenefitRouter newInstance(Router router,
      BenefitInformationDialogFactory benefitInformationDialogFactory) {
    return new PerformanceBenefitRouter(router, benefitInformationDialogFactory);
  }
}
