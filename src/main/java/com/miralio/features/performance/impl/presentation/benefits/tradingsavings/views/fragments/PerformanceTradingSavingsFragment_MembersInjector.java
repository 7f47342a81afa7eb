/*
 * Fills the injectable fields of a PerformanceTradingSavingsFragment that already exists, because
 * fragments are constructed by the framework rather than through an injectable constructor.
 * injectMembers pulls each of six providers once and writes each result into the fragment. The
 * first value, the child fragment injector, is set through the base-class injector
 * DaggerViewBindingFragment_MembersInjector. The view model factory, router, config, dialog
 * factory and analytics follow through this class's static inject methods. Each static method
 * assigns one field directly, so those fields must be reachable from this package and cannot be
 * private.
 */
package com.miralio.features.performance.impl.presentation.benefits.tradingsavings.views.fragments;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.performance.impl.domain.configs.PerformanceConfig;
import com.miralio.features.performance.impl.presentation.common.views.factories.BenefitInformationDialogFactory;
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PerformanceTradingSavingsFragment_MembersInjector implements MembersInjector<PerformanceTradingSavingsFragment> {
  // Supplies the child-fragment injector field that belongs to the DaggerViewBindingFragment side,
  // so injectMembers hands it to that class's injector instead of assigning it here.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<PerformanceRouter> routerProvider;

  public final Provider<PerformanceConfig> configProvider;

  public final Provider<BenefitInformationDialogFactory> benefitInformationDialogFactoryProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public PerformanceTradingSavingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<PerformanceRouter> routerProvider,
      Provider<PerformanceConfig> configProvider,
      Provider<BenefitInformationDialogFactory> benefitInformationDialogFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.routerProvider = routerProvider;
    this.configProvider = configProvider;
    this.benefitInformationDialogFactoryProvider = benefitInformationDialogFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  // Returns the MembersInjector interface rather than the concrete class, so callers depend only
  // on injectMembers.
  public static MembersInjector<PerformanceTradingSavingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<PerformanceRouter> routerProvider,
      Provider<PerformanceConfig> configProvider,
      Provider<BenefitInformationDialogFactory> benefitInformationDialogFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new PerformanceTradingSavingsFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, routerProvider, configProvider, benefitInformationDialogFactoryProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(PerformanceTradingSavingsFragment instance) {
    // The inherited field is injected before the fragment's own fields, following Dagger's
    // superclass-first order. The other five assignments are independent of each other.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectConfig(instance, configProvider.get());
    injectBenefitInformationDialogFactory(instance, benefitInformationDialogFactoryProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  // The string records the exact field this method writes, which lets tooling map the setter to
  // PerformanceTradingSavingsFragment.factory; it has to name that field exactly.
  @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.benefits.tradingsavings.views.fragments.PerformanceTradingSavingsFragment.factory")
  public static void injectFactory(PerformanceTradingSavingsFragment instance, ViewModelFactory factory) {
    // Plain assignment with no null check, so whatever the provider returned is stored as is.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.benefits.tradingsavings.views.fragments.PerformanceTradingSavingsFragment.router")
  public static void injectRouter(PerformanceTradingSavingsFragment instance, PerformanceRouter router) {
    instance.router = router;
  }

  // Like the other static inject methods, this can be called on its own, for example to replace
  // the config on a fragment in a test without running the full injectMembers.
  @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.benefits.tradingsavings.views.fragments.PerformanceTradingSavingsFragment.config")
  public static void injectConfig(PerformanceTradingSavingsFragment instance,
      PerformanceConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.benefits.tradingsavings.views.fragments.PerformanceTradingSavingsFragment.benefitInformationDialogFactory")
  public static void injectBenefitInformationDialogFactory(
      PerformanceTradingSavingsFragment instance,
      BenefitInformationDialogFactory benefitInformationDialogFactory) {
    instance.benefitInformationDialogFactory = benefitInformationDialogFactory;
  }

  @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.benefits.tradingsavings.views.fragments.PerformanceTradingSavingsFragment.appAnalytics")
  public static void injectAppAnalytics(PerformanceTradingSavingsFragment instance,
      AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
