/*
 * Supplies JalnoLioImpl instances to Dagger. The constructor or create captures fourteen
 * providers. Each get asks every provider for a value and hands the fourteen results to
 * newInstance, which calls the JalnoLioImpl constructor. The only state is the provider fields,
 * which are fixed at construction and read only by get, so one factory can serve any number of get
 * calls and each call builds a new JalnoLioImpl.
 */
package com.miralio.features.jalnolio.impl;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.features.jalnolio.api.presentation.overlay.JalnoLioOverlay;
import com.miralio.features.jalnolio.impl.domain.JalnoLioConfig;
import com.miralio.features.jalnolio.impl.domain.usecases.CreateDemoAccountUseCase;
import com.miralio.features.jalnolio.impl.domain.usecases.JalnoLioPushScheduler;
import com.miralio.features.jalnolio.impl.domain.usecases.ListenOrderOpenUseCase;
import com.miralio.features.jalnolio.impl.domain.usecases.ListenRealDepositActionUseCase;
import com.miralio.features.jalnolio.impl.domain.usecases.ListenTutorialAccountSelectedUseCase;
import com.miralio.features.jalnolio.impl.domain.usecases.SelectAccountsTabUseCase;
import com.miralio.features.jalnolio.impl.domain.usecases.SelectTradeTabUseCase;
import com.miralio.features.jalnolio.impl.domain.usecases.SubscribeToNonTradingNotificationsUseCase;
import com.miralio.features.jalnolio.impl.domain.usecases.UnsubscribeFromNonTradingNotificationsUseCase;
import com.miralio.features.jalnolio.impl.presentation.tooltips.TooltipsHolder;
import com.miralio.features.terminal.api.domain.usecases.SelectPortfolioTabUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for JalnoLioImpl. It keeps one Provider per constructor dependency, in the
 * same order as the JalnoLioImpl constructor. Nothing here caches the result, so whether
 * callers share one instance depends on the scope applied where this factory is used.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JalnoLioImpl_Factory implements Factory<JalnoLioImpl> {
  /**
   * Each provider field is public and final and is assigned once in the constructor. None is
   * called before get runs, so building the factory resolves no dependency at all.
   */
  public final Provider<JalnoLioConfig> configProvider;

  public final Provider<CreateDemoAccountUseCase> createDemoAccountUseCaseProvider;

  public final Provider<SubscribeToNonTradingNotificationsUseCase> subscribeToNonTradingNotificationsUseCaseProvider;

  public final Provider<UnsubscribeFromNonTradingNotificationsUseCase> unsubscribeFromNonTradingNotificationsUseCaseProvider;

  public final Provider<ListenOrderOpenUseCase> listenOrderOpenUseCaseProvider;

  public final Provider<ListenRealDepositActionUseCase> listenRealDepositActionUseCaseProvider;

  public final Provider<ListenTutorialAccountSelectedUseCase> listenTutorialAccountSelectedUseCaseProvider;

  public final Provider<SelectTradeTabUseCase> selectTradeTabUseCaseProvider;

  /**
   * This type comes from the terminal feature's api package, while the other use-case types here
   * come from this feature's own domain.usecases package.
   */
  public final Provider<SelectPortfolioTabUseCase> selectPortfolioTabUseCaseProvider;

  public final Provider<SelectAccountsTabUseCase> selectAccountsTabUseCaseProvider;

  public final Provider<JalnoLioPushScheduler> jalnoLioPushSchedulerProvider;

  public final Provider<TooltipsHolder> tooltipsHolderProvider;

  public final Provider<JalnoLioOverlay> jalnoLioOverlayProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  /**
   * The constructor only stores the providers and checks none of them for null. A null provider
   * surfaces as a NullPointerException only when get calls it.
   */
  public JalnoLioImpl_Factory(Provider<JalnoLioConfig> configProvider,
      Provider<CreateDemoAccountUseCase> createDemoAccountUseCaseProvider,
      Provider<SubscribeToNonTradingNotificationsUseCase> subscribeToNonTradingNotificationsUseCaseProvider,
      Provider<UnsubscribeFromNonTradingNotificationsUseCase> unsubscribeFromNonTradingNotificationsUseCaseProvider,
      Provider<ListenOrderOpenUseCase> listenOrderOpenUseCaseProvider,
      Provider<ListenRealDepositActionUseCase> listenRealDepositActionUseCaseProvider,
      Provider<ListenTutorialAccountSelectedUseCase> listenTutorialAccountSelectedUseCaseProvider,
      Provider<SelectTradeTabUseCase> selectTradeTabUseCaseProvider,
      Provider<SelectPortfolioTabUseCase> selectPortfolioTabUseCaseProvider,
      Provider<SelectAccountsTabUseCase> selectAccountsTabUseCaseProvider,
      Provider<JalnoLioPushScheduler> jalnoLioPushSchedulerProvider,
      Provider<TooltipsHolder> tooltipsHolderProvider,
      Provider<JalnoLioOverlay> jalnoLioOverlayProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.configProvider = configProvider;
    this.createDemoAccountUseCaseProvider = createDemoAccountUseCaseProvider;
    this.subscribeToNonTradingNotificationsUseCaseProvider = subscribeToNonTradingNotificationsUseCaseProvider;
    this.unsubscribeFromNonTradingNotificationsUseCaseProvider = unsubscribeFromNonTradingNotificationsUseCaseProvider;
    this.listenOrderOpenUseCaseProvider = listenOrderOpenUseCaseProvider;
    this.listenRealDepositActionUseCaseProvider = listenRealDepositActionUseCaseProvider;
    this.listenTutorialAccountSelectedUseCaseProvider = listenTutorialAccountSelectedUseCaseProvider;
    this.selectTradeTabUseCaseProvider = selectTradeTabUseCaseProvider;
    this.selectPortfolioTabUseCaseProvider = selectPortfolioTabUseCaseProvider;
    this.selectAccountsTabUseCaseProvider = selectAccountsTabUseCaseProvider;
    this.jalnoLioPushSchedulerProvider = jalnoLioPushSchedulerProvider;
    this.tooltipsHolderProvider = tooltipsHolderProvider;
    this.jalnoLioOverlayProvider = jalnoLioOverlayProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  /**
   * Each call pulls a fresh value from all fourteen providers, in argument order from left to
   * right, so a provider with side effects runs once per get, in that order. Whether two calls
   * share a dependency depends on each provider, not on this method.
   */
  @Override
  public JalnoLioImpl get() {
    // Every argument is evaluated before newInstance starts. For example, if
    // tooltipsHolderProvider (the twelfth) throws, the first eleven values have already been
    // obtained and are dropped, the last two providers are never called, and no JalnoLioImpl is
    // built.
    return newInstance(configProvider.get(), createDemoAccountUseCaseProvider.get(), subscribeToNonTradingNotificationsUseCaseProvider.get(), unsubscribeFromNonTradingNotificationsUseCaseProvider.get(), listenOrderOpenUseCaseProvider.get(), listenRealDepositActionUseCaseProvider.get(), listenTutorialAccountSelectedUseCaseProvider.get(), selectTradeTabUseCaseProvider.get(), selectPortfolioTabUseCaseProvider.get(), selectAccountsTabUseCaseProvider.get(), jalnoLioPushSchedulerProvider.get(), tooltipsHolderProvider.get(), jalnoLioOverlayProvider.get(), appAnalyticsProvider.get());
  }

  /**
   * This is the static counterpart of the constructor and takes the same fourteen providers in the
   * same order. It adds no checks and no caching of its own.
   */
  public static JalnoLioImpl_Factory create(
      Provider<JalnoLioConfig> configProvider,
      Provider<CreateDemoAccountUseCase> createDemoAccountUseCaseProvider,
      Provider<SubscribeToNonTradingNotificationsUseCase> subscribeToNonTradingNotificationsUseCaseProvider,
      Provider<UnsubscribeFromNonTradingNotificationsUseCase> unsubscribeFromNonTradingNotificationsUseCaseProvider,
      Provider<ListenOrderOpenUseCase> listenOrderOpenUseCaseProvider,
      Provider<ListenRealDepositActionUseCase> listenRealDepositActionUseCaseProvider,
      Provider<ListenTutorialAccountSelectedUseCase> listenTutorialAccountSelectedUseCaseProvider,
      Provider<SelectTradeTabUseCase> selectTradeTabUseCaseProvider,
      Provider<SelectPortfolioTabUseCase> selectPortfolioTabUseCaseProvider,
      Provider<SelectAccountsTabUseCase> selectAccountsTabUseCaseProvider,
      Provider<JalnoLioPushScheduler> jalnoLioPushSchedulerProvider,
      Provider<TooltipsHolder> tooltipsHolderProvider,
      Provider<JalnoLioOverlay> jalnoLioOverlayProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    // Each call returns a separate factory. Two factories made from the same providers share
    // objects only if those providers hand out shared objects.
    return new JalnoLioImpl_Factory(configProvider, createDemoAccountUseCaseProvider, subscribeToNonTradingNotificationsUseCaseProvider, unsubscribeFromNonTradingNotificationsUseCaseProvider, listenOrderOpenUseCaseProvider, listenRealDepositActionUseCaseProvider, listenTutorialAccountSelectedUseCaseProvider, selectTradeTabUseCaseProvider, selectPortfolioTabUseCaseProvider, selectAccountsTabUseCaseProvider, jalnoLioPushSchedulerProvider, tooltipsHolderProvider, jalnoLioOverlayProvider, appAnalyticsProvider);
  }

  /**
   * Builds JalnoLioImpl straight from ready instances, skipping the providers. The parameters
   * mirror the JalnoLioImpl constructor one to one. Every parameter has a distinct type, so a
   * reordering on either side shows up as a compile error rather than a silent swap.
   */
  public static JalnoLioImpl newInstance(JalnoLioConfig config,
      CreateDemoAccountUseCase createDemoAccountUseCase,
      SubscribeToNonTradingNotificationsUseCase subscribeToNonTradingNotificationsUseCase,
      UnsubscribeFromNonTradingNotificationsUseCase unsubscribeFromNonTradingNotificationsUseCase,
      ListenOrderOpenUseCase listenOrderOpenUseCase,
      ListenRealDepositActionUseCase listenRealDepositActionUseCase,
      ListenTutorialAccountSelectedUseCase listenTutorialAccountSelectedUseCase,
      SelectTradeTabUseCase selectTradeTabUseCase, SelectPortfolioTabUseCase selectPortfolioTabUseCase,
      SelectAccountsTabUseCase selectAccountsTabUseCase,
      JalnoLioPushScheduler jalnoLioPushScheduler, TooltipsHolder tooltipsHolder,
      JalnoLioOverlay jalnoLioOverlay, AppAnalytics appAnalytics) {
    // Arguments pass through unchanged and unchecked, so a null here reaches JalnoLioImpl as
    // is.
    return new JalnoLioImpl(config, createDemoAccountUseCase, subscribeToNonTradingNotificationsUseCase, unsubscribeFromNonTradingNotificationsUseCase, listenOrderOpenUseCase, listenRealDepositActionUseCase, listenTutorialAccountSelectedUseCase, selectTradeTabUseCase, selectPortfolioTabUseCase, selectAccountsTabUseCase, jalnoLioPushScheduler, tooltipsHolder, jalnoLioOverlay, appAnalytics);
  }
}
