/*
 * Dagger factory for the DestinationRouter binding supplied by ActionsModule's
 * provideNotificationsDestinationRouter method. It keeps one Provider for each of the sixteen
 * arguments that method takes, among them analytics, the current-activity provider, the action
 * navigator, the accounts-list bottom sheet factory and flow bus, and a set of feature navigators.
 * On get() it resolves all sixteen providers and hands the values to the static method. That
 * method calls the module's INSTANCE and rejects a null result. The factory keeps no reference to
 * what it builds, so every get() calls the module method again with freshly resolved arguments.
 */
package com.miralio.android.pa.di.feature.actions;

import com.miralio.android.pa.di.feature.actions.navigator.ActionNavigator;
import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider;
import com.miralio.createnew.api.CreateNewAccountNavigator;
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory;
import com.miralio.features.accountlist.api.AccountsListFlowBus;
import com.miralio.features.actions.api.DestinationRouter;
import com.miralio.features.calculator.api.CalculatorNavigator;
import com.miralio.features.chat.api.ChatNavigator;
import com.miralio.features.exd.api.presentation.navigator.ExdNavigator;
import com.miralio.features.kyc.api.presentation.KycScreenNavigator;
import com.miralio.features.movers.api.MoversNavigator;
import com.miralio.features.news.api.NewsNavigator;
import com.miralio.features.securitysettings.api.SecuritySettingsNavigator;
import com.miralio.notificationcenter.api.NotificationCenterNavigator;
import com.miralio.premier.api.PremierNavigator;
import com.miralio.tradingterminalswitcher.api.FenveRenSwitcherNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the binding as unscoped; this factory never holds on to a router it
 * has returned.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActionsModule_ProvideNotificationsDestinationRouterFactory implements Factory<DestinationRouter> {
  // Each provider field stays unresolved until get(), so building the factory creates no navigator
  // or other dependency; the sixteen fields match the module method's parameters one to one.
  public final Provider<AppAnalytics> analyticsProvider;

  // The doubled suffix comes from the type: this is a Provider whose value is itself a
  // CurrentActivityProvider.
  public final Provider<CurrentActivityProvider> currentActivityProviderProvider;

  public final Provider<ActionNavigator> actionNavigatorProvider;

  public final Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider;

  public final Provider<AccountsListFlowBus> accountsListFlowBusProvider;

  public final Provider<PremierNavigator> premierNavigatorProvider;

  public final Provider<NotificationCenterNavigator> notificationCenterNavigatorProvider;

  public final Provider<SecuritySettingsNavigator> securitySettingsNavigatorProvider;

  public final Provider<FenveRenSwitcherNavigator> fenveRenSwitcherNavigatorProvider;

  public final Provider<CreateNewAccountNavigator> createNewAccountNavigatorProvider;

  public final Provider<ExdNavigator> exdNavigatorProvider;

  public final Provider<CalculatorNavigator> calculatorNavigatorProvider;

  public final Provider<ChatNavigator> chatNavigatorProvider;

  public final Provider<KycScreenNavigator> kycScreenNavigatorProvider;

  public final Provider<NewsNavigator> newsNavigatorProvider;

  public final Provider<MoversNavigator> moversNavigatorProvider;

  // Stores the providers without calling them; because all sixteen parameter types differ, passing
  // them in a swapped order would fail to compile rather than mix up dependencies.
  public ActionsModule_ProvideNotificationsDestinationRouterFactory(
      Provider<AppAnalytics> analyticsProvider,
      Provider<CurrentActivityProvider> currentActivityProviderProvider,
      Provider<ActionNavigator> actionNavigatorProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider,
      Provider<AccountsListFlowBus> accountsListFlowBusProvider,
      Provider<PremierNavigator> premierNavigatorProvider,
      Provider<NotificationCenterNavigator> notificationCenterNavigatorProvider,
      Provider<SecuritySettingsNavigator> securitySettingsNavigatorProvider,
      Provider<FenveRenSwitcherNavigator> fenveRenSwitcherNavigatorProvider,
      Provider<CreateNewAccountNavigator> createNewAccountNavigatorProvider,
      Provider<ExdNavigator> exdNavigatorProvider,
      Provider<CalculatorNavigator> calculatorNavigatorProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<KycScreenNavigator> kycScreenNavigatorProvider,
      Provider<NewsNavigator> newsNavigatorProvider,
      Provider<MoversNavigator> moversNavigatorProvider) {
    // Plain assignments only, so their order has no effect; no provider is touched until get().
    this.analyticsProvider = analyticsProvider;
    this.currentActivityProviderProvider = currentActivityProviderProvider;
    this.actionNavigatorProvider = actionNavigatorProvider;
    this.accountsListBottomSheetFactoryProvider = accountsListBottomSheetFactoryProvider;
    this.accountsListFlowBusProvider = accountsListFlowBusProvider;
    this.premierNavigatorProvider = premierNavigatorProvider;
    this.notificationCenterNavigatorProvider = notificationCenterNavigatorProvider;
    this.securitySettingsNavigatorProvider = securitySettingsNavigatorProvider;
    this.fenveRenSwitcherNavigatorProvider = fenveRenSwitcherNavigatorProvider;
    this.createNewAccountNavigatorProvider = createNewAccountNavigatorProvider;
    this.exdNavigatorProvider = exdNavigatorProvider;
    this.calculatorNavigatorProvider = calculatorNavigatorProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
    this.kycScreenNavigatorProvider = kycScreenNavigatorProvider;
    this.newsNavigatorProvider = newsNavigatorProvider;
    this.moversNavigatorProvider = moversNavigatorProvider;
  }

  @Override
  public DestinationRouter get() {
    // Resolves every provider on each call, left to right in parameter order; an exception from
    // any provider ends the call before the module method runs, and the later providers are never
    // asked.
    return provideNotificationsDestinationRouter(analyticsProvider.get(), currentActivityProviderProvider.get(), actionNavigatorProvider.get(), accountsListBottomSheetFactoryProvider.get(), accountsListFlowBusProvider.get(), premierNavigatorProvider.get(), notificationCenterNavigatorProvider.get(), securitySettingsNavigatorProvider.get(), fenveRenSwitcherNavigatorProvider.get(), createNewAccountNavigatorProvider.get(), exdNavigatorProvider.get(), calculatorNavigatorProvider.get(), chatNavigatorProvider.get(), kycScreenNavigatorProvider.get(), newsNavigatorProvider.get(), moversNavigatorProvider.get());
  }

  // Behaves exactly like the public constructor: it wraps the sixteen providers in a new factory
  // and resolves none of them.
  public static ActionsModule_ProvideNotificationsDestinationRouterFactory create(
      Provider<AppAnalytics> analyticsProvider,
      Provider<CurrentActivityProvider> currentActivityProviderProvider,
      Provider<ActionNavigator> actionNavigatorProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider,
      Provider<AccountsListFlowBus> accountsListFlowBusProvider,
      Provider<PremierNavigator> premierNavigatorProvider,
      Provider<NotificationCenterNavigator> notificationCenterNavigatorProvider,
      Provider<SecuritySettingsNavigator> securitySettingsNavigatorProvider,
      Provider<FenveRenSwitcherNavigator> fenveRenSwitcherNavigatorProvider,
      Provider<CreateNewAccountNavigator> createNewAccountNavigatorProvider,
      Provider<ExdNavigator> exdNavigatorProvider,
      Provider<CalculatorNavigator> calculatorNavigatorProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<KycScreenNavigator> kycScreenNavigatorProvider,
      Provider<NewsNavigator> newsNavigatorProvider,
      Provider<MoversNavigator> moversNavigatorProvider) {
    return new ActionsModule_ProvideNotificationsDestinationRouterFactory(analyticsProvider, currentActivityProviderProvider, actionNavigatorProvider, accountsListBottomSheetFactoryProvider, accountsListFlowBusProvider, premierNavigatorProvider, notificationCenterNavigatorProvider, securitySettingsNavigatorProvider, fenveRenSwitcherNavigatorProvider, createNewAccountNavigatorProvider, exdNavigatorProvider, calculatorNavigatorProvider, chatNavigatorProvider, kycScreenNavigatorProvider, newsNavigatorProvider, moversNavigatorProvider);
  }

  // Static form of the binding for callers that already hold the sixteen values, letting them skip
  // the providers entirely; get() also routes through here, so both paths share the same null
  // check.
  public static DestinationRouter provideNotificationsDestinationRouter(AppAnalytics analytics,
      CurrentActivityProvider currentActivityProvider, ActionNavigator actionNavigator,
      AccountsListBottomSheetFactory accountsListBottomSheetFactory,
      AccountsListFlowBus accountsListFlowBus, PremierNavigator premierNavigator,
      NotificationCenterNavigator notificationCenterNavigator,
      SecuritySettingsNavigator securitySettingsNavigator,
      FenveRenSwitcherNavigator fenveRenSwitcherNavigator,
      CreateNewAccountNavigator createNewAccountNavigator, ExdNavigator exdNavigator,
      CalculatorNavigator calculatorNavigator, ChatNavigator chatNavigator,
      KycScreenNavigator kycScreenNavigator, NewsNavigator newsNavigator,
      MoversNavigator moversNavigator) {
    // INSTANCE is a static member of ActionsModule, so every call goes to the same module object;
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null router never leaves this factory, and a non-null result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(ActionsModule.INSTANCE.provideNotificationsDestinationRouter(analytics, currentActivityProvider, actionNavigator, accountsListBottomSheetFactory, accountsListFlowBus, premierNavigator, notificationCenterNavigator, securitySettingsNavigator, fenveRenSwitcherNavigator, createNewAccountNavigator, exdNavigator, calculatorNavigator, chatNavigator, kycScreenNavigator, newsNavigator, moversNavigator));
  }
}
