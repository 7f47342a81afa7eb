/*
 * Fills the injectable fields of a TradeAccountFragment after Android has already created it. A
 * component builds one injector through create() with six providers. injectMembers then resolves
 * each provider and writes the result into the matching field. The inherited child-fragment
 * injector is set through DaggerViewBindingFragment_MembersInjector, while the five fields
 * specific to this fragment are written by the static inject methods declared here, which can also
 * be called one at a time.
 */
package com.miralio.card.impl.presentation.small;

import com.miralio.accounttypes.AccountTypesBadgeInflater;
import com.miralio.card.impl.presentation.small.router.TradeAccountRouter;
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

@QualifierMetadata
@DaggerGenerated
public final class TradeAccountFragment_MembersInjector implements MembersInjector<TradeAccountFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that the fragment uses for its own child fragments.
   */
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<AccountTypesBadgeInflater> accountTypesBadgeInflaterProvider;

  public final Provider<TradeAccountRouter> tradeAccountRouterProvider;

  public final Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider;

  public final Provider<OperationButtonInflater> operationButtonInflaterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public TradeAccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountTypesBadgeInflater> accountTypesBadgeInflaterProvider,
      Provider<TradeAccountRouter> tradeAccountRouterProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider,
      Provider<OperationButtonInflater> operationButtonInflaterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountTypesBadgeInflaterProvider = accountTypesBadgeInflaterProvider;
    this.tradeAccountRouterProvider = tradeAccountRouterProvider;
    this.accountsListBottomSheetFactoryProvider = accountsListBottomSheetFactoryProvider;
    this.operationButtonInflaterProvider = operationButtonInflaterProvider;
  }

  /**
   * The return type is the general MembersInjector, so callers rely only on injectMembers and not
   * on the static helpers.
   */
  public static MembersInjector<TradeAccountFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountTypesBadgeInflater> accountTypesBadgeInflaterProvider,
      Provider<TradeAccountRouter> tradeAccountRouterProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider,
      Provider<OperationButtonInflater> operationButtonInflaterProvider) {
    return new TradeAccountFragment_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, accountTypesBadgeInflaterProvider, tradeAccountRouterProvider, accountsListBottomSheetFactoryProvider, operationButtonInflaterProvider);
  }

  /**
   * The base-class field is written first, then the fragment's own fields. Each provider is
   * resolved once per call, so a second call on the same fragment overwrites every field with
   * whatever the providers return that time.
   */
  @Override
  public void injectMembers(TradeAccountFragment instance) {
    // Delegating to the base-class injector keeps the inherited field's assignment with the class
    // that declares it; without this call that field would stay unset.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectAccountTypesBadgeInflater(instance, accountTypesBadgeInflaterProvider.get());
    injectTradeAccountRouter(instance, tradeAccountRouterProvider.get());
    injectAccountsListBottomSheetFactory(instance, accountsListBottomSheetFactoryProvider.get());
    injectOperationButtonInflater(instance, operationButtonInflaterProvider.get());
  }

  /**
   * Writes directly to the field, so the field must be reachable from this package and must not be
   * private; the annotation records which field is targeted.
   */
  @InjectedFieldSignature("com.miralio.card.impl.presentation.small.TradeAccountFragment.factory")
  public static void injectFactory(TradeAccountFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.card.impl.presentation.small.TradeAccountFragment.accountTypesBadgeInflater")
  public static void injectAccountTypesBadgeInflater(TradeAccountFragment instance,
      AccountTypesBadgeInflater accountTypesBadgeInflater) {
    instance.accountTypesBadgeInflater = accountTypesBadgeInflater;
  }

  /**
   * The router written here is resolved from its own provider, separately from any router held by
   * the view model factory, so whether the two are the same object depends on how
   * TradeAccountRouter is scoped.
   */
  @InjectedFieldSignature("com.miralio.card.impl.presentation.small.TradeAccountFragment.tradeAccountRouter")
  public static void injectTradeAccountRouter(TradeAccountFragment instance,
      TradeAccountRouter tradeAccountRouter) {
    instance.tradeAccountRouter = tradeAccountRouter;
  }

  @InjectedFieldSignature("com.miralio.card.impl.presentation.small.TradeAccountFragment.accountsListBottomSheetFactory")
  public static void injectAccountsListBottomSheetFactory(TradeAccountFragment instance,
      AccountsListBottomSheetFactory accountsListBottomSheetFactory) {
    instance.accountsListBottomSheetFactory = accountsListBottomSheetFactory;
  }

  /**
   * Like the other inject methods, this does no null check, so a null argument is stored as it is.
   */
  @InjectedFieldSignature("com.miralio.card.impl.presentation.small.TradeAccountFragment.operationButtonInflater")
  public static void injectOperationButtonInflater(TradeAccountFragment instance,
      OperationButtonInflater operationButtonInflater) {
    instance.operationButtonInflater = operationButtonInflater;
  }
}
