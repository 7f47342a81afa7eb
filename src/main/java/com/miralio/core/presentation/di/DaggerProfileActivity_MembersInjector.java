/*
 * Populates the fragmentInjector field of a DaggerProfileActivity. injectMembers fetches a
 * DispatchingAndroidInjector from the Provider held since construction and passes it to the static
 * injectFragmentInjector, which stores it on the instance. The static setter can be used on its
 * own to place a chosen injector.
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
public final class DaggerProfileActivity_MembersInjector implements MembersInjector<DaggerProfileActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public DaggerProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<DaggerProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    return new DaggerProfileActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerProfileActivity instance) {
    // The Provider is consulted on each call rather than once, so its binding controls whether
    // activities share an instance.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  @InjectedFieldSignature("com.miralio.core.presentation.di.DaggerProfileActivity.fragmentInjector")
  public static void injectFragmentInjector(DaggerProfileActivity instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
