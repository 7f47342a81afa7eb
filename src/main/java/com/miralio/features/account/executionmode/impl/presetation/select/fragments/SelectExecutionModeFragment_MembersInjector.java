/*
 * Fills the injectable fields of a SelectExecutionModeFragment after the fragment object exists.
 * The injector holds two providers, and injectMembers uses them in a fixed order. First it hands
 * the child fragment injector to the base fragment's injector. Then it sets the fragment's
 * viewModelFactory field through the static helper, so the fragment must be injected before it
 * reads that field.
 */
package com.miralio.features.account.executionmode.impl.presetation.select.fragments;

import com.miralio.core.presentation.di.DaggerBaseFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SelectExecutionModeFragment_MembersInjector implements MembersInjector<SelectExecutionModeFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SelectExecutionModeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectExecutionModeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SelectExecutionModeFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectExecutionModeFragment instance) {
    // The inherited member is set first, through DaggerBaseFragment_MembersInjector's helper, so
    // the base class is filled before this fragment's own field.
    DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance,
        childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.account.executionmode.impl.presetation.select.fragments.SelectExecutionModeFragment.viewModelFactory")
  public static void injectViewModelFactory(SelectExecutionModeFragment instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must be visible to this package; the
    // annotation names that exact field.
    instance.viewModelFactory = viewModelFactory;
  }
}
