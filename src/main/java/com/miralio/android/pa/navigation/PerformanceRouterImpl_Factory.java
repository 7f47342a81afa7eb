/*
 * Builds PerformanceRouterImpl objects for Dagger from providers of Terminal, Navigator,
 * KYCStateMachine and AccountsListBottomSheetFactory. The empty ScopeMetadata marks the router as
 * unscoped, and get() does create a new router each time after resolving all four providers.
 * Whether the Navigator it receives is shared depends on the provider passed in, not on this
 * class.
 */
package com.miralio.android.pa.navigation;

import com.miralio.android.pa.presentation.kyc.KYCStateMachine;
import com.miralio.android.pa.terminal.di.Terminal;
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceRouterImpl_Factory implements Factory<PerformanceRouterImpl> {
  public final Provider<Terminal> terminalProvider;

  /**
   * Navigator_Factory builds a new Navigator on each call, so sharing one instance here requires a
   * caching provider to be supplied.
   */
  public final Provider<Navigator> navigatorProvider;

  public final Provider<KYCStateMachine> kycStateMachineProvider;

  public final Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider;

  public PerformanceRouterImpl_Factory(Provider<Terminal> terminalProvider,
      Provider<Navigator> navigatorProvider, Provider<KYCStateMachine> kycStateMachineProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider) {
    this.terminalProvider = terminalProvider;
    this.navigatorProvider = navigatorProvider;
    this.kycStateMachineProvider = kycStateMachineProvider;
    this.accountsListBottomSheetFactoryProvider = accountsListBottomSheetFactoryProvider;
  }

  @Override
  public PerformanceRouterImpl get() {
    // Providers are resolved in constructor order: terminal, navigator, KYC state machine, then
    // bottom sheet factory. If one throws, the later ones are never called and no router is
    // created.
    return newInstance(terminalProvider.get(), navigatorProvider.get(), kycStateMachineProvider.get(), accountsListBottomSheetFactoryProvider.get());
  }

  public static PerformanceRouterImpl_Factory create(Provider<Terminal> terminalProvider,
      Provider<Navigator> navigatorProvider, Provider<KYCStateMachine> kycStateMachineProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider) {
    return new PerformanceRouterImpl_Factory(terminalProvider, navigatorProvider, kycStateMachineProvider, accountsListBottomSheetFactoryProvider);
  }

  public static PerformanceRouterImpl newInstance(Terminal terminal, Navigator navigator,
      KYCStateMachine kycStateMachine,
      AccountsListBottomSheetFactory accountsListBottomSheetFactory) {
    return new PerformanceRouterImpl(terminal, navigator, kycStateMachine, accountsListBottomSheetFactory);
  }
}
