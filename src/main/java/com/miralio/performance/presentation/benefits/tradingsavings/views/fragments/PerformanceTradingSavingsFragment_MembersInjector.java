/*
 * Writes dependencies into an already constructed PerformanceTradingSavingsFragment rather than
 * creating one. injectMembers first passes the child fragment injector to the base
 * DaggerViewBindingFragment injector. It then sets the view model factory, router, config, dialog
 * factory and analytics fields in that order, each through its own static helper. The helpers
 * assign the fields directly, so each target field must stay visible to this package.
 */
package com.miralio.performance.presentation.benefits.tradingsavings.views.fragments;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.performance.domain.configs.PerformanceConfig;
import com.miralio.features.performance.impl.presentation.common.views.factories.BenefitInformationDialogFactory;
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PerformanceTradingSavingsFragment_MembersInjector implements MembersInjector<PerformanceTradingSavingsFragment> {
  // Used by the base-class injector rather than by a helper in this type. Its Object type argument
  // matches what DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector accepts.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<PerformanceRouter> routerProvider;

  public final Provider<PerformanceConfig> configProvider;

  public final Provider<BenefitInformationDialogFactory> benefitInformationDialogFactoryProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  // Keeps the providers unresolved, so values are fetched only inside injectMembers, once per
  // provider per call.
  public PerformanceTradingSavingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<PerformanceRouter> routerProvider,
      Provider<PerformanceConfig> configProvider,
      Provider<BenefitInformationDialogFactory> benefitInformationDialogFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.configProvider = configProvider;
    this.benefitInformationDialogFactoryProvider = benefitInformationDialogFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  // Returned as the MembersInjector interface, so callers depend only on injectMembers and not on
  // this concrete class.
  public static MembersInjector<PerformanceTradingSavingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<PerformanceRouter> routerProvider,
      Provider<PerformanceConfig> configProvider,
      Provider<BenefitInformationDialogFactory> benefitInformationDialogFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new PerformanceTradingSavingsFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, routerProvider, configProvider, benefitInformationDialogFactoryProvider, appAnalyticsProvider);
  }

  // Each call fetches a value from every provider and overwrites any field already set, so
  // injecting the same fragment twice replaces all six dependencies. The base-class field is set
  // before the fragment's own fields. If a provider throws partway through, the earlier fields
  // stay set and the later ones are left untouched.
  @Override
  public void injectMembers(PerformanceTradingSavingsFragment instance) {
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectConfig(instance, configProvider.get());
    injectBenefitInformationDialogFactory(instance, benefitInformationDialogFactoryProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  // Static so that other injectors or tests can set this one field without building a full
  // injector. The annotation records the exact field that is written.
  @InjectedFieldSignature("com.miralio.performance.presentation.benefits.tradingsavings.views.fragments.PerformanceTradingSavingsFragment.factory")
  public static void injectFactory(PerformanceTradingSavingsFragment instance,
      ViewModelFactory factory) {
    // The direct assignment needs factory to be non-private in the fragment. The value is stored
    // as given, with no null check here.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.performance.presentation.benefits.tradingsavings.views.fragments.PerformanceTradingSavingsFragment.router")
  public static void injectRouter(PerformanceTradingSavingsFragment instance,
      PerformanceRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.performance.presentation.benefits.tradingsavings.views.fragments.PerformanceTradingSavingsFragment.config")
  public static void injectConfig(PerformanceTradingSavingsFragment instance,
      PerformanceConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.performance.presentation.benefits.tradingsavings.views.fragments.PerformanceTradingSavingsFragment.benefitInformationDialogFactory")
  public static void injectBenefitInformationDialogFactory(
      PerformanceTradingSavingsFragment instance,
      BenefitInformationDialogFactory benefitInformationDialogFactory) {
    instance.benefitInformationDialogFactory = benefitInformationDialogFactory;
  }

  // Runs last in injectMembers, so the analytics field is the final one set, after the dialog
  // factory.
  @InjectedFieldSignature("com.miralio.performance.presentation.benefits.tradingsavings.views.fragments.PerformanceTradingSavingsFragment.appAnalytics")
  public static void injectAppAnalytics(PerformanceTradingSavingsFragment instance,
      AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
