/*
 * Fills the nine injectable fields of an existing AccountCardFragment. The constructor and create
 * only store providers; injectMembers then asks each provider once and writes its value. The child
 * fragment injector is set through DaggerViewBindingFragment_MembersInjector rather than through a
 * setter here. The other eight fields go through this class's static setters, each a single field
 * write. Nothing is cached between calls, so injecting two fragments reads every provider twice.
 */
package com.miralio.android.pa.presentation.account.cards;

import com.miralio.accounttypes.AccountTypesBadgeInflater;
import com.miralio.android.pa.di.feature.accounts.operations.AccountOperationsRouter;
import com.miralio.android.pa.presentation.account.cards.router.AccountCardRouter;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory;
import com.miralio.features.accountlist.api.AccountsListFlowBus;
import com.miralio.operationbuttons.api.OperationButtonInflater;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountCardFragment_MembersInjector implements MembersInjector<AccountCardFragment> {
  /**
   * Only handed on to the other injector's setter; this class has no setter of its own for this
   * field.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public final Provider<AccountOperationsRouter> accountOperationsRouterProvider;

  public final Provider<AccountTypesBadgeInflater> accountTypesBadgeInflaterProvider;

  public final Provider<OperationButtonInflater> operationButtonInflaterProvider;

  public final Provider<AccountCardRouter> accountCardRouterProvider;

  public final Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider;

  public final Provider<AccountsListFlowBus> accountsListFlowBusProvider;

  /**
   * Stores the nine providers without reading them, so building this injector triggers no lookups.
   * The first get calls happen in injectMembers.
   */
  public AccountCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<AccountOperationsRouter> accountOperationsRouterProvider,
      Provider<AccountTypesBadgeInflater> accountTypesBadgeInflaterProvider,
      Provider<OperationButtonInflater> operationButtonInflaterProvider,
      Provider<AccountCardRouter> accountCardRouterProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider,
      Provider<AccountsListFlowBus> accountsListFlowBusProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
    this.accountOperationsRouterProvider = accountOperationsRouterProvider;
    this.accountTypesBadgeInflaterProvider = accountTypesBadgeInflaterProvider;
    this.operationButtonInflaterProvider = operationButtonInflaterProvider;
    this.accountCardRouterProvider = accountCardRouterProvider;
    this.accountsListBottomSheetFactoryProvider = accountsListBottomSheetFactoryProvider;
    this.accountsListFlowBusProvider = accountsListFlowBusProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and only forwards them.
   */
  public static MembersInjector<AccountCardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<AccountOperationsRouter> accountOperationsRouterProvider,
      Provider<AccountTypesBadgeInflater> accountTypesBadgeInflaterProvider,
      Provider<OperationButtonInflater> operationButtonInflaterProvider,
      Provider<AccountCardRouter> accountCardRouterProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider,
      Provider<AccountsListFlowBus> accountsListFlowBusProvider) {
    return new AccountCardFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, messagesOverlayProvider, accountOperationsRouterProvider, accountTypesBadgeInflaterProvider, operationButtonInflaterProvider, accountCardRouterProvider, accountsListBottomSheetFactoryProvider, accountsListFlowBusProvider);
  }

  /**
   * Reads providers and writes fields strictly in the listed order. If a provider throws, fields
   * written before it keep their new values and later ones keep whatever they held before. The
   * instance is passed on unchecked, so a null instance throws NullPointerException in
   * injectFactory at the latest.
   */
  @Override
  public void injectMembers(AccountCardFragment instance) {
    // Delegates to another injector's static setter, so any change to how this field is written
    // belongs in that class, not here.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
    injectAccountOperationsRouter(instance, accountOperationsRouterProvider.get());
    injectAccountTypesBadgeInflater(instance, accountTypesBadgeInflaterProvider.get());
    injectOperationButtonInflater(instance, operationButtonInflaterProvider.get());
    injectAccountCardRouter(instance, accountCardRouterProvider.get());
    injectAccountsListBottomSheetFactory(instance, accountsListBottomSheetFactoryProvider.get());
    injectAccountsListFlowBus(instance, accountsListFlowBusProvider.get());
  }

  /**
   * The annotation names the written field by its fully qualified path, so renaming the field
   * means changing this string too.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.cards.AccountCardFragment.factory")
  public static void injectFactory(AccountCardFragment instance, ViewModelFactory factory) {
    // A plain field write with no null check, so a null value from the provider is stored as is.
    // The field must stay visible to this package for this to compile.
    instance.factory = factory;
  }

  /**
   * Each setter is public and static, so one dependency can be replaced outside injectMembers
   * without touching the others, for example in a test.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.cards.AccountCardFragment.messagesOverlay")
  public static void injectMessagesOverlay(AccountCardFragment instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.cards.AccountCardFragment.accountOperationsRouter")
  public static void injectAccountOperationsRouter(AccountCardFragment instance,
      AccountOperationsRouter accountOperationsRouter) {
    instance.accountOperationsRouter = accountOperationsRouter;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.cards.AccountCardFragment.accountTypesBadgeInflater")
  public static void injectAccountTypesBadgeInflater(AccountCardFragment instance,
      AccountTypesBadgeInflater accountTypesBadgeInflater) {
    instance.accountTypesBadgeInflater = accountTypesBadgeInflater;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.cards.AccountCardFragment.operationButtonInflater")
  public static void injectOperationButtonInflater(AccountCardFragment instance,
      OperationButtonInflater operationButtonInflater) {
    instance.operationButtonInflater = operationButtonInflater;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.cards.AccountCardFragment.accountCardRouter")
  public static void injectAccountCardRouter(AccountCardFragment instance,
      AccountCardRouter accountCardRouter) {
    instance.accountCardRouter = accountCardRouter;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.cards.AccountCardFragment.accountsListBottomSheetFactory")
  public static void injectAccountsListBottomSheetFactory(AccountCardFragment instance,
      AccountsListBottomSheetFactory accountsListBottomSheetFactory) {
    instance.accountsListBottomSheetFactory = accountsListBottomSheetFactory;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.cards.AccountCardFragment.accountsListFlowBus")
  public static void injectAccountsListFlowBus(AccountCardFragment instance,
      AccountsListFlowBus accountsListFlowBus) {
    // This is the last write in injectMembers. Once it returns, every field this class knows about
    // has been set; before that, this field holds whatever value it had.
    instance.accountsListFlowBus = accountsListFlowBus;
  }
}
