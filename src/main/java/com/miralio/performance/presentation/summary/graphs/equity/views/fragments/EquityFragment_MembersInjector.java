/*
 * Fills the injected fields of an EquityFragment from three providers. injectMembers asks each
 * provider for a value once per call, then writes three fields in order: the child fragment
 * injector through the shared base-class injector, the view model factory, and the analytics
 * object. The static helpers let other code set one field on its own.
 */
package com.miralio.performance.presentation.summary.graphs.equity.views.fragments;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EquityFragment_MembersInjector implements MembersInjector<EquityFragment> {
  /**
   * Read only inside injectMembers. Each injection asks every provider again, so a provider that
   * returns new objects gives each fragment its own.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public EquityFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<EquityFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    return new EquityFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(EquityFragment instance) {
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  /**
   * The annotation records the fully qualified field this helper writes. The assignment is a
   * direct field access from this package, so EquityFragment.factory cannot be private. A null
   * instance throws NullPointerException, and a null factory is stored as is.
   */
  @InjectedFieldSignature("com.miralio.performance.presentation.summary.graphs.equity.views.fragments.EquityFragment.factory")
  public static void injectFactory(EquityFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.performance.presentation.summary.graphs.equity.views.fragments.EquityFragment.appAnalytics")
  public static void injectAppAnalytics(EquityFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
