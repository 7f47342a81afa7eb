package com.miralio.core.presentation.di;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects childFragmentInjector into a DaggerViewBindingFragment for any ViewBinding type T.
 * injectMembers reads a DispatchingAndroidInjector from the stored Provider and passes it to the
 * static injectChildFragmentInjector, which sets the field. T appears only in the signatures and
 * does not affect what is supplied, so one logic serves every binding type.
 */
@QualifierMetadata
@DaggerGenerated
public final class DaggerViewBindingFragment_MembersInjector<T extends ViewBinding> implements MembersInjector<DaggerViewBindingFragment<T>> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public DaggerViewBindingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static <T extends ViewBinding> MembersInjector<DaggerViewBindingFragment<T>> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    return new DaggerViewBindingFragment_MembersInjector<>(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerViewBindingFragment<T> instance) {
    // A new get() happens on every call, so injecting the same fragment twice replaces its earlier
    // value.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  @InjectedFieldSignature("com.miralio.core.presentation.di.DaggerViewBindingFragment.childFragmentInjector")
  public static <T extends ViewBinding> void injectChildFragmentInjector(
      DaggerViewBindingFragment<T> instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    // Plain assignment with no null check.
    instance.childFragmentInjector = childFragmentInjector;
  }
}
