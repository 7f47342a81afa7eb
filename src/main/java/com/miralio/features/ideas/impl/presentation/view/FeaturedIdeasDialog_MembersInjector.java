/*
 * Fills the injectable fields of a FeaturedIdeasDialog after the dialog object already exists.
 * injectMembers first hands the child fragment injector to the base dialog class's injector. It
 * then resolves each of the seven remaining providers and writes each value straight into the
 * matching field through a static inject method. The static methods can also be called alone to
 * set a single field. Because these are direct field writes, the target fields must stay visible
 * to this package and keep their names and types.
 */
package com.miralio.features.ideas.impl.presentation.view;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory;
import com.miralio.features.accountlist.api.AccountsListFlowBus;
import com.miralio.features.kyc.api.presentation.KYCStateMachine;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FeaturedIdeasDialog_MembersInjector implements MembersInjector<FeaturedIdeasDialog> {
  /**
   * Feeds the base class's injector rather than a field declared on FeaturedIdeasDialog itself.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<KYCStateMachine> stateMachineProvider;

  public final Provider<TerminalConnection> terminalProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider;

  public final Provider<AccountsListFlowBus> accountsListFlowBusProvider;

  public FeaturedIdeasDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<KYCStateMachine> stateMachineProvider,
      Provider<TerminalConnection> terminalProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider,
      Provider<AccountsListFlowBus> accountsListFlowBusProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.terminalProvider = terminalProvider;
    this.factoryProvider = factoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.accountsListBottomSheetFactoryProvider = accountsListBottomSheetFactoryProvider;
    this.accountsListFlowBusProvider = accountsListFlowBusProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers. It only wraps the eight providers in a new injector and resolves none of them.
   */
  public static MembersInjector<FeaturedIdeasDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<KYCStateMachine> stateMachineProvider,
      Provider<TerminalConnection> terminalProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider,
      Provider<AccountsListFlowBus> accountsListFlowBusProvider) {
    return new FeaturedIdeasDialog_MembersInjector(childFragmentInjectorProvider, stateMachineProvider, terminalProvider, factoryProvider, appConfigProvider, appAnalyticsProvider, accountsListBottomSheetFactoryProvider, accountsListFlowBusProvider);
  }

  @Override
  public void injectMembers(FeaturedIdeasDialog instance) {
    // Runs the base dialog class's injection first, so the inherited child fragment injector is
    // set before any of the dialog's own fields.
    DaggerViewBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Each provider is resolved once per injectMembers call. Injecting the same dialog twice asks
    // every provider again and overwrites the earlier values.
    injectStateMachine(instance, stateMachineProvider.get());
    injectTerminal(instance, terminalProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectAccountsListBottomSheetFactory(instance, accountsListBottomSheetFactoryProvider.get());
    injectAccountsListFlowBus(instance, accountsListFlowBusProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. Its string has to keep
   * matching the field's class and name if either is renamed.
   */
  @InjectedFieldSignature("com.miralio.features.ideas.impl.presentation.view.FeaturedIdeasDialog.stateMachine")
  public static void injectStateMachine(FeaturedIdeasDialog instance, KYCStateMachine stateMachine) {
    // A plain field write with no null check, so a null argument leaves the field null.
    instance.stateMachine = stateMachine;
  }

  @InjectedFieldSignature("com.miralio.features.ideas.impl.presentation.view.FeaturedIdeasDialog.terminal")
  public static void injectTerminal(FeaturedIdeasDialog instance, TerminalConnection terminal) {
    instance.terminal = terminal;
  }

  @InjectedFieldSignature("com.miralio.features.ideas.impl.presentation.view.FeaturedIdeasDialog.factory")
  public static void injectFactory(FeaturedIdeasDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.ideas.impl.presentation.view.FeaturedIdeasDialog.appConfig")
  public static void injectAppConfig(FeaturedIdeasDialog instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.miralio.features.ideas.impl.presentation.view.FeaturedIdeasDialog.appAnalytics")
  public static void injectAppAnalytics(FeaturedIdeasDialog instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  @InjectedFieldSignature("com.miralio.features.ideas.impl.presentation.view.FeaturedIdeasDialog.accountsListBottomSheetFactory")
  public static void injectAccountsListBottomSheetFactory(FeaturedIdeasDialog instance,
      AccountsListBottomSheetFactory accountsListBottomSheetFactory) {
    instance.accountsListBottomSheetFactory = accountsListBottomSheetFactory;
  }

  @InjectedFieldSignature("com.miralio.features.ideas.impl.presentation.view.FeaturedIdeasDialog.accountsListFlowBus")
  public static void injectAccountsListFlowBus(FeaturedIdeasDialog instance,
      AccountsListFlowBus accountsListFlowBus) {
    // The last of the eight assignments. Adding a new injected field to the dialog takes its own
    // provider field, constructor parameter, create parameter, inject method and a call in
    // injectMembers.
    instance.accountsListFlowBus = accountsListFlowBus;
  }
}
