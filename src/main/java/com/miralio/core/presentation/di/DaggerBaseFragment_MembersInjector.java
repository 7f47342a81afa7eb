/*
 * Sets the childFragmentInjector field of a DaggerBaseFragment. The Provider stored at
 * construction is asked for a DispatchingAndroidInjector each time injectMembers runs, and the
 * result goes through the static injectChildFragmentInjector, which assigns the field.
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
public final class DaggerBaseFragment_MembersInjector implements MembersInjector<DaggerBaseFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public DaggerBaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<DaggerBaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    return new DaggerBaseFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerBaseFragment instance) {
    // Calling injectMembers again on the same fragment replaces the earlier value with a fresh
    // get() result.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  @InjectedFieldSignature("com.miralio.core.presentation.di.DaggerBaseFragment.childFragmentInjector")
  public static void injectChildFragmentInjector(DaggerBaseFragment instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    // Plain field assignment that overwrites any value already held, including with null.
    instance.childFragmentInjector = childFragmentInjector;
  }
}
