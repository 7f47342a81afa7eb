/*
 * Populates a PasswordFragment's injectable fields. injectMembers pulls one value from each of two
 * providers, writing the child fragment injector through the base-fragment injector first and then
 * the view model factory. The static injectFactory sets just the factory field and can be called
 * alone by other injectors.
 */
package com.miralio.features.auth.signup.impl.presentation.password.views;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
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
    "rawtypes"
})
public final class PasswordFragment_MembersInjector implements MembersInjector<PasswordFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public PasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PasswordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new PasswordFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(PasswordFragment instance) {
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Every call re-reads both providers, so reinjecting a fragment replaces its factory with
    // whatever the provider returns then.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.auth.signup.impl.presentation.password.views.PasswordFragment.factory")
  public static void injectFactory(PasswordFragment instance, ViewModelFactory factory) {
    // Direct field assignment means factory must stay non-private in PasswordFragment, and a null
    // instance throws a NullPointerException here.
    instance.factory = factory;
  }
}
