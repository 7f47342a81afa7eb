/*
 * Injects an existing PasscodeActivity with two values: the fragment injector held by its base
 * activity and the view-model factory it uses. injectMembers first hands the fragment injector to
 * the base activity's member injector. It then writes the factory field through injectFactory,
 * resolving each provider once per call.
 */
package com.miralio.android.pa.presentation.security;

import com.miralio.core.presentation.di.DaggerBaseActivity_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PasscodeActivity_MembersInjector implements MembersInjector<PasscodeActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PasscodeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PasscodeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PasscodeActivity_MembersInjector(dispatchingInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PasscodeActivity instance) {
    // Activity variant: the base member is a fragment injector, not a child fragment injector as
    // in the fragment and dialog injectors. It is set before the subclass field.
    DaggerBaseActivity_MembersInjector.injectFragmentInjector(instance, dispatchingInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.security.PasscodeActivity.factory")
  public static void injectFactory(PasscodeActivity instance, ViewModelFactory factory) {
    // Direct assignment requires the factory field to be reachable from this package and not
    // final. A null from the provider is stored unchanged.
    instance.factory = factory;
  }
}
