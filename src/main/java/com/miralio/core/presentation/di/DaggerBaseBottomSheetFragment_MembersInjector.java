/*
 * Fills the childFragmentInjector field of a DaggerBaseBottomSheetFragment. injectMembers asks the
 * held Provider for a DispatchingAndroidInjector and passes it to the static
 * injectChildFragmentInjector, which writes the field in place. That static method can also be
 * called on its own with an injector obtained elsewhere.
 */
package com.miralio.core.presentation.di;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DaggerBaseBottomSheetFragment_MembersInjector implements MembersInjector<DaggerBaseBottomSheetFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public DaggerBaseBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<DaggerBaseBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    return new DaggerBaseBottomSheetFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerBaseBottomSheetFragment instance) {
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package; the annotation
   * records which field is written.
   */
  @InjectedFieldSignature("com.miralio.core.presentation.di.DaggerBaseBottomSheetFragment.childFragmentInjector")
  public static void injectChildFragmentInjector(DaggerBaseBottomSheetFragment instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
