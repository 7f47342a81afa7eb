/*
 * Sets the two dependency fields of an ExdTransferSuccessFragment that already exists, using
 * providers kept since construction. injectMembers resolves both providers. It passes the child
 * fragment injector to the bottom-sheet base class's injector, then assigns the view-model factory
 * through the static setter below.
 */
package com.miralio.features.exd.impl.presentation.transfersuccess;

import com.miralio.core.presentation.di.DaggerBaseBottomSheetFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExdTransferSuccessFragment_MembersInjector implements MembersInjector<ExdTransferSuccessFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ExdTransferSuccessFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ExdTransferSuccessFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ExdTransferSuccessFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  // Fills the base-class field before the subclass field. Each get() may return a new object or a
  // shared one, depending on the provider.
  @Override
  public void injectMembers(ExdTransferSuccessFragment instance) {
    DaggerBaseBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly, with no null check on either argument, and can be used alone to set
  // only the factory.
  @InjectedFieldSignature("com.miralio.features.exd.impl.presentation.transfersuccess.ExdTransferSuccessFragment.viewModelFactory")
  public static void injectViewModelFactory(ExdTransferSuccessFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
