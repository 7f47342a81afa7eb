/*
 * Fills the injectable fields of a TabTradeFragment after it has been constructed. The injector
 * holds one provider per dependency. injectMembers resolves each provider once and writes the
 * results into the fragment in a fixed order: first the child fragment injector, through the base
 * class's injector, then ten fields declared on TabTradeFragment. Each static inject method
 * assigns one field, so other code can set a single dependency without the providers. Because the
 * methods write the fields directly, those fields cannot be private in TabTradeFragment.
 */
package com.miralio.feature.tabs.trade.impl.presentation.view;

import com.miralio.card.api.AccountCardFragmentFactory;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory;
import com.miralio.features.jalnolio.api.JalnoLio;
import com.miralio.features.jalnolio.api.presentation.overlay.JalnoLioOverlay;
import com.miralio.features.kyc.api.presentation.KYCStateMachine;
import com.miralio.features.pricealert.api.presentation.flow.factory.PriceAlertsFlowFragmentFactory;
import com.miralio.features.watchlist.api.InstrumentsDialogFactory;
import com.miralio.features.watchlist.api.WatchlistNavigator;
import com.miralio.navigation.api.Router;
import com.miralio.tabs.api.di.TabRouterQualifier;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Lists TabRouterQualifier because tabRouter is the only qualified dependency, so only a Router
 * bound under that qualifier can fill it.
 */
@QualifierMetadata("com.miralio.tabs.api.di.TabRouterQualifier")
@DaggerGenerated
public final class TabTradeFragment_MembersInjector implements MembersInjector<TabTradeFragment> {
  /**
   * Feeds a field of the base class DaggerViewBindingFragment, not a field declared on
   * TabTradeFragment.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<KYCStateMachine> stateMachineProvider;

  public final Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  /**
   * Must supply the Router bound under TabRouterQualifier; an unqualified Router binding is a
   * separate binding.
   */
  public final Provider<Router> tabRouterProvider;

  public final Provider<JalnoLioOverlay> jalnoLioOverlayProvider;

  /**
   * Despite its name, this provider yields a JalnoLio, and that value goes into the fragment's
   * tutorial field.
   */
  public final Provider<JalnoLio> tutorialProvider;

  public final Provider<PriceAlertsFlowFragmentFactory> priceAlertsFlowFragmentFactoryProvider;

  public final Provider<AccountCardFragmentFactory> accountCardFragmentFactoryProvider;

  public final Provider<WatchlistNavigator> watchlistNavigatorProvider;

  public final Provider<InstrumentsDialogFactory> instrumentsDialogFactoryProvider;

