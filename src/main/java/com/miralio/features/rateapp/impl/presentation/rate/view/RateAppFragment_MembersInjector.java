/*
 * Fills the two injectable fields of a RateAppFragment from a child fragment injector provider and
 * a ViewModelFactory provider. create only wraps the providers. On every injectMembers call, one
 * value is pulled from each provider. The injector goes to the view binding fragment base class
 * helper, and the factory is written straight into the fragment's viewModelFactory field.
 */
package com.miralio.features.rateapp.impl.presentation.rate.view;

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
public final class RateAppFragment_MembersInjector implements MembersInjector<RateAppFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RateAppFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider, 
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RateAppFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider, 
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RateAppFragment_MembersInjector(
        childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RateAppFragment instance) {
    // The base class helper handles the inherited field, so this class only sets the field
    // RateAppFragment declares.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.rateapp.impl.presentation.rate.view.RateAppFragment.viewModelFactory")
  public static void injectViewModelFactory(
      RateAppFragment instance, ViewModelFactory viewModelFactory) {
    // Plain field assignment with no null check, so whatever the provider returned, null included,
    // is stored.
    instance.viewModelFactory = viewModelFactory;
  }
}
