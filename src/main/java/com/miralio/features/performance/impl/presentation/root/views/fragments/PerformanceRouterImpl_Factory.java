/*
 * Builds PerformanceRouterImpl objects from four Providers, covering terminal connection, the KYC
 * state machine, the accounts-list bottom sheet factory and new-account navigation. get() reads
 * all four on each call and passes them to newInstance, which constructs a new router. create
 * wraps the constructor, and newInstance takes values that are already resolved. The scope
 * annotation names no scope, so this factory does not keep a single router itself.
 */
package com.miralio.features.performance.impl.presentation.root.views.fragments;

import com.miralio.createnew.api.CreateNewAccountNavigator;
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory;
import com.miralio.features.kyc.api.presentation.KYCStateMachine;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceRouterImpl_Factory implements Factory<PerformanceRouterImpl> {
  /**
   * Each Provider is stored unchanged and read only when get() builds a router.
   */
  public final Provider<TerminalConnection> terminalConnectionProvider;

  public final Provider<KYCStateMachine> kycStateMachineProvider;

  public final Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider;

  public final Provider<CreateNewAccountNavigator> createNewAccountNavigatorProvider;

  public PerformanceRouterImpl_Factory(Provider<TerminalConnection> terminalConnectionProvider,
      Provider<KYCStateMachine> kycStateMachineProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider,
      Provider<CreateNewAccountNavigator> createNewAccountNavigatorProvider) {
    this.terminalConnectionProvider = terminalConnectionProvider;
    this.kycStateMachineProvider = kycStateMachineProvider;
    this.accountsListBottomSheetFactoryProvider = accountsListBottomSheetFactoryProvider;
    this.createNewAccountNavigatorProvider = createNewAccountNavigatorProvider;
  }

  @Override
  public PerformanceRouterImpl get() {
    // The Providers are read in constructor order. If any of them throws, no router is built and
    // the values already fetched are dropped.
    return newInstance(terminalConnectionProvider.get(), kycStateMachineProvider.get(), accountsListBottomSheetFactoryProvider.get(), createNewAccountNavigatorProvider.get());
  }

  public static PerformanceRouterImpl_Factory create(
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<KYCStateMachine> kycStateMachineProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider,
      Provider<CreateNewAccountNavigator> createNewAccountNavigatorProvider) {
    return new PerformanceRouterImpl_Factory(terminalConnectionProvider, kycStateMachineProvider, accountsListBottomSheetFactoryProvider, createNewAccountNavigatorProvider);
  }

  /**
   * The argument order must match the PerformanceRouterImpl constructor. All four parameters have
   * different types, so arguments in the wrong order fail to compile instead of swapping values
   * without notice.
   */
  public static PerformanceRouterImpl newInstance(TerminalConnection terminalConnection,
      KYCStateMachine kycStateMachine, AccountsListBottomSheetFactory accountsListBottomSheetFactory,
      CreateNewAccountNavigator createNewAccountNavigator) {
    return new PerformanceRouterImpl(terminalConnection, kycStateMachine, accountsListBottomSheetFactory, createNewAccountNavigator);
  }
}