  /**
   * Takes eleven providers and stores them unchanged. The order matches create() and the order in
   * which injectMembers uses them.
   */
  public TabTradeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<KYCStateMachine> stateMachineProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<Router> tabRouterProvider,
      Provider<JalnoLioOverlay> jalnoLioOverlayProvider,
      Provider<JalnoLio> tutorialProvider,
      Provider<PriceAlertsFlowFragmentFactory> priceAlertsFlowFragmentFactoryProvider,
      Provider<AccountCardFragmentFactory> accountCardFragmentFactoryProvider,
      Provider<WatchlistNavigator> watchlistNavigatorProvider,
      Provider<InstrumentsDialogFactory> instrumentsDialogFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.accountsListBottomSheetFactoryProvider = accountsListBottomSheetFactoryProvider;
    this.factoryProvider = factoryProvider;
    this.tabRouterProvider = tabRouterProvider;
    this.jalnoLioOverlayProvider = jalnoLioOverlayProvider;
    this.tutorialProvider = tutorialProvider;
    this.priceAlertsFlowFragmentFactoryProvider = priceAlertsFlowFragmentFactoryProvider;
    this.accountCardFragmentFactoryProvider = accountCardFragmentFactoryProvider;
    this.watchlistNavigatorProvider = watchlistNavigatorProvider;
    this.instrumentsDialogFactoryProvider = instrumentsDialogFactoryProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class. The eleven provider
   * types all differ, so passing them in the wrong order fails to compile.
   */
  public static MembersInjector<TabTradeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<KYCStateMachine> stateMachineProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<Router> tabRouterProvider,
      Provider<JalnoLioOverlay> jalnoLioOverlayProvider,
      Provider<JalnoLio> tutorialProvider,
      Provider<PriceAlertsFlowFragmentFactory> priceAlertsFlowFragmentFactoryProvider,
      Provider<AccountCardFragmentFactory> accountCardFragmentFactoryProvider,
      Provider<WatchlistNavigator> watchlistNavigatorProvider,
      Provider<InstrumentsDialogFactory> instrumentsDialogFactoryProvider) {
    return new TabTradeFragment_MembersInjector(childFragmentInjectorProvider, stateMachineProvider, accountsListBottomSheetFactoryProvider, factoryProvider, tabRouterProvider, jalnoLioOverlayProvider, tutorialProvider, priceAlertsFlowFragmentFactoryProvider, accountCardFragmentFactoryProvider, watchlistNavigatorProvider, instrumentsDialogFactoryProvider);
  }

  /**
   * Each provider's get() runs once per call. Injecting the same fragment twice resolves all
   * eleven values again and overwrites every field.
   */
  @Override
  public void injectMembers(TabTradeFragment instance) {
    // Supertype members are injected before subclass members. The base class's own static injector
    // sets the child fragment injector, which keeps that field's assignment inside the class that
    // declares it.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The remaining calls each resolve one provider and pass the value to the matching static
    // setter below.
    injectStateMachine(instance, stateMachineProvider.get());
    injectAccountsListBottomSheetFactory(instance, accountsListBottomSheetFactoryProvider.get());
    injectFactory(instance, factoryProvider.get());
    // Uses the qualified provider, so the fragment receives the tab-scoped Router binding, not a
    // general one.
    injectTabRouter(instance, tabRouterProvider.get());
    injectJalnoLioOverlay(instance, jalnoLioOverlayProvider.get());
    injectTutorial(instance, tutorialProvider.get());
    injectPriceAlertsFlowFragmentFactory(instance, priceAlertsFlowFragmentFactoryProvider.get());
    injectAccountCardFragmentFactory(instance, accountCardFragmentFactoryProvider.get());
    injectWatchlistNavigator(instance, watchlistNavigatorProvider.get());
    injectInstrumentsDialogFactory(instance, instrumentsDialogFactoryProvider.get());
  }

  /**
   * Each static setter is a plain assignment with no checks; a null argument leaves the field
   * null.
   */
  @InjectedFieldSignature("com.miralio.feature.tabs.trade.impl.presentation.view.TabTradeFragment.stateMachine")
  public static void injectStateMachine(TabTradeFragment instance, KYCStateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  @InjectedFieldSignature("com.miralio.feature.tabs.trade.impl.presentation.view.TabTradeFragment.accountsListBottomSheetFactory")
  public static void injectAccountsListBottomSheetFactory(TabTradeFragment instance,
      AccountsListBottomSheetFactory accountsListBottomSheetFactory) {
    instance.accountsListBottomSheetFactory = accountsListBottomSheetFactory;
  }

  @InjectedFieldSignature("com.miralio.feature.tabs.trade.impl.presentation.view.TabTradeFragment.factory")
  public static void injectFactory(TabTradeFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * The qualifier on the setter records which Router binding its parameter stands for.
   */
  @InjectedFieldSignature("com.miralio.feature.tabs.trade.impl.presentation.view.TabTradeFragment.tabRouter")
  @TabRouterQualifier
  public static void injectTabRouter(TabTradeFragment instance, Router tabRouter) {
    instance.tabRouter = tabRouter;
  }

  @InjectedFieldSignature("com.miralio.feature.tabs.trade.impl.presentation.view.TabTradeFragment.jalnoLioOverlay")
  public static void injectJalnoLioOverlay(TabTradeFragment instance,
      JalnoLioOverlay jalnoLioOverlay) {
    instance.jalnoLioOverlay = jalnoLioOverlay;
  }

  /**
   * Fills the field named tutorial with a JalnoLio value, matching tutorialProvider above.
   */
  @InjectedFieldSignature("com.miralio.feature.tabs.trade.impl.presentation.view.TabTradeFragment.tutorial")
  public static void injectTutorial(TabTradeFragment instance, JalnoLio tutorial) {
    instance.tutorial = tutorial;
  }

  @InjectedFieldSignature("com.miralio.feature.tabs.trade.impl.presentation.view.TabTradeFragment.priceAlertsFlowFragmentFactory")
  public static void injectPriceAlertsFlowFragmentFactory(TabTradeFragment instance,
      PriceAlertsFlowFragmentFactory priceAlertsFlowFragmentFactory) {
    instance.priceAlertsFlowFragmentFactory = priceAlertsFlowFragmentFactory;
  }

  @InjectedFieldSignature("com.miralio.feature.tabs.trade.impl.presentation.view.TabTradeFragment.accountCardFragmentFactory")
  public static void injectAccountCardFragmentFactory(TabTradeFragment instance,
      AccountCardFragmentFactory accountCardFragmentFactory) {
    instance.accountCardFragmentFactory = accountCardFragmentFactory;
  }

  @InjectedFieldSignature("com.miralio.feature.tabs.trade.impl.presentation.view.TabTradeFragment.watchlistNavigator")
  public static void injectWatchlistNavigator(TabTradeFragment instance,
      WatchlistNavigator watchlistNavigator) {
    instance.watchlistNavigator = watchlistNavigator;
  }

  @InjectedFieldSignature("com.miralio.feature.tabs.trade.impl.presentation.view.TabTradeFragment.instrumentsDialogFactory")
  public static void injectInstrumentsDialogFactory(TabTradeFragment instance,
      InstrumentsDialogFactory instrumentsDialogFactory) {
    instance.instrumentsDialogFactory = instrumentsDialogFactory;
  }
}
