package com.miralio.core.presentation.di;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Assigns childFragmentInjector on a DaggerViewBindingDialogFragment parameterised by some
 * ViewBinding T. Each injectMembers call requests a DispatchingAndroidInjector from the Provider
 * given to the constructor or create and delegates to the static injectChildFragmentInjector. T is
 * carried only by the signatures, so dialogs with different binding types are injected
 * identically.
 */
@QualifierMetadata
@DaggerGenerated
public final class DaggerViewBindingDialogFragment_MembersInjector<T extends ViewBinding> implements MembersInjector<DaggerViewBindingDialogFragment<T>> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public DaggerViewBindingDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static <T extends ViewBinding> MembersInjector<DaggerViewBindingDialogFragment<T>> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    return new DaggerViewBindingDialogFragment_MembersInjector<>(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerViewBindingDialogFragment<T> instance) {
    // get() is called per injection, so whether instances are shared depends on how the Provider's
    // binding is scoped.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  @InjectedFieldSignature("com.miralio.core.presentation.di.DaggerViewBindingDialogFragment.childFragmentInjector")
  public static <T extends ViewBinding> void injectChildFragmentInjector(
      DaggerViewBindingDialogFragment<T> instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    // Direct assignment, so the field must be reachable from this package; any earlier value is
    // replaced.
    instance.childFragmentInjector = childFragmentInjector;
  }
}
