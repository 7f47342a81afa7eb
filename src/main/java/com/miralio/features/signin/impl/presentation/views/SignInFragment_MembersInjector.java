/*
 * Fills the injectable fields of a SignInFragment after it has been created. injectMembers first
 * hands the child-fragment injector to the shared base-fragment injector. It then sets the
 * view-model factory directly on the fragment's factory field, reading each provider once per
 * injection.
 */
package com.miralio.features.signin.impl.presentation.views;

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
    // Inherited members are set first, then the fragment's own field. Fragment code should not
    // read factory until injectMembers has returned.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.signin.impl.presentation.views.SignInFragment.factory")
  public static void injectFactory(SignInFragment instance, ViewModelFactory factory) {
    // This is a plain field write, so factory in SignInFragment must stay non-private and
    // non-final for this to compile. Renaming the field also means updating the signature
    // annotation above.
    instance.factory = factory;
  }
}
