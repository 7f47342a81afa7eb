/*
 * Fills the two injectable fields of a RateAppResultFragment from a child fragment injector
 * provider and a ViewModelFactory provider. injectMembers takes one value from each provider per
 * call. It hands the injector to the view binding fragment base class helper, then writes the
 * factory into the fragment's own field through injectViewModelFactory. create only wraps the
 * providers and resolves nothing.
 */
package com.miralio.features.rateapp.impl.presentation.result.view;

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
public final class RateAppResultFragment_MembersInjector implements MembersInjector<RateAppResultFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RateAppResultFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider, 
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RateAppResultFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider, 
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RateAppResultFragment_MembersInjector(
        childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RateAppResultFragment instance) {
    // The base class helper owns the inherited field; only viewModelFactory is written by this
    // class.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.rateapp.impl.presentation.result.view.RateAppResultFragment.viewModelFactory")
  public static void injectViewModelFactory(
      RateAppResultFragment instance, ViewModelFactory viewModelFactory) {
    // Plain field assignment with no null check, so whatever the provider returned, null included,
    // is stored.
    instance.viewModelFactory = viewModelFactory;
  }
}
