/*
 * Fills the injectable fields of a PromoDepositWebViewActivity from seven providers. injectMembers
 * pulls one value from each provider and passes it to a setter. It sets the fragment injector
 * first, through DaggerProfileActivity_MembersInjector, and then the six fields that this class
 * assigns. The static setters write the fields directly, so those activity fields cannot be
 * private. Because the setters are public, each one can also be called on its own to set a single
 * field.
 */
package com.miralio.features.promodeposit.impl.presentation;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.presentation.di.DaggerProfileActivity_MembersInjector;
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory;
import com.miralio.features.accountlist.api.AccountsListFlowBus;
import com.miralio.features.kyc.api.presentation.KYCStateMachine;
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PromoDepositWebViewActivity_MembersInjector implements MembersInjector<PromoDepositWebViewActivity> {
  /**
   * Its value goes to the activity through DaggerProfileActivity_MembersInjector's helper, not
   * through a setter declared in this class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider;

  public final Provider<TerminalConnection> terminalConnectionProvider;

  public final Provider<AccountsListFlowBus> accountsListFlowBusProvider;

  public final Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider;

  public final Provider<KYCStateMachine> kycStateMachineProvider;

  /**
   * The providers are only stored here; none is called until injectMembers runs.
   */
  public PromoDepositWebViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider,
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<AccountsListFlowBus> accountsListFlowBusProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider,
      Provider<KYCStateMachine> kycStateMachineProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.accountsListBottomSheetFactoryProvider = accountsListBottomSheetFactoryProvider;
    this.terminalConnectionProvider = terminalConnectionProvider;
    this.accountsListFlowBusProvider = accountsListFlowBusProvider;
    this.webViewThemeSwitcherProvider = webViewThemeSwitcherProvider;
    this.kycStateMachineProvider = kycStateMachineProvider;
  }

  /**
   * Static entry point taking the same providers in the same order as the constructor, and
   * returning a new injector on every call.
   */
  public static MembersInjector<PromoDepositWebViewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider,
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<AccountsListFlowBus> accountsListFlowBusProvider,
      Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider,
      Provider<KYCStateMachine> kycStateMachineProvider) {
    return new PromoDepositWebViewActivity_MembersInjector(dispatchingInjectorProvider, appAnalyticsProvider, accountsListBottomSheetFactoryProvider, terminalConnectionProvider, accountsListFlowBusProvider, webViewThemeSwitcherProvider, kycStateMachineProvider);
  }

  @Override
  public void injectMembers(PromoDepositWebViewActivity instance) {
    // This field is assigned by another class's static helper, which receives this activity as its
    // target.
    DaggerProfileActivity_MembersInjector.injectFragmentInjector(instance, dispatchingInjectorProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectAccountsListBottomSheetFactory(instance, accountsListBottomSheetFactoryProvider.get());
    injectTerminalConnection(instance, terminalConnectionProvider.get());
    injectAccountsListFlowBus(instance, accountsListFlowBusProvider.get());
    injectWebViewThemeSwitcher(instance, webViewThemeSwitcherProvider.get());
    injectKycStateMachine(instance, kycStateMachineProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes.
   */
  @InjectedFieldSignature("com.miralio.features.promodeposit.impl.presentation.PromoDepositWebViewActivity.appAnalytics")
  public static void injectAppAnalytics(PromoDepositWebViewActivity instance,
      AppAnalytics appAnalytics) {
    // Plain assignment with no null check; whatever the caller passes is stored as is.
    instance.appAnalytics = appAnalytics;
  }

  @InjectedFieldSignature("com.miralio.features.promodeposit.impl.presentation.PromoDepositWebViewActivity.accountsListBottomSheetFactory")
  public static void injectAccountsListBottomSheetFactory(PromoDepositWebViewActivity instance,
      AccountsListBottomSheetFactory accountsListBottomSheetFactory) {
    instance.accountsListBottomSheetFactory = accountsListBottomSheetFactory;
  }

  @InjectedFieldSignature("com.miralio.features.promodeposit.impl.presentation.PromoDepositWebViewActivity.terminalConnection")
  public static void injectTerminalConnection(PromoDepositWebViewActivity instance,
      TerminalConnection terminalConnection) {
    instance.terminalConnection = terminalConnection;
  }

  @InjectedFieldSignature("com.miralio.features.promodeposit.impl.presentation.PromoDepositWebViewActivity.accountsListFlowBus")
  public static void injectAccountsListFlowBus(PromoDepositWebViewActivity instance,
      AccountsListFlowBus accountsListFlowBus) {
    instance.accountsListFlowBus = accountsListFlowBus;
  }

  @InjectedFieldSignature("com.miralio.features.promodeposit.impl.presentation.PromoDepositWebViewActivity.webViewThemeSwitcher")
  public static void injectWebViewThemeSwitcher(PromoDepositWebViewActivity instance,
      WebViewThemeSwitcher webViewThemeSwitcher) {
    instance.webViewThemeSwitcher = webViewThemeSwitcher;
  }

  @InjectedFieldSignature("com.miralio.features.promodeposit.impl.presentation.PromoDepositWebViewActivity.kycStateMachine")
  public static void injectKycStateMachine(PromoDepositWebViewActivity instance,
      KYCStateMachine kycStateMachine) {
    // This is the last field injectMembers sets; nothing in this class reads any field back.
    instance.kycStateMachine = kycStateMachine;
  }
}
