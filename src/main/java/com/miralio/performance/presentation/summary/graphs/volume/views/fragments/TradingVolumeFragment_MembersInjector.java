/*
 * Fills the injectable fields of a TradingVolumeFragment from three providers. create only stores
 * the providers. injectMembers then takes one value from each provider and writes it into the
 * fragment. The child-fragment injector goes in first, through the DaggerViewBindingFragment
 * injector, and the view-model factory and analytics object follow through the static setters
 * below. The setters can also be called on their own to set a single field without any provider.
 */
package com.miralio.performance.presentation.summary.graphs.volume.views.fragments;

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
public final class TradingVolumeFragment_MembersInjector implements MembersInjector<TradingVolumeFragment> {
  /**
   * Held until injectMembers runs; get() is called on each provider once per injectMembers call,
   * never at construction.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public TradingVolumeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<TradingVolumeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new TradingVolumeFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(TradingVolumeFragment instance) {
    // This field is filled by the injector of DaggerViewBindingFragment rather than by a setter in
    // this class, and it is set before the fragment's own fields.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.miralio.performance.presentation.summary.graphs.volume.views.fragments.TradingVolumeFragment.factory")
  public static void injectFactory(TradingVolumeFragment instance, ViewModelFactory factory) {
    // Assigns the field directly, so it must be visible from this package; there is no null check,
    // so a null factory is stored as given.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.performance.presentation.summary.graphs.volume.views.fragments.TradingVolumeFragment.appAnalytics")
  public static void injectAppAnalytics(TradingVolumeFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
