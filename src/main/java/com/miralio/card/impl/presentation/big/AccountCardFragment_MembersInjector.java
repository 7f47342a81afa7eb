/*
 * Fills every injectable field of an AccountCardFragment once the fragment exists. The injector is
 * built with one Provider per dependency and stores them untouched; injectMembers later resolves
 * each provider once and hands the value to a matching static setter. The inherited child fragment
 * injector is set first through the base fragment's injector, and the fields declared on
 * AccountCardFragment follow in constructor order. Because the setters are public and static, a
 * caller holding a value can also assign a single field without an injector.
 */
package com.miralio.card.impl.presentation.big;

import com.miralio.accounttypes.AccountTypesBadgeInflater;
import com.miralio.card.impl.presentation.big.router.AccountCardRouter;
import com.miralio.evririx.api.factory.LeverageUpdaterMessageFactory;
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
   * Its value is handed to the base fragment injector's setter rather than to a setter in this
   * class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public final Provider<AccountTypesBadgeInflater> accountTypesBadgeInflaterProvider;

  public final Provider<OperationButtonInflater> operationButtonInflaterProvider;

  /**
   * The injector holds the provider rather than a router, so whether each fragment instance gets
   * its own router depends on how the provider is scoped.
   */
  public final Provider<AccountCardRouter> accountCardRouterProvider;

  public final Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider;

  /**
   * Whether separate fragments share one AccountsListFlowBus depends on this provider's scoping,
   * since the injector itself keeps no resolved value.
   */
  public final Provider<AccountsListFlowBus> accountsListFlowBusProvider;

  public final Provider<LeverageUpdaterMessageFactory> leverageUpdatedMessageFactoryProvider;

  /**
   * Stores the nine providers without calling any of them, so no dependency is created until
   * injectMembers runs.
   */
  public AccountCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<AccountTypesBadgeInflater> accountTypesBadgeInflaterProvider,
      Provider<OperationButtonInflater> operationButtonInflaterProvider,
      Provider<AccountCardRouter> accountCardRouterProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider,
      Provider<AccountsListFlowBus> accountsListFlowBusProvider,
      Provider<LeverageUpdaterMessageFactory> leverageUpdatedMessageFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
    this.accountTypesBadgeInflaterProvider = accountTypesBadgeInflaterProvider;
    this.operationButtonInflaterProvider = operationButtonInflaterProvider;
    this.accountCardRouterProvider = accountCardRouterProvider;
    this.accountsListBottomSheetFactoryProvider = accountsListBottomSheetFactoryProvider;
    this.accountsListFlowBusProvider = accountsListFlowBusProvider;
    this.leverageUpdatedMessageFactoryProvider = leverageUpdatedMessageFactoryProvider;
  }

  /**
   * Takes the same parameter order as the constructor and returns the injector typed as
   * MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<AccountCardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<AccountTypesBadgeInflater> accountTypesBadgeInflaterProvider,
      Provider<OperationButtonInflater> operationButtonInflaterProvider,
      Provider<AccountCardRouter> accountCardRouterProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider,
      Provider<AccountsListFlowBus> accountsListFlowBusProvider,
      Provider<LeverageUpdaterMessageFactory> leverageUpdatedMessageFactoryProvider) {
    return new AccountCardFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, messagesOverlayProvider, accountTypesBadgeInflaterProvider, operationButtonInflaterProvider, accountCardRouterProvider, accountsListBottomSheetFactoryProvider, accountsListFlowBusProvider, leverageUpdatedMessageFactoryProvider);
  }

  /**
   * Each provider is called exactly once per injection and its result assigned at once; if one
   * throws, the fields before it are already set and those after it stay unassigned.
   */
  @Override
  public void injectMembers(AccountCardFragment instance) {
    // The inherited field goes first, before any field declared on AccountCardFragment itself.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
    injectAccountTypesBadgeInflater(instance, accountTypesBadgeInflaterProvider.get());
    injectOperationButtonInflater(instance, operationButtonInflaterProvider.get());
    injectAccountCardRouter(instance, accountCardRouterProvider.get());
    injectAccountsListBottomSheetFactory(instance, accountsListBottomSheetFactoryProvider.get());
    injectAccountsListFlowBus(instance, accountsListFlowBusProvider.get());
    // Resolved last, so this field is set only after all eight earlier assignments have succeeded.
    injectLeverageUpdatedMessageFactory(instance, leverageUpdatedMessageFactoryProvider.get());
  }

  /**
   * Each setter names the fully qualified field it writes in its annotation and assigns the value
   * directly with no null check, so a null returned by a provider lands in the field as is.
   */
  @InjectedFieldSignature("com.miralio.card.impl.presentation.big.AccountCardFragment.factory")
  public static void injectFactory(AccountCardFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.card.impl.presentation.big.AccountCardFragment.messagesOverlay")
  public static void injectMessagesOverlay(AccountCardFragment instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }

  @InjectedFieldSignature("com.miralio.card.impl.presentation.big.AccountCardFragment.accountTypesBadgeInflater")
  public static void injectAccountTypesBadgeInflater(AccountCardFragment instance,
      AccountTypesBadgeInflater accountTypesBadgeInflater) {
    instance.accountTypesBadgeInflater = accountTypesBadgeInflater;
  }

  @InjectedFieldSignature("com.miralio.card.impl.presentation.big.AccountCardFragment.operationButtonInflater")
  public static void injectOperationButtonInflater(AccountCardFragment instance,
      OperationButtonInflater operationButtonInflater) {
    instance.operationButtonInflater = operationButtonInflater;
  }

  @InjectedFieldSignature("com.miralio.card.impl.presentation.big.AccountCardFragment.accountCardRouter")
  public static void injectAccountCardRouter(AccountCardFragment instance,
      AccountCardRouter accountCardRouter) {
    instance.accountCardRouter = accountCardRouter;
  }

  @InjectedFieldSignature("com.miralio.card.impl.presentation.big.AccountCardFragment.accountsListBottomSheetFactory")
  public static void injectAccountsListBottomSheetFactory(AccountCardFragment instance,
      AccountsListBottomSheetFactory accountsListBottomSheetFactory) {
    instance.accountsListBottomSheetFactory = accountsListBottomSheetFactory;
  }

  @InjectedFieldSignature("com.miralio.card.impl.presentation.big.AccountCardFragment.accountsListFlowBus")
  public static void injectAccountsListFlowBus(AccountCardFragment instance,
      AccountsListFlowBus accountsListFlowBus) {
    instance.accountsListFlowBus = accountsListFlowBus;
  }

  /**
   * A caller that already holds a LeverageUpdaterMessageFactory can set just this field here;
   * injectMembers uses the same path.
   */
  @InjectedFieldSignature("com.miralio.card.impl.presentation.big.AccountCardFragment.leverageUpdatedMessageFactory")
  public static void injectLeverageUpdatedMessageFactory(AccountCardFragment instance,
      LeverageUpdaterMessageFactory leverageUpdatedMessageFactory) {
    instance.leverageUpdatedMessageFactory = leverageUpdatedMessageFactory;
  }
}
