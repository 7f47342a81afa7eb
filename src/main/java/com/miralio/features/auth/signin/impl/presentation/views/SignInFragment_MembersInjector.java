/*
 * Fills the injectable fields of a SignInFragment that already exists. injectMembers first sets
 * the inherited child fragment injector through the base fragment's injector helper, then sets the
 * view model factory. Each provider is resolved at the moment of injection. injectFactory assigns
 * the factory field directly, so that field must be reachable from this package.
 */
package com.miralio.features.auth.signin.impl.presentation.views;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SignInFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SignInFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // The inherited field is set through the base class's static helper, so this class needs no
    // access to that field itself.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation records which field the method writes. The method can also be called on its own
  // to set or replace only the factory.
  @InjectedFieldSignature("com.miralio.features.auth.signin.impl.presentation.views.SignInFragment.factory")
  public static void injectFactory(SignInFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
