/*
 * Fills the injectable fields of a TypePickerFragment. Dagger hands it providers for the
 * child-fragment injector, the presenter and two factories for account-type details and titles.
 * injectMembers resolves each one and stores it through a static setter. The child injector is set
 * through the base view-binding fragment's injector before the subclass fields. Because the
 * setters write straight to fields, those fields must be visible from this package.
 */
package com.miralio.createnew.impl.presentation.type;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.createnew.impl.presentation.type.factories.AccountTypeDetailsFactory;
import com.miralio.createnew.impl.presentation.type.factories.AccountTypeTitleFactory;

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
public final class TypePickerFragment_MembersInjector implements MembersInjector<TypePickerFragment> {
  // Resolved for the inherited child-fragment injector field of the base fragment, not for a field
  // declared by TypePickerFragment.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<TypePickerPresenter> presenterProvider;

  public final Provider<AccountTypeDetailsFactory> accountTypeDetailsFactoryProvider;

  public final Provider<AccountTypeTitleFactory> accountTypeTitleFactoryProvider;

  public TypePickerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TypePickerPresenter> presenterProvider,
      Provider<AccountTypeDetailsFactory> accountTypeDetailsFactoryProvider,
      Provider<AccountTypeTitleFactory> accountTypeTitleFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.accountTypeDetailsFactoryProvider = accountTypeDetailsFactoryProvider;
    this.accountTypeTitleFactoryProvider = accountTypeTitleFactoryProvider;
  }

  // Returns only the MembersInjector interface, hiding the concrete class and its provider fields
  // from callers.
  public static MembersInjector<TypePickerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TypePickerPresenter> presenterProvider,
      Provider<AccountTypeDetailsFactory> accountTypeDetailsFactoryProvider,
      Provider<AccountTypeTitleFactory> accountTypeTitleFactoryProvider) {
    return new TypePickerFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, accountTypeDetailsFactoryProvider, accountTypeTitleFactoryProvider);
  }

  @Override
  public void injectMembers(TypePickerFragment instance) {
    // Set first so the base-class state is in place before the type-picker fields are filled.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // A provider is queried per injection, so re-injecting a fragment stores whatever presenter
    // the provider yields at that moment.
    injectPresenter(instance, presenterProvider.get());
    injectAccountTypeDetailsFactory(instance, accountTypeDetailsFactoryProvider.get());
    injectAccountTypeTitleFactory(instance, accountTypeTitleFactoryProvider.get());
  }

  // The annotation records the exact field this setter writes and must be updated if the field
  // moves or is renamed.
  @InjectedFieldSignature("com.miralio.createnew.impl.presentation.type.TypePickerFragment.accountTypeDetailsFactory")
  public static void injectAccountTypeDetailsFactory(TypePickerFragment instance,
      AccountTypeDetailsFactory accountTypeDetailsFactory) {
    instance.accountTypeDetailsFactory = accountTypeDetailsFactory;
  }

  @InjectedFieldSignature("com.miralio.createnew.impl.presentation.type.TypePickerFragment.accountTypeTitleFactory")
  public static void injectAccountTypeTitleFactory(TypePickerFragment instance,
      AccountTypeTitleFactory accountTypeTitleFactory) {
    instance.accountTypeTitleFactory = accountTypeTitleFactory;
  }

  @InjectedFieldSignature("com.miralio.createnew.impl.presentation.type.TypePickerFragment.presenter")
  public static void injectPresenter(TypePickerFragment instance, TypePickerPresenter presenter) {
    instance.presenter = presenter;
  }
}
