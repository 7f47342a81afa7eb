/*
 * Sets seven injectable fields of an existing PromoDepositWebViewActivity from providers stored at
 * construction. injectMembers reads each provider once per call, in the order the providers are
 * declared, and passes each value to a static setter. The fragment injector goes through
 * DaggerProfileActivity_MembersInjector, and the other six go through this class's own methods.
 * The injector keeps no state besides its final providers, so one instance can inject any number
 * of activities.
 */
package com.miralio.android.pa.presentation.web;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.presentation.kyc.KYCStateMachine;
import com.miralio.core.presentation.di.DaggerProfileActivity_MembersInjector;
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory;
import com.miralio.features.accountlist.api.AccountsListFlowBus;
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PromoDepositWebViewActivity_MembersInjector implements MembersInjector<PromoDepositWebViewActivity> {
  /**
   * The providers are public and final, so other code may read them but cannot replace them after
   * construction.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<KYCStateMachine> stateMachineProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider;

  public final Provider<TerminalConnection> terminalConnectionProvider;

  public final Provider<AccountsListFlowBus> accountsListFlowBusProvider;

  public final Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public PromoDepositWebViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<KYCStateMachine> stateMachineProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider,
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<AccountsListFlowBus> accountsListFlowBusProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.accountsListBottomSheetFactoryProvider = accountsListBottomSheetFactoryProvider;
    this.terminalConnectionProvider = terminalConnectionProvider;
    this.accountsListFlowBusProvider = accountsListFlowBusProvider;
    this.webViewThemeSwitcherProvider = webViewThemeSwitcherProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; each call builds a new
   * injector.
   */
  public static MembersInjector<PromoDepositWebViewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<KYCStateMachine> stateMachineProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider,
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<AccountsListFlowBus> accountsListFlowBusProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider) {
    return new PromoDepositWebViewActivity_MembersInjector(fragmentInjectorProvider, stateMachineProvider, appAnalyticsProvider, accountsListBottomSheetFactoryProvider, terminalConnectionProvider, accountsListFlowBusProvider, webViewThemeSwitcherProvider);
  }

  @Override
  public void injectMembers(PromoDepositWebViewActivity instance) {
    // The fragment injector is set first, through the same DaggerProfileActivity_MembersInjector
    // method that the MT5WebTerminalActivity injector uses, so no method of this class writes that
    // field.
    DaggerProfileActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    // Each get happens just before its own assignment. If the terminal connection provider throws,
    // for example, the state machine, analytics and bottom sheet factory fields are already set,
    // while the terminal connection, flow bus and theme switcher fields stay unassigned.
    injectStateMachine(instance, stateMachineProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectAccountsListBottomSheetFactory(instance, accountsListBottomSheetFactoryProvider.get());
    injectTerminalConnection(instance, terminalConnectionProvider.get());
    injectAccountsListFlowBus(instance, accountsListFlowBusProvider.get());
    injectWebViewThemeSwitcher(instance, webViewThemeSwitcherProvider.get());
  }

  /**
   * Each setter writes its field directly and does no null check, so a null argument is stored as
   * it is. The annotation names the fully qualified field that the setter targets.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.web.PromoDepositWebViewActivity.stateMachine")
  public static void injectStateMachine(PromoDepositWebViewActivity instance,
      KYCStateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.web.PromoDepositWebViewActivity.appAnalytics")
  public static void injectAppAnalytics(PromoDepositWebViewActivity instance,
      AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.web.PromoDepositWebViewActivity.accountsListBottomSheetFactory")
  public static void injectAccountsListBottomSheetFactory(PromoDepositWebViewActivity instance,
      AccountsListBottomSheetFactory accountsListBottomSheetFactory) {
    instance.accountsListBottomSheetFactory = accountsListBottomSheetFactory;
  }

  /**
   * Renaming PromoDepositWebViewActivity.terminalConnection or making it private would break this
   * assignment and leave the annotation naming a field that no longer matches.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.web.PromoDepositWebViewActivity.terminalConnection")
  public static void injectTerminalConnection(PromoDepositWebViewActivity instance,
      TerminalConnection terminalConnection) {
    instance.terminalConnection = terminalConnection;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.web.PromoDepositWebViewActivity.accountsListFlowBus")
  public static void injectAccountsListFlowBus(PromoDepositWebViewActivity instance,
      AccountsListFlowBus accountsListFlowBus) {
    instance.accountsListFlowBus = accountsListFlowBus;
  }

  /**
   * The theme switcher is the last field set, so it is the first one left unassigned if any
   * earlier provider throws.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.web.PromoDepositWebViewActivity.webViewThemeSwitcher")
  public static void injectWebViewThemeSwitcher(PromoDepositWebViewActivity instance,
      WebViewThemeSwitcher webViewThemeSwitcher) {
    instance.webViewThemeSwitcher = webViewThemeSwitcher;
  }
}
