/*
 * Fills the injected fields of an existing AccountDetailsFragment from two providers.
 * injectMembers first sets the child fragment injector through the shared
 * DaggerViewBindingFragment injector. It then sets the view model factory through
 * injectViewModelFactory. Each call pulls fresh values from both providers.
 */
package com.miralio.account.details.presentation.main.view;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AccountDetailsFragment_MembersInjector implements MembersInjector<AccountDetailsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AccountDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AccountDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AccountDetailsFragment_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountDetailsFragment instance) {
    // The base-class member is injected before the fragment's own field, so the superclass part is
    // filled first.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.miralio.account.details.presentation.main.view.AccountDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(AccountDetailsFragment instance,
      ViewModelFactory viewModelFactory) {
    // This writes the field directly from the same package, so viewModelFactory must not be
    // private. The passed value is not checked for null.
    instance.viewModelFactory = viewModelFactory;
  }
}
