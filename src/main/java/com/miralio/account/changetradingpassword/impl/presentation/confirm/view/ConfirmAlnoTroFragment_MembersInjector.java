/*
 * Sets the two injected fields of a ConfirmAlnoTroFragment from stored providers. injectMembers
 * first sets the child fragment injector through the helper shared with the fragment's base type.
 * It then stores a ViewModelFactory in the fragment's viewModelsFactory field. Both providers are
 * asked again on each call.
 */
package com.miralio.account.changetradingpassword.impl.presentation.confirm.view;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the fields of a ConfirmAlnoTroFragment that already exists; it never constructs
 * the fragment.
 */
@DaggerGenerated
@QualifierMetadata
public final class ConfirmAlnoTroFragment_MembersInjector implements MembersInjector<ConfirmAlnoTroFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ConfirmAlnoTroFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConfirmAlnoTroFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ConfirmAlnoTroFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConfirmAlnoTroFragment instance) {
    // The inherited field is set first, through the base type's static helper, before the
    // fragment's own field.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelsFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is written directly, so viewModelsFactory must stay visible to this class. The
   * annotation string names that exact field, so a rename has to change the string and this
   * assignment together.
   */
  @InjectedFieldSignature("com.miralio.account.changetradingpassword.impl.presentation.confirm.view.ConfirmAlnoTroFragment.viewModelsFactory")
  public static void injectViewModelsFactory(ConfirmAlnoTroFragment instance, ViewModelFactory viewModelsFactory) {
    instance.viewModelsFactory = viewModelsFactory;
  }
}
