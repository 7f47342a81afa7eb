package com.miralio.core.presentation.di;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Provides the childFragmentInjector field of a DaggerViewBindingBottomSheetFragment for any
 * ViewBinding type T. injectMembers takes a DispatchingAndroidInjector from the held Provider and
 * hands it to the static injectChildFragmentInjector, which assigns the field. T only flows
 * through the signatures and plays no part in what is injected, so every binding type shares this
 * logic.
 */
@QualifierMetadata
@DaggerGenerated
public final class DaggerViewBindingBottomSheetFragment_MembersInjector<T extends ViewBinding> implements MembersInjector<DaggerViewBindingBottomSheetFragment<T>> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public DaggerViewBindingBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static <T extends ViewBinding> MembersInjector<DaggerViewBindingBottomSheetFragment<T>> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    // The diamond lets T be inferred from the caller's expected type; the Provider itself does not
    // depend on T.
    return new DaggerViewBindingBottomSheetFragment_MembersInjector<>(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerViewBindingBottomSheetFragment<T> instance) {
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  @InjectedFieldSignature("com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment.childFragmentInjector")
  public static <T extends ViewBinding> void injectChildFragmentInjector(
      DaggerViewBindingBottomSheetFragment<T> instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    // Direct field write; it overwrites any earlier value and performs no null check.
    instance.childFragmentInjector = childFragmentInjector;
  }
}
