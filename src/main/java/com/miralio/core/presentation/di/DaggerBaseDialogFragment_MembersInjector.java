/*
 * Gives a DaggerBaseDialogFragment its childFragmentInjector. injectMembers obtains a
 * DispatchingAndroidInjector from the Provider passed to the constructor or to create, then
 * delegates to the static injectChildFragmentInjector, which sets the field. Only that one field
 * is touched, and nothing here checks the value for null.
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
public final class DaggerBaseDialogFragment_MembersInjector implements MembersInjector<DaggerBaseDialogFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public DaggerBaseDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<DaggerBaseDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    return new DaggerBaseDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerBaseDialogFragment instance) {
    // get() runs on each injection, so the Provider's binding decides whether dialogs share one
    // DispatchingAndroidInjector or receive separate ones.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  @InjectedFieldSignature("com.miralio.core.presentation.di.DaggerBaseDialogFragment.childFragmentInjector")
  public static void injectChildFragmentInjector(DaggerBaseDialogFragment instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
