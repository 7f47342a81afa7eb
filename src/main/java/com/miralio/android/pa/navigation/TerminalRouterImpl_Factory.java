/*
 * Builds TerminalRouterImpl objects for Dagger from providers of KYCStateMachine, Navigator,
 * TerminalLifecycleListener and PriceAlertNavigator. The providers are left untouched until get(),
 * which resolves each one and passes the results through newInstance() into the router
 * constructor. The scope metadata is empty and nothing is cached, so every get() call returns a
 * separate router with freshly resolved dependencies.
 */
package com.miralio.android.pa.navigation;

import com.miralio.android.pa.presentation.kyc.KYCStateMachine;
import com.miralio.android.pa.service.TerminalLifecycleListener;
import com.miralio.features.pricealert.api.presentation.PriceAlertNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TerminalRouterImpl_Factory implements Factory<TerminalRouterImpl> {
  public final Provider<KYCStateMachine> kycStateMachineProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<TerminalLifecycleListener> terminalLifecycleListenerProvider;

  public final Provider<PriceAlertNavigator> priceAlertNavigatorProvider;

  public TerminalRouterImpl_Factory(Provider<KYCStateMachine> kycStateMachineProvider,
      Provider<Navigator> navigatorProvider,
      Provider<TerminalLifecycleListener> terminalLifecycleListenerProvider,
      Provider<PriceAlertNavigator> priceAlertNavigatorProvider) {
    this.kycStateMachineProvider = kycStateMachineProvider;
    this.navigatorProvider = navigatorProvider;
    this.terminalLifecycleListenerProvider = terminalLifecycleListenerProvider;
    this.priceAlertNavigatorProvider = priceAlertNavigatorProvider;
  }

  @Override
  public TerminalRouterImpl get() {
    // Resolution runs in argument order, from the KYC state machine first to the price alert
    // navigator last. An exception from any provider aborts the call before the router constructor
    // runs.
    return newInstance(kycStateMachineProvider.get(), navigatorProvider.get(), terminalLifecycleListenerProvider.get(), priceAlertNavigatorProvider.get());
  }

  public static TerminalRouterImpl_Factory create(
      Provider<KYCStateMachine> kycStateMachineProvider, Provider<Navigator> navigatorProvider,
      Provider<TerminalLifecycleListener> terminalLifecycleListenerProvider,
      Provider<PriceAlertNavigator> priceAlertNavigatorProvider) {
    return new TerminalRouterImpl_Factory(kycStateMachineProvider, navigatorProvider, terminalLifecycleListenerProvider, priceAlertNavigatorProvider);
  }

  /**
   * Parameter order matches the TerminalRouterImpl constructor. All four types differ, so the
   * compiler rejects a call with the arguments out of order.
   */
  public static TerminalRouterImpl newInstance(KYCStateMachine kycStateMachine, Navigator navigator,
      TerminalLifecycleListener terminalLifecycleListener, PriceAlertNavigator priceAlertNavigator) {
    return new TerminalRouterImpl(kycStateMachine, navigator, terminalLifecycleListener, priceAlertNavigator);
  }
}
