/*
 * Fills the injectable fields of a TradeAccountFragment from six Providers stored by one injector
 * instance. create and the constructor only keep the providers. injectMembers calls get() on each
 * one and passes the value to a static setter that assigns one fragment field. The child fragment
 * injector is written by DaggerViewBindingFragment_MembersInjector, so the base-class field is set
 * before the five fields declared by the fragment itself.
 */
package com.miralio.android.pa.presentation.instruments.account;

import com.miralio.accounttypes.AccountTypesBadgeInflater;
import com.miralio.android.pa.presentation.instruments.account.router.TradeAccountRouter;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory;
import com.miralio.operationbuttons.api.OperationButtonInflater;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * No qualifier is used by any of the six dependencies, so each is bound by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class TradeAccountFragment_MembersInjector implements MembersInjector<TradeAccountFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * Supplies the view-model factory that injectFactory stores in the fragment field named factory.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<AccountTypesBadgeInflater> accountTypesBadgeInflaterProvider;

  public final Provider<TradeAccountRouter> tradeAccountRouterProvider;

  public final Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider;

  public final Provider<OperationButtonInflater> operationButtonInflaterProvider;

  /**
   * Keeps the providers without resolving them. The argument order must match the order used by
   * create and by the field declarations.
   */
  public TradeAccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountTypesBadgeInflater> accountTypesBadgeInflaterProvider,
      Provider<TradeAccountRouter> tradeAccountRouterProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider,
      Provider<OperationButtonInflater> operationButtonInflaterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountTypesBadgeInflaterProvider = accountTypesBadgeInflaterProvider;
    this.tradeAccountRouterProvider = tradeAccountRouterProvider;
    this.accountsListBottomSheetFactoryProvider = accountsListBottomSheetFactoryProvider;
    this.operationButtonInflaterProvider = operationButtonInflaterProvider;
  }

  /**
   * Passes the six providers through unchanged and exposes the injector only as a MembersInjector.
   */
  public static MembersInjector<TradeAccountFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountTypesBadgeInflater> accountTypesBadgeInflaterProvider,
      Provider<TradeAccountRouter> tradeAccountRouterProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider,
      Provider<OperationButtonInflater> operationButtonInflaterProvider) {
    return new TradeAccountFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, accountTypesBadgeInflaterProvider, tradeAccountRouterProvider, accountsListBottomSheetFactoryProvider, operationButtonInflaterProvider);
  }

  @Override
  public void injectMembers(TradeAccountFragment instance) {
    // The base-class field is set first, then the fragment's own fields in provider declaration
    // order.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectAccountTypesBadgeInflater(instance, accountTypesBadgeInflaterProvider.get());
    injectTradeAccountRouter(instance, tradeAccountRouterProvider.get());
    injectAccountsListBottomSheetFactory(instance, accountsListBottomSheetFactoryProvider.get());
    injectOperationButtonInflater(instance, operationButtonInflaterProvider.get());
  }

  /**
   * The annotation names the exact fragment field written. That field must stay reachable from
   * this package under this name for the plain assignment to compile.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.instruments.account.TradeAccountFragment.factory")
  public static void injectFactory(TradeAccountFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Assigns the value as given, null included, with no check.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.instruments.account.TradeAccountFragment.accountTypesBadgeInflater")
  public static void injectAccountTypesBadgeInflater(TradeAccountFragment instance,
      AccountTypesBadgeInflater accountTypesBadgeInflater) {
    instance.accountTypesBadgeInflater = accountTypesBadgeInflater;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.instruments.account.TradeAccountFragment.tradeAccountRouter")
  public static void injectTradeAccountRouter(TradeAccountFragment instance,
      TradeAccountRouter tradeAccountRouter) {
    instance.tradeAccountRouter = tradeAccountRouter;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.instruments.account.TradeAccountFragment.accountsListBottomSheetFactory")
  public static void injectAccountsListBottomSheetFactory(TradeAccountFragment instance,
      AccountsListBottomSheetFactory accountsListBottomSheetFactory) {
    instance.accountsListBottomSheetFactory = accountsListBottomSheetFactory;
  }

  /**
   * This is the last setter injectMembers runs, so the operation button inflater is the final
   * field to be filled.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.instruments.account.TradeAccountFragment.operationButtonInflater")
  public static void injectOperationButtonInflater(TradeAccountFragment instance,
      OperationButtonInflater operationButtonInflater) {
    instance.operationButtonInflater = operationButtonInflater;
  }
}
