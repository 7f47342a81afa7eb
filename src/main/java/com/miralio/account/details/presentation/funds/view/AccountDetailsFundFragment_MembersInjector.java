/*
 * Completes an AccountDetailsFundFragment by writing three fields after construction.
 * injectMembers pulls one value from each stored provider and assigns them in order: the child
 * fragment injector via the base fragment's injector, then viewModelFactory, then
 * operationButtonInflater. Every provider is read once per injectMembers call, so injecting the
 * same fragment twice replaces the fields with whatever the providers return next.
 */
package com.miralio.account.details.presentation.funds.view;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.operationbuttons.api.OperationButtonInflater;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountDetailsFundFragment_MembersInjector implements MembersInjector<AccountDetailsFundFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childInjectorProvider;

  /**
   * Like the other two providers, this one is only stored by the constructor and is resolved
   * inside injectMembers.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<OperationButtonInflater> operationButtonInflaterProvider;

  public AccountDetailsFundFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OperationButtonInflater> operationButtonInflaterProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.operationButtonInflaterProvider = operationButtonInflaterProvider;
  }

  public static MembersInjector<AccountDetailsFundFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OperationButtonInflater> operationButtonInflaterProvider) {
    return new AccountDetailsFundFragment_MembersInjector(childInjectorProvider, viewModelFactoryProvider, operationButtonInflaterProvider);
  }

  @Override
  public void injectMembers(AccountDetailsFundFragment instance) {
    // The base-class field is written first, and through the base type's own injector, which owns
    // that field's assignment.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOperationButtonInflater(instance, operationButtonInflaterProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method writes, so Dagger can tie the
   * method to that injected field; the body is a direct assignment with no null check.
   */
  @InjectedFieldSignature("com.miralio.account.details.presentation.funds.view.AccountDetailsFundFragment.viewModelFactory")
  public static void injectViewModelFactory(AccountDetailsFundFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.miralio.account.details.presentation.funds.view.AccountDetailsFundFragment.operationButtonInflater")
  public static void injectOperationButtonInflater(AccountDetailsFundFragment instance,
      OperationButtonInflater operationButtonInflater) {
    instance.operationButtonInflater = operationButtonInflater;
  }
}
