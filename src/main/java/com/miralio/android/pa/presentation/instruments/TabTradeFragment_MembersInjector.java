/*
 * Fills the injectable fields of a TabTradeFragment from nine Providers that one injector instance
 * keeps for its lifetime. The constructor, or the static create, only stores the providers.
 * injectMembers later calls get() on each of them and passes each value to a static setter that
 * assigns one field of the fragment. The child fragment injector goes to
 * DaggerViewBindingFragment_MembersInjector, so the field kept by that base class is set before
 * the fragment's own fields. Each static setter can also be called alone with a ready value to set
 * one field without any provider.
 */
package com.miralio.android.pa.presentation.instruments;

import com.miralio.android.pa.navigation.Navigator;
import com.miralio.android.pa.presentation.kyc.KYCStateMachine;
import com.miralio.android.pa.presentation.main.tabs.router.TabRouter;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory;
import com.miralio.features.jalnolio.api.JalnoLio;
import com.miralio.features.jalnolio.api.presentation.overlay.JalnoLioOverlay;
import com.miralio.features.pricealert.api.presentation.flow.factory.PriceAlertsFlowFragmentFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * An empty QualifierMetadata records that none of the nine dependencies is requested under a
 * qualifier annotation, so each is matched by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class TabTradeFragment_MembersInjector implements MembersInjector<TabTradeFragment> {
  /**
   * No setter in this class writes the DispatchingAndroidInjector; injectMembers routes it to the
   * base-class injector instead.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<KYCStateMachine> stateMachineProvider;

  public final Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<TabRouter> tabRouterProvider;

  public final Provider<JalnoLioOverlay> jalnoLioOverlayProvider;

  /**
   * Holds the JalnoLio dependency, which ends up in the fragment field named tutorial rather than
   * in one named after its type.
   */
  public final Provider<JalnoLio> tutorialProvider;

  public final Provider<PriceAlertsFlowFragmentFactory> priceAlertsFlowFragmentFactoryProvider;

  /**
   * Stores the providers without calling get(), so no dependency is created until injectMembers
   * runs. The argument order here must match the order create passes them in.
   */
  public TabTradeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<KYCStateMachine> stateMachineProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TabRouter> tabRouterProvider,
      Provider<JalnoLioOverlay> jalnoLioOverlayProvider,
      Provider<JalnoLio> tutorialProvider,
      Provider<PriceAlertsFlowFragmentFactory> priceAlertsFlowFragmentFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.accountsListBottomSheetFactoryProvider = accountsListBottomSheetFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tabRouterProvider = tabRouterProvider;
    this.jalnoLioOverlayProvider = jalnoLioOverlayProvider;
    this.tutorialProvider = tutorialProvider;
    this.priceAlertsFlowFragmentFactoryProvider = priceAlertsFlowFragmentFactoryProvider;
  }

  /**
   * Forwards the nine providers unchanged to the constructor and exposes the result only as a
   * MembersInjector.
   */
  public static MembersInjector<TabTradeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<KYCStateMachine> stateMachineProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TabRouter> tabRouterProvider,
      Provider<JalnoLioOverlay> jalnoLioOverlayProvider,
      Provider<JalnoLio> tutorialProvider,
      Provider<PriceAlertsFlowFragmentFactory> priceAlertsFlowFragmentFactoryProvider) {
    return new TabTradeFragment_MembersInjector(childFragmentInjectorProvider, navigatorProvider, stateMachineProvider, accountsListBottomSheetFactoryProvider, viewModelFactoryProvider, tabRouterProvider, jalnoLioOverlayProvider, tutorialProvider, priceAlertsFlowFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(TabTradeFragment instance) {
    // The base-class field goes first, then the fragment's own fields in the order the providers
    // are declared.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectStateMachine(instance, stateMachineProvider.get());
    injectAccountsListBottomSheetFactory(instance, accountsListBottomSheetFactoryProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectTabRouter(instance, tabRouterProvider.get());
    injectJalnoLioOverlay(instance, jalnoLioOverlayProvider.get());
    injectTutorial(instance, tutorialProvider.get());
    injectPriceAlertsFlowFragmentFactory(instance, priceAlertsFlowFragmentFactoryProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes, so the fragment field must stay
   * visible to this package and keep this name.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.instruments.TabTradeFragment.navigator")
  public static void injectNavigator(TabTradeFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.instruments.TabTradeFragment.stateMachine")
  public static void injectStateMachine(TabTradeFragment instance, KYCStateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.instruments.TabTradeFragment.accountsListBottomSheetFactory")
  public static void injectAccountsListBottomSheetFactory(TabTradeFragment instance,
      AccountsListBottomSheetFactory accountsListBottomSheetFactory) {
    instance.accountsListBottomSheetFactory = accountsListBottomSheetFactory;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.instruments.TabTradeFragment.factory")
  public static void injectFactory(TabTradeFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.instruments.TabTradeFragment.tabRouter")
  public static void injectTabRouter(TabTradeFragment instance, TabRouter tabRouter) {
    instance.tabRouter = tabRouter;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.instruments.TabTradeFragment.jalnoLioOverlay")
  public static void injectJalnoLioOverlay(TabTradeFragment instance,
      JalnoLioOverlay jalnoLioOverlay) {
    instance.jalnoLioOverlay = jalnoLioOverlay;
  }

  /**
   * Like the other setters, it assigns whatever it is given, null included, with no check.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.instruments.TabTradeFragment.tutorial")
  public static void injectTutorial(TabTradeFragment instance, JalnoLio tutorial) {
    instance.tutorial = tutorial;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.instruments.TabTradeFragment.priceAlertsFlowFragmentFactory")
  public static void injectPriceAlertsFlowFragmentFactory(TabTradeFragment instance,
      PriceAlertsFlowFragmentFactory priceAlertsFlowFragmentFactory) {
    instance.priceAlertsFlowFragmentFactory = priceAlertsFlowFragmentFactory;
  }
}
