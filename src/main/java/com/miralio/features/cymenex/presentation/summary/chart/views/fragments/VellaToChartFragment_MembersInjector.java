/*
 * Completes a VellaToChartFragment after construction. It sets the fragment's child-fragment
 * injector through the shared DaggerViewBindingFragment_MembersInjector helper, and sets its view
 * model factory directly. Both providers are stored at construction and asked for values only when
 * injectMembers runs.
 */
package com.miralio.features.cymenex.presentation.summary.chart.views.fragments;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * This fills only two fields of VellaToChartFragment. Unlike the audit fragment, it sets no
 * router or balance-hiding context.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VellaToChartFragment_MembersInjector implements MembersInjector<VellaToChartFragment> {
  // Its value goes to the base-class helper, not to a field declared by this injector.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public VellaToChartFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Returns a new injector on every call, typed to the MembersInjector interface so callers see
  // only injectMembers.
  public static MembersInjector<VellaToChartFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new VellaToChartFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VellaToChartFragment instance) {
    // The base-class field is filled before the fragment's own factory field, the same order the
    // audit injector uses.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The view model factory provider is asked once per injected fragment.
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.cymenex.presentation.summary.chart.views.fragments.VellaToChartFragment.factory")
  public static void injectFactory(VellaToChartFragment instance, ViewModelFactory factory) {
    // Static, so a caller that already holds a ViewModelFactory can set the field without building
    // an injector. The value replaces any earlier one.
    instance.factory = factory;
  }
}
