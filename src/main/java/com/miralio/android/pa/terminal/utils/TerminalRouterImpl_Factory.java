/*
 * Assembles TerminalRouterImpl from eight dependencies, among them a KYCStateMachine, several
 * feature navigators, a CalculatorFragmentFactory and a TerminalNavigator. The constructor or the
 * static create stores one Provider per dependency. Later, get resolves all eight and passes them
 * positionally to newInstance, which alone calls the TerminalRouterImpl constructor. The factory
 * holds nothing but these final provider references, so it can serve any number of get calls.
 */
package com.miralio.android.pa.terminal.utils;

import com.miralio.android.pa.service.TerminalLifecycleListener;
import com.miralio.createnew.api.CreateNewAccountNavigator;
import com.miralio.features.calculator.api.CalculatorFragmentFactory;
import com.miralio.features.kyc.api.presentation.KYCStateMachine;
import com.miralio.features.payment.api.PaymentNavigator;
import com.miralio.features.pricealert.api.presentation.PriceAlertNavigator;
import com.miralio.features.terminal.api.TerminalNavigator;
import com.miralio.tradingterminalswitcher.api.FenveRenSwitcherNavigator;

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

  public final Provider<TerminalLifecycleListener> terminalLifecycleListenerProvider;

  public final Provider<PriceAlertNavigator> priceAlertNavigatorProvider;

  public final Provider<FenveRenSwitcherNavigator> fenveRenSwitcherNavigatorProvider;

  public final Provider<CreateNewAccountNavigator> createNewAccountNavigatorProvider;

  public final Provider<CalculatorFragmentFactory> calculatorFragmentFactoryProvider;

  public final Provider<PaymentNavigator> paymentNavigatorProvider;

  /**
   * Only the TerminalNavigator interface is named here; which implementation arrives depends on
   * the binding behind this provider, not on this class.
   */
  public final Provider<TerminalNavigator> terminalNavigatorProvider;

  /**
   * Stores the eight providers without calling any of them, so building the factory cannot fail
   * because of a dependency. A failing or null provider only surfaces when get is called.
   */
  public TerminalRouterImpl_Factory(Provider<KYCStateMachine> kycStateMachineProvider,
      Provider<TerminalLifecycleListener> terminalLifecycleListenerProvider,
      Provider<PriceAlertNavigator> priceAlertNavigatorProvider,
      Provider<FenveRenSwitcherNavigator> fenveRenSwitcherNavigatorProvider,
      Provider<CreateNewAccountNavigator> createNewAccountNavigatorProvider,
      Provider<CalculatorFragmentFactory> calculatorFragmentFactoryProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<TerminalNavigator> terminalNavigatorProvider) {
    this.kycStateMachineProvider = kycStateMachineProvider;
    this.terminalLifecycleListenerProvider = terminalLifecycleListenerProvider;
    this.priceAlertNavigatorProvider = priceAlertNavigatorProvider;
    this.fenveRenSwitcherNavigatorProvider = fenveRenSwitcherNavigatorProvider;
    this.createNewAccountNavigatorProvider = createNewAccountNavigatorProvider;
    this.calculatorFragmentFactoryProvider = calculatorFragmentFactoryProvider;
    this.paymentNavigatorProvider = paymentNavigatorProvider;
    this.terminalNavigatorProvider = terminalNavigatorProvider;
  }

  @Override
  public TerminalRouterImpl get() {
    // Providers are asked left to right in newInstance's parameter order, so one that throws stops
    // construction before the later ones are asked. Each call returns a new TerminalRouterImpl.
    // Whether two routers share a dependency depends only on what that provider returns each time.
    return newInstance(kycStateMachineProvider.get(), terminalLifecycleListenerProvider.get(), priceAlertNavigatorProvider.get(), fenveRenSwitcherNavigatorProvider.get(), createNewAccountNavigatorProvider.get(), calculatorFragmentFactoryProvider.get(), paymentNavigatorProvider.get(), terminalNavigatorProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order and no caching, so two
   * create calls give two separate factories.
   */
  public static TerminalRouterImpl_Factory create(
      Provider<KYCStateMachine> kycStateMachineProvider,
      Provider<TerminalLifecycleListener> terminalLifecycleListenerProvider,
      Provider<PriceAlertNavigator> priceAlertNavigatorProvider,
      Provider<FenveRenSwitcherNavigator> fenveRenSwitcherNavigatorProvider,
      Provider<CreateNewAccountNavigator> createNewAccountNavigatorProvider,
      Provider<CalculatorFragmentFactory> calculatorFragmentFactoryProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<TerminalNavigator> terminalNavigatorProvider) {
    return new TerminalRouterImpl_Factory(kycStateMachineProvider, terminalLifecycleListenerProvider, priceAlertNavigatorProvider, fenveRenSwitcherNavigatorProvider, createNewAccountNavigatorProvider, calculatorFragmentFactoryProvider, paymentNavigatorProvider, terminalNavigatorProvider);
  }

  /**
   * Builds the router straight from values the caller already holds, bypassing the providers.
   * Arguments go to the TerminalRouterImpl constructor by position.
   */
  public static TerminalRouterImpl newInstance(KYCStateMachine kycStateMachine,
      TerminalLifecycleListener terminalLifecycleListener,
      PriceAlertNavigator priceAlertNavigator,
      FenveRenSwitcherNavigator fenveRenSwitcherNavigator,
      CreateNewAccountNavigator createNewAccountNavigator,
      CalculatorFragmentFactory calculatorFragmentFactory, PaymentNavigator paymentNavigator,
      TerminalNavigator terminalNavigator) {
    return new TerminalRouterImpl(kycStateMachine, terminalLifecycleListener, priceAlertNavigator, fenveRenSwitcherNavigator, createNewAccountNavigator, calculatorFragmentFactory, paymentNavigator, terminalNavigator);
  }
}
