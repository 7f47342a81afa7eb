/*
 * Fills the injectable fields of an EmailFragment after the fragment is created. injectMembers
 * takes one value from each of two providers and writes them into the fragment: first the child
 * fragment injector, through the base-fragment injector, then the view model factory. The static
 * injectFactory lets other injectors set the factory field on its own.
 */
package com.miralio.features.auth.signup.impl.presentation.email.views;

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
public final class EmailFragment_MembersInjector implements MembersInjector<EmailFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public EmailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EmailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new EmailFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(EmailFragment instance) {
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Every call re-reads both providers, so injecting the same fragment twice replaces its
    // factory with whatever the provider returns at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.auth.signup.impl.presentation.email.views.EmailFragment.factory")
  public static void injectFactory(EmailFragment instance, ViewModelFactory factory) {
    // Direct field assignment means factory must stay non-private and reachable from this package.
    // The annotation names the exact field written, and a null instance throws a
    // NullPointerException here.
    instance.factory = factory;
  }
}
