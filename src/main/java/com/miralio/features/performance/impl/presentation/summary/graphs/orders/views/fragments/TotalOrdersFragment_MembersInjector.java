/*
 * Injects the fields of a TotalOrdersFragment for Dagger. injectMembers() pulls one value from
 * each provider on every call and writes them in a fixed order: the child fragment injector
 * through the DaggerViewBindingFragment injector, then the view model factory, then the analytics
 * object. The static injectFactory and injectAppAnalytics methods assign the fragment's fields
 * directly, which needs those fields to be visible from this package. They also work alone with
 * values supplied by hand.
 */
package com.miralio.features.performance.impl.presentation.summary.graphs.orders.views.fragments;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TotalOrdersFragment_MembersInjector implements MembersInjector<TotalOrdersFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public TotalOrdersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<TotalOrdersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    // Storing the providers has no effect on the fragment; nothing is resolved until
    // injectMembers() is called on an instance.
    return new TotalOrdersFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(TotalOrdersFragment instance) {
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.summary.graphs.orders.views.fragments.TotalOrdersFragment.factory")
  public static void injectFactory(TotalOrdersFragment instance, ViewModelFactory factory) {
    // A null instance throws NullPointerException from the assignment; a null factory is stored
    // without any check.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.summary.graphs.orders.views.fragments.TotalOrdersFragment.appAnalytics")
  public static void injectAppAnalytics(TotalOrdersFragment instance, AppAnalytics appAnalytics) {
    // Written last, after the factory, so the analytics field is still unset while the earlier
    // steps run.
    instance.appAnalytics = appAnalytics;
  }
}
