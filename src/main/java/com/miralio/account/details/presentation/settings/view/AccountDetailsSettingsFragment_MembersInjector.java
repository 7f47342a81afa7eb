/*
 * Fills the injected fields of an existing AccountDetailsSettingsFragment from four providers: the
 * child fragment injector, the view model factory, the account types badge inflater and the
 * execution mode string provider. injectMembers pulls one value from each provider on every call
 * and writes each with a static helper. It starts with the base-class field, which the
 * DaggerViewBindingFragment injector handles. The static inject methods can also be called on
 * their own to set a single field.
 */
package com.miralio.account.details.presentation.settings.view;

import com.miralio.accounttypes.AccountTypesBadgeInflater;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.account.executionmode.api.utils.provider.ExecutionModeStringProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AccountDetailsSettingsFragment_MembersInjector implements MembersInjector<AccountDetailsSettingsFragment> {
  /**
   * Feeds the child fragment injector that the base-class injector stores. Its type is fixed to
   * DispatchingAndroidInjector of Object.
   */
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<AccountTypesBadgeInflater> accountTypesBadgeInflaterProvider;

  /**
   * The doubled "Provider" in the name is the field's own: this is a Provider that yields the
   * ExecutionModeStringProvider.
   */
  public final Provider<ExecutionModeStringProvider> executionModeStringProviderProvider;

  public AccountDetailsSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountTypesBadgeInflater> accountTypesBadgeInflaterProvider,
      Provider<ExecutionModeStringProvider> executionModeStringProviderProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountTypesBadgeInflaterProvider = accountTypesBadgeInflaterProvider;
    this.executionModeStringProviderProvider = executionModeStringProviderProvider;
  }

  public static MembersInjector<AccountDetailsSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountTypesBadgeInflater> accountTypesBadgeInflaterProvider,
      Provider<ExecutionModeStringProvider> executionModeStringProviderProvider) {
    return new AccountDetailsSettingsFragment_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, accountTypesBadgeInflaterProvider, executionModeStringProviderProvider);
  }

  @Override
  public void injectMembers(AccountDetailsSettingsFragment instance) {
    // The base-class member goes first, then the fragment's own fields. Providers are asked in
    // this same order, so a provider that throws leaves every later field unset.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAccountTypesBadgeInflater(instance, accountTypesBadgeInflaterProvider.get());
    injectExecutionModeStringProvider(instance, executionModeStringProviderProvider.get());
  }

  /**
   * Each inject helper assigns one field directly, so the target field must be visible to this
   * package. The InjectedFieldSignature string names the field that the helper writes.
   */
  @InjectedFieldSignature("com.miralio.account.details.presentation.settings.view.AccountDetailsSettingsFragment.accountTypesBadgeInflater")
  public static void injectAccountTypesBadgeInflater(AccountDetailsSettingsFragment instance,
      AccountTypesBadgeInflater accountTypesBadgeInflater) {
    instance.accountTypesBadgeInflater = accountTypesBadgeInflater;
  }

  @InjectedFieldSignature("com.miralio.account.details.presentation.settings.view.AccountDetailsSettingsFragment.executionModeStringProvider")
  public static void injectExecutionModeStringProvider(AccountDetailsSettingsFragment instance,
      ExecutionModeStringProvider executionModeStringProvider) {
    instance.executionModeStringProvider = executionModeStringProvider;
  }

  @InjectedFieldSignature("com.miralio.account.details.presentation.settings.view.AccountDetailsSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(AccountDetailsSettingsFragment instance,
      ViewModelFactory viewModelFactory) {
    // Calling this again replaces the earlier value. Nothing checks for null or for a prior
    // assignment.
    instance.viewModelFactory = viewModelFactory;
  }
}
