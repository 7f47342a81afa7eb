/*
 * Fills the injectable fields of a BaseBenefitFragment after the fragment already exists, not
 * through its constructor. injectMembers resolves three providers and writes the child fragment
 * injector, the view model factory and the analytics object into the instance. The first of these
 * is delegated to the base dialog fragment's injector.
 */
package com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.performance.presentation.benefits.benefit.views.fragments.BaseBenefitFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseBenefitFragment_MembersInjector implements MembersInjector<BaseBenefitFragment> {
  /**
   * Feeds a field that the base dialog fragment type handles, so it is set through that type's
   * injector instead of a helper in this class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public BaseBenefitFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<BaseBenefitFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new BaseBenefitFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(BaseBenefitFragment instance) {
    // The base-type field is set first, then the fragment's own fields. Each provider is resolved
    // once per injectMembers call, so injecting the same fragment twice replaces the earlier
    // values.
    DaggerViewBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  /**
   * The annotation records which field this method writes. The method assigns the field directly,
   * so it compiles only while that field stays accessible from this package and non-final.
   */
  @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.BaseBenefitFragment.appAnalytics")
  public static void injectAppAnalytics(BaseBenefitFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.BaseBenefitFragment.factory")
  public static void injectFactory(BaseBenefitFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
