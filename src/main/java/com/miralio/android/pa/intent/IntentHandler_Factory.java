/*
 * Builds IntentHandler objects for Dagger from 29 dependency providers, one per constructor
 * argument. The providers are stored by the constructor or by create() without being called. Only
 * get() resolves them, calling each provider once and passing the results to newInstance(), which
 * calls the IntentHandler constructor. newInstance() can also be called directly with objects that
 * are already resolved, skipping the providers. The Singleton scope metadata describes the
 * binding, but this class keeps no instance of its own.
 */
package com.miralio.android.pa.intent;

import android.content.Context;

import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.commons.notifications.api.listeners.NotificationListenersController;
import com.miralio.core.notification.NotificationScheduler;
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider;
import com.miralio.createnew.api.CreateNewAccountNavigator;
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory;
import com.miralio.features.accountlist.api.AccountsListFlowBus;
import com.miralio.features.auth.signin.api.SignInNavigator;
import com.miralio.features.calendar.api.CalendarFragmentFactory;
import com.miralio.features.chat.api.ChatNavigator;
import com.miralio.features.exd.api.presentation.navigator.ExdNavigator;
import com.miralio.features.kyc.api.presentation.KycScreenNavigator;
import com.miralio.features.news.api.NewsNavigator;
import com.miralio.features.welnelia.verificator.api.presentation.utils.VerificatorOpener;
import com.miralio.features.rateapp.api.RateAppOpener;
import com.miralio.features.securitysettings.api.SecuritySettingsNavigator;
import com.miralio.features.signals.api.SignalsNavigator;
import com.miralio.features.cymenex.presentation.utils.factories.VellaToFragmentFactory;
import com.miralio.main.api.ProfileSettingsNavigator;
import com.miralio.notificationcenter.api.NotificationCenterNavigator;
import com.miralio.premier.api.PremierNavigator;
import com.miralio.promodeposit.api.PromoDepositNavigator;
import com.miralio.tabs.impl.utils.router.TabRouter;
import com.miralio.tradingterminalswitcher.api.FenveRenSwitcherNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Every field is public and final and is assigned exactly once, in the constructor. All 29
 * provider fields have different type arguments, so within this class each value has one matching
 * parameter in create(), the constructor and newInstance().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class IntentHandler_Factory implements Factory<IntentHandler> {
  /**
   * Supplies the Android Context. It is not read until get() is called, so creating the factory
   * does not need an attached application or activity.
   */
  public final Provider<Context> context;

  public final Provider<ProfileManager> profileManager;

  public final Provider<LoginManager> loginManager;

  public final Provider<AppConfig> appConfig;

  public final Provider<NotificationScheduler> notificationScheduler;

  public final Provider<AppAnalytics> appAnalytics;

  public final Provider<CurrentActivityProvider> currentActivityProvider;

  public final Provider<AccountsListFlowBus> accountsListFlowBus;

  /**
   * The accounts-list bottom sheet factory is injected next to the accounts-list flow bus, but the
   * two providers are stored and resolved separately.
   */
  public final Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactory;

  public final Provider<PremierNavigator> premierNavigator;

  public final Provider<NotificationCenterNavigator> notificationCenterNavigator;

  public final Provider<RateAppOpener> rateAppOpener;

  public final Provider<ExperimentManager> experimentManager;

  public final Provider<SecuritySettingsNavigator> securitySettingsNavigator;

  /**
   * FenveRenSwitcherNavigator is injected as declared. This factory does nothing with it except
   * resolve it and pass it on.
   */
  public final Provider<FenveRenSwitcherNavigator> fenveRenSwitcherNavigator;

  public final Provider<CreateNewAccountNavigator> createNewAccountNavigator;

  public final Provider<ExdNavigator> exdNavigator;

  public final Provider<PromoDepositNavigator> promoDepositNavigator;

  /**
   * Resolved with every other provider on each get() call. A failure while building this factory's
   * dependencies stops IntentHandler from being created.
   */
  public final Provider<VellaToFragmentFactory> vellaToFragmentFactory;

  public final Provider<TabRouter> tabRouter;

  public final Provider<ChatNavigator> chatNavigator;

  public final Provider<VerificatorOpener> verificatorOpener;

  public final Provider<KycScreenNavigator> kycScreenNavigator;

  public final Provider<SignInNavigator> signInNavigator;

  public final Provider<SignalsNavigator> signalsNavigator;

  public final Provider<NewsNavigator> newsNavigator;

  public final Provider<CalendarFragmentFactory> calendarFragmentFactory;

  /**
   * NotificationListenersController is one of the last three providers that get() calls, so a
   * failure in an earlier provider means it is never asked for a value.
   */
  public final Provider<NotificationListenersController> notificationListenersController;

  public final Provider<ProfileSettingsNavigator> profileSettingsNavigator;

  /**
   * Only stores the providers: no provider is called, and there is no null check. A null provider
   * is accepted here and only fails, with a NullPointerException, the first time get()
   * dereferences it.
   */
  public IntentHandler_Factory(Provider<Context> context,
      Provider<ProfileManager> profileManager, Provider<LoginManager> loginManager,
      Provider<AppConfig> appConfig, Provider<NotificationScheduler> notificationScheduler,
      Provider<AppAnalytics> appAnalytics,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<AccountsListFlowBus> accountsListFlowBus,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactory,
      Provider<PremierNavigator> premierNavigator,
      Provider<NotificationCenterNavigator> notificationCenterNavigator,
      Provider<RateAppOpener> rateAppOpener, Provider<ExperimentManager> experimentManager,
      Provider<SecuritySettingsNavigator> securitySettingsNavigator,
      Provider<FenveRenSwitcherNavigator> fenveRenSwitcherNavigator,
      Provider<CreateNewAccountNavigator> createNewAccountNavigator,
      Provider<ExdNavigator> exdNavigator, Provider<PromoDepositNavigator> promoDepositNavigator,
      Provider<VellaToFragmentFactory> vellaToFragmentFactory,
      Provider<TabRouter> tabRouter, Provider<ChatNavigator> chatNavigator,
      Provider<VerificatorOpener> verificatorOpener,
      Provider<KycScreenNavigator> kycScreenNavigator, Provider<SignInNavigator> signInNavigator,
      Provider<SignalsNavigator> signalsNavigator, Provider<NewsNavigator> newsNavigator,
      Provider<CalendarFragmentFactory> calendarFragmentFactory,
      Provider<NotificationListenersController> notificationListenersController,
      Provider<ProfileSettingsNavigator> profileSettingsNavigator) {
    // Each assignment copies one parameter into the field of the same name. The order has no
    // effect because no provider is read here.
    this.context = context;
    this.profileManager = profileManager;
    this.loginManager = loginManager;
    this.appConfig = appConfig;
    this.notificationScheduler = notificationScheduler;
    this.appAnalytics = appAnalytics;
    this.currentActivityProvider = currentActivityProvider;
    this.accountsListFlowBus = accountsListFlowBus;
    this.accountsListBottomSheetFactory = accountsListBottomSheetFactory;
    this.premierNavigator = premierNavigator;
    this.notificationCenterNavigator = notificationCenterNavigator;
    this.rateAppOpener = rateAppOpener;
    this.experimentManager = experimentManager;
    this.securitySettingsNavigator = securitySettingsNavigator;
    this.fenveRenSwitcherNavigator = fenveRenSwitcherNavigator;
    this.createNewAccountNavigator = createNewAccountNavigator;
    this.exdNavigator = exdNavigator;
    this.promoDepositNavigator = promoDepositNavigator;
    this.vellaToFragmentFactory = vellaToFragmentFactory;
    this.tabRouter = tabRouter;
    this.chatNavigator = chatNavigator;
    this.verificatorOpener = verificatorOpener;
    this.kycScreenNavigator = kycScreenNavigator;
    this.signInNavigator = signInNavigator;
    this.signalsNavigator = signalsNavigator;
    this.newsNavigator = newsNavigator;
    this.calendarFragmentFactory = calendarFragmentFactory;
    this.notificationListenersController = notificationListenersController;
    this.profileSettingsNavigator = profileSettingsNavigator;
  }

  /**
   * Builds a new IntentHandler on every call and never caches one. Because each provider's get()
   * is called again every time, whether two handlers share a dependency depends on how that
   * provider was bound.
   */
  @Override
  public IntentHandler get() {
    // Java evaluates arguments left to right, so the providers are called in the order written,
    // from context to profileManager and on to profileSettingsNavigator. If one of them throws,
    // for example the twentieth (tabRouter), the remaining nine are never called and no handler is
    // created.
    return newInstance(context.get(), profileManager.get(), loginManager.get(), appConfig.get(), notificationScheduler.get(), appAnalytics.get(), currentActivityProvider.get(), accountsListFlowBus.get(), accountsListBottomSheetFactory.get(), premierNavigator.get(), notificationCenterNavigator.get(), rateAppOpener.get(), experimentManager.get(), securitySettingsNavigator.get(), fenveRenSwitcherNavigator.get(), createNewAccountNavigator.get(), exdNavigator.get(), promoDepositNavigator.get(), vellaToFragmentFactory.get(), tabRouter.get(), chatNavigator.get(), verificatorOpener.get(), kycScreenNavigator.get(), signInNavigator.get(), signalsNavigator.get(), newsNavigator.get(), calendarFragmentFactory.get(), notificationListenersController.get(), profileSettingsNavigator.get());
  }

  /**
   * A static entry point with exactly the constructor's parameter list. It forwards to the
   * constructor, so it shares the constructor's rules: nothing is resolved and nothing is
   * null-checked at this point.
   */
  public static IntentHandler_Factory create(Provider<Context> context,
      Provider<ProfileManager> profileManager, Provider<LoginManager> loginManager,
      Provider<AppConfig> appConfig, Provider<NotificationScheduler> notificationScheduler,
      Provider<AppAnalytics> appAnalytics,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<AccountsListFlowBus> accountsListFlowBus,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactory,
      Provider<PremierNavigator> premierNavigator,
      Provider<NotificationCenterNavigator> notificationCenterNavigator,
      Provider<RateAppOpener> rateAppOpener, Provider<ExperimentManager> experimentManager,
      Provider<SecuritySettingsNavigator> securitySettingsNavigator,
      Provider<FenveRenSwitcherNavigator> fenveRenSwitcherNavigator,
      Provider<CreateNewAccountNavigator> createNewAccountNavigator,
      Provider<ExdNavigator> exdNavigator, Provider<PromoDepositNavigator> promoDepositNavigator,
      Provider<VellaToFragmentFactory> vellaToFragmentFactory,
      Provider<TabRouter> tabRouter, Provider<ChatNavigator> chatNavigator,
      Provider<VerificatorOpener> verificatorOpener,
      Provider<KycScreenNavigator> kycScreenNavigator, Provider<SignInNavigator> signInNavigator,
      Provider<SignalsNavigator> signalsNavigator, Provider<NewsNavigator> newsNavigator,
      Provider<CalendarFragmentFactory> calendarFragmentFactory,
      Provider<NotificationListenersController> notificationListenersController,
      Provider<ProfileSettingsNavigator> profileSettingsNavigator) {
    // Argument order must match the constructor's. Because all 29 types differ, any swap is caught
    // when the code is compiled.
    return new IntentHandler_Factory(context, profileManager, loginManager, appConfig, notificationScheduler, appAnalytics, currentActivityProvider, accountsListFlowBus, accountsListBottomSheetFactory, premierNavigator, notificationCenterNavigator, rateAppOpener, experimentManager, securitySettingsNavigator, fenveRenSwitcherNavigator, createNewAccountNavigator, exdNavigator, promoDepositNavigator, vellaToFragmentFactory, tabRouter, chatNavigator, verificatorOpener, kycScreenNavigator, signInNavigator, signalsNavigator, newsNavigator, calendarFragmentFactory, notificationListenersController, profileSettingsNavigator);
  }

  /**
   * Creates the handler directly from ready objects, without providers. get() uses it, and so can
   * callers that already hold the dependencies. The arguments are not validated here, so any check
   * on their values is left to the IntentHandler constructor.
   */
  public static IntentHandler newInstance(Context context, ProfileManager profileManager,
      LoginManager loginManager, AppConfig appConfig,
      NotificationScheduler notificationScheduler, AppAnalytics appAnalytics,
      CurrentActivityProvider currentActivityProvider, AccountsListFlowBus accountsListFlowBus,
      AccountsListBottomSheetFactory accountsListBottomSheetFactory,
      PremierNavigator premierNavigator, NotificationCenterNavigator notificationCenterNavigator,
      RateAppOpener rateAppOpener, ExperimentManager experimentManager,
      SecuritySettingsNavigator securitySettingsNavigator,
      FenveRenSwitcherNavigator fenveRenSwitcherNavigator,
      CreateNewAccountNavigator createNewAccountNavigator, ExdNavigator exdNavigator,
      PromoDepositNavigator promoDepositNavigator,
      VellaToFragmentFactory vellaToFragmentFactory, TabRouter tabRouter,
      ChatNavigator chatNavigator, VerificatorOpener verificatorOpener,
      KycScreenNavigator kycScreenNavigator, SignInNavigator signInNavigator,
      SignalsNavigator signalsNavigator, NewsNavigator newsNavigator,
      CalendarFragmentFactory calendarFragmentFactory,
      NotificationListenersController notificationListenersController,
      ProfileSettingsNavigator profileSettingsNavigator) {
    // Passes the arguments through unchanged, in the same order as they arrive.
    return new IntentHandler(context, profileManager, loginManager, appConfig, notificationScheduler, appAnalytics, currentActivityProvider, accountsListFlowBus, accountsListBottomSheetFactory, premierNavigator, notificationCenterNavigator, rateAppOpener, experimentManager, securitySettingsNavigator, fenveRenSwitcherNavigator, createNewAccountNavigator, exdNavigator, promoDepositNavigator, vellaToFragmentFactory, tabRouter, chatNavigator, verificatorOpener, kycScreenNavigator, signInNavigator, signalsNavigator, newsNavigator, calendarFragmentFactory, notificationListenersController, profileSettingsNavigator);
  }
}
