/*
 * Supplies a DaggerBaseActivity with its fragmentInjector field. injectMembers pulls a
 * DispatchingAndroidInjector from the stored Provider and hands it to the static setter, which
 * assigns the field directly. create and the constructor are two equivalent ways to wrap one
 * Provider.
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
public final class DaggerBaseActivity_MembersInjector implements MembersInjector<DaggerBaseActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public DaggerBaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<DaggerBaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    return new DaggerBaseActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerBaseActivity instance) {
    // The Provider is queried on every call, so each injected activity gets whatever instance the
    // binding supplies at that moment.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  @InjectedFieldSignature("com.miralio.core.presentation.di.DaggerBaseActivity.fragmentInjector")
  public static void injectFragmentInjector(DaggerBaseActivity instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
