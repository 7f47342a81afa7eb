/*
 * Fills the two injected fields of an existing CreateNewPasswordFragment from stored providers.
 * injectMembers sets the child fragment injector through the base type's static helper, then the
 * fragment's own viewModelFactory field. Both providers are asked again on every call.
 */
package com.miralio.account.changetradingpassword.impl.presentation.create.view;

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
public final class CreateNewPasswordFragment_MembersInjector implements MembersInjector<CreateNewPasswordFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CreateNewPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns a new injector each time, and the providers are kept, not read, until injectMembers
   * runs.
   */
  public static MembersInjector<CreateNewPasswordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CreateNewPasswordFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateNewPasswordFragment instance) {
    // The base-type field is set first and the subclass field second. The injector for
    // ConfirmAlnoTroFragment does the same but uses the field name viewModelsFactory instead.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct assignment requires viewModelFactory to be non-private, and the signature string here
   * must name this same field.
   */
  @InjectedFieldSignature("com.miralio.account.changetradingpassword.impl.presentation.create.view.CreateNewPasswordFragment.viewModelFactory")
  public static void injectViewModelFactory(CreateNewPasswordFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
