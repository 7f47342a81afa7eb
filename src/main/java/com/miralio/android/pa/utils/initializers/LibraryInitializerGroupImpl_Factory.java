/*
 * Assembles one LibraryInitializerGroupImpl from 34 dependencies: the Android Context, AppConfig
 * and BuildConfig, SettingsStorage, a Picasso instance, two analytics objects, a RootAnalyzer, a
 * set of login, lifecycle and trading event listeners, a KycScreenNavigator and several
 * initializer objects. The work is split in two steps: the constructor or the static create stores
 * one Provider per dependency. Later, get resolves every provider in a fixed order and passes the
 * values positionally to newInstance, the only method here that calls the
 * LibraryInitializerGroupImpl constructor. The factory holds nothing but its final provider
 * fields, so one factory can serve any number of get calls.
 */
package com.miralio.android.pa.utils.initializers;

import android.content.Context;

import com.miralio.android.pa.analytics.CameFromMtTerminalsListener;
import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.android.pa.service.CleaningDatabaseListener;
import com.miralio.android.pa.service.GeneralLoginListener;
import com.miralio.android.pa.service.LoginHolderListener;
import com.miralio.android.pa.service.MessagesActivityLifecycleListener;
import com.miralio.android.pa.service.OnLogoutListener;
import com.miralio.android.pa.service.PasswordLifecycleListener;
import com.miralio.android.pa.service.TerminalLifecycleListener;
import com.miralio.android.pa.service.TradingEventsListener;
import com.miralio.android.pa.service.TradingLogAnalyticsListener;
import com.miralio.android.pa.service.activity.CurrentActiveActivityListener;
import com.miralio.android.pa.utils.initializers.library.AccountTradingEventsListenerInitializer;
import com.miralio.android.pa.utils.initializers.library.AppTalsecLibraryInitializer;
import com.miralio.android.pa.utils.initializers.library.HideBalanceListenerInitializer;
import com.miralio.android.pa.utils.initializers.library.PushLibraryInitializer;
import com.miralio.android.pa.utils.initializers.library.appsflier.AppsFlayerInitializer;
import com.miralio.android.pa.utils.initializers.library.firebase.CrashlyticsInitializer;
import com.miralio.android.pa.utils.initializers.library.sentry.SentryInitializer;
import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.analytics.impl.repository.AnalyticsRepository;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.config.buildconfig.BuildConfig;
import com.miralio.commons.logger.LoggerInitializer;
import com.miralio.core.utils.BackgroundState;
import com.miralio.depositoffer.api.OfferDepositTradingEventListener;
import com.miralio.devicerootchecker.api.RootAnalyzer;
import com.miralio.features.kyc.api.presentation.KycScreenNavigator;
import com.miralio.features.rateapp.api.RateAppEventListener;
import com.miralio.features.themeswitcher.api.WhiteThemeEnforcer;
import com.miralio.main.api.data.storage.SettingsStorage;
import com.miralio.stories.presentation.utils.analytics.StorySecondDayDemoTradeTradingEventListener;
import com.squareup.picasso.Picasso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations are used without arguments, so the group is bound with no scope and no
 * qualifier. Any sharing of one group between callers has to come from whoever holds this factory,
 * not from this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LibraryInitializerGroupImpl_Factory implements Factory<LibraryInitializerGroupImpl> {
  /**
   * Field order follows newInstance's parameter order, from the Context to the KycScreenNavigator.
   * Keeping fields, constructor, create, get and newInstance in that same order lets a reader
   * match each provider to its argument by position.
   */
  public final Provider<Context> contextProvider;

  /**
   * AppConfig and the BuildConfig further down are separate dependencies with separate providers;
   * nothing here derives one from the other or reads any value from them.
   */
  public final Provider<AppConfig> appConfigProvider;

  /**
   * Providers are kept unresolved, so no listener, analytics object or initializer exists just
   * because the factory does. Each is requested only inside get, so the cost and any failure of
   * building a dependency fall at the moment the group is built.
   */
  public final Provider<TradingEventsListener> tradingEventsListenerProvider;

  /**
   * CameFromMtTerminalsListener is also a dependency of TerminalNavigatorImpl, and
   * TerminalLifecycleListener of TerminalRouterImpl. Each factory asks its own provider, so
   * whether they receive the same object depends on how those providers are bound.
   */
  public final Provider<CameFromMtTerminalsListener> cameFromMtTerminalsListenerProvider;

  public final Provider<PasswordLifecycleListener> passwordLifecycleListenerProvider;

  public final Provider<TerminalLifecycleListener> terminalLifecycleListenerProvider;

  /**
   * Picasso arrives as a ready object from its provider; this class neither configures nor checks
   * it and passes it to the group unchanged.
   */
  public final Provider<Picasso> picassoProvider;

  public final Provider<BackgroundState> backgroundStateProvider;

  /**
   * ProfileManager is requested here and in TerminalNavigatorImpl_Factory through separate
   * provider fields, so one shared ProfileManager results only if both providers return the same
   * object.
   */
  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<RootAnalyzer> rootAnalyzerProvider;

  public final Provider<GeneralLoginListener> generalLoginListenerProvider;

  public final Provider<CleaningDatabaseListener> cleaningDatabaseListenerProvider;

  public final Provider<LoginHolderListener> loginHolderListenerProvider;

  public final Provider<OnLogoutListener> onLogoutListenerProvider;

  public final Provider<MessagesActivityLifecycleListener> messagesActivityLifecycleListenerProvider;

  /**
   * AppAnalytics and AnalyticsRepository come from two independent providers, and this factory
   * does not tie one to the other.
   */
  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<CurrentActiveActivityListener> currentActiveActivityListenerProvider;

  public final Provider<OfferDepositTradingEventListener> offerDepositTradingEventListenerProvider;

  public final Provider<RateAppEventListener> rateAppEventListenerProvider;

  public final Provider<StorySecondDayDemoTradeTradingEventListener> storySecondDayDemoTradeTradingEventListenerProvider;

  /**
   * The providers in this block whose type names end in Initializer only yield objects. The
   * factory obtains them and passes them to the group without calling any method on them, so
   * whatever initialization they perform is not started by this class.
   */
  public final Provider<AppTalsecLibraryInitializer> appTalsecLibraryInitializerProvider;

  public final Provider<AppsFlayerInitializer> appsFlayerInitializerProvider;

  public final Provider<CrashlyticsInitializer> crashlyticsInitializerProvider;

  public final Provider<SentryInitializer> sentryInitializerProvider;

  public final Provider<SettingsStorage> settingsStorageProvider;

  public final Provider<AccountTradingEventsListenerInitializer> accountTradingEventsListenerInitializerProvider;

  public final Provider<TradingLogAnalyticsListener> tradingLogAnalyticsListenerProvider;

  public final Provider<PushLibraryInitializer> pushLibraryInitializerProvider;

  public final Provider<WhiteThemeEnforcer> whiteThemeEnforcerProvider;

  public final Provider<HideBalanceListenerInitializer> hideBalanceListenerInitializerProvider;

  public final Provider<LoggerInitializer> loggerInitializerProvider;

  /**
   * This is the BuildConfig type from com.miralio.commons.config.buildconfig. It is obtained from
   * its provider like every other dependency here.
   */
  public final Provider<BuildConfig> buildConfigProvider;

  /**
   * This is the last provider in every list. Adding, removing or reordering a dependency means
   * changing the field, constructor, create, get and newInstance together, because get calls
   * newInstance by position.
   */
  public final Provider<KycScreenNavigator> kycScreenNavigatorProvider;

  /**
   * Stores all 34 providers without calling them and without null checks, so a null or failing
   * provider does not stop the factory from being built. The problem appears only when get calls
   * that provider, as a NullPointerException for a null one.
   */
  public LibraryInitializerGroupImpl_Factory(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<TradingEventsListener> tradingEventsListenerProvider,
      Provider<CameFromMtTerminalsListener> cameFromMtTerminalsListenerProvider,
      Provider<PasswordLifecycleListener> passwordLifecycleListenerProvider,
      Provider<TerminalLifecycleListener> terminalLifecycleListenerProvider,
      Provider<Picasso> picassoProvider, Provider<BackgroundState> backgroundStateProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<RootAnalyzer> rootAnalyzerProvider,
      Provider<GeneralLoginListener> generalLoginListenerProvider,
      Provider<CleaningDatabaseListener> cleaningDatabaseListenerProvider,
      Provider<LoginHolderListener> loginHolderListenerProvider,
      Provider<OnLogoutListener> onLogoutListenerProvider,
      Provider<MessagesActivityLifecycleListener> messagesActivityLifecycleListenerProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<CurrentActiveActivityListener> currentActiveActivityListenerProvider,
      Provider<OfferDepositTradingEventListener> offerDepositTradingEventListenerProvider,
      Provider<RateAppEventListener> rateAppEventListenerProvider,
      Provider<StorySecondDayDemoTradeTradingEventListener> storySecondDayDemoTradeTradingEventListenerProvider,
      Provider<AppTalsecLibraryInitializer> appTalsecLibraryInitializerProvider,
      Provider<AppsFlayerInitializer> appsFlayerInitializerProvider,
      Provider<CrashlyticsInitializer> crashlyticsInitializerProvider,
      Provider<SentryInitializer> sentryInitializerProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<AccountTradingEventsListenerInitializer> accountTradingEventsListenerInitializerProvider,
      Provider<TradingLogAnalyticsListener> tradingLogAnalyticsListenerProvider,
      Provider<PushLibraryInitializer> pushLibraryInitializerProvider,
      Provider<WhiteThemeEnforcer> whiteThemeEnforcerProvider,
      Provider<HideBalanceListenerInitializer> hideBalanceListenerInitializerProvider,
      Provider<LoggerInitializer> loggerInitializerProvider,
      Provider<BuildConfig> buildConfigProvider,
      Provider<KycScreenNavigator> kycScreenNavigatorProvider) {
    // Each assignment copies only the reference, so the caller and the factory share the same
    // provider objects; nothing is wrapped, cached or called here.
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.tradingEventsListenerProvider = tradingEventsListenerProvider;
    this.cameFromMtTerminalsListenerProvider = cameFromMtTerminalsListenerProvider;
    this.passwordLifecycleListenerProvider = passwordLifecycleListenerProvider;
    this.terminalLifecycleListenerProvider = terminalLifecycleListenerProvider;
    this.picassoProvider = picassoProvider;
    this.backgroundStateProvider = backgroundStateProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.rootAnalyzerProvider = rootAnalyzerProvider;
    this.generalLoginListenerProvider = generalLoginListenerProvider;
    this.cleaningDatabaseListenerProvider = cleaningDatabaseListenerProvider;
    this.loginHolderListenerProvider = loginHolderListenerProvider;
    this.onLogoutListenerProvider = onLogoutListenerProvider;
    this.messagesActivityLifecycleListenerProvider = messagesActivityLifecycleListenerProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.currentActiveActivityListenerProvider = currentActiveActivityListenerProvider;
    this.offerDepositTradingEventListenerProvider = offerDepositTradingEventListenerProvider;
    this.rateAppEventListenerProvider = rateAppEventListenerProvider;
    this.storySecondDayDemoTradeTradingEventListenerProvider = storySecondDayDemoTradeTradingEventListenerProvider;
    this.appTalsecLibraryInitializerProvider = appTalsecLibraryInitializerProvider;
    this.appsFlayerInitializerProvider = appsFlayerInitializerProvider;
    this.crashlyticsInitializerProvider = crashlyticsInitializerProvider;
    this.sentryInitializerProvider = sentryInitializerProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.accountTradingEventsListenerInitializerProvider = accountTradingEventsListenerInitializerProvider;
    this.tradingLogAnalyticsListenerProvider = tradingLogAnalyticsListenerProvider;
    this.pushLibraryInitializerProvider = pushLibraryInitializerProvider;
    this.whiteThemeEnforcerProvider = whiteThemeEnforcerProvider;
    this.hideBalanceListenerInitializerProvider = hideBalanceListenerInitializerProvider;
    this.loggerInitializerProvider = loggerInitializerProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.kycScreenNavigatorProvider = kycScreenNavigatorProvider;
  }

  /**
   * Factory is itself a kind of Provider, so this factory can be passed wherever a provider of
   * LibraryInitializerGroupImpl is expected.
   */
  @Override
  public LibraryInitializerGroupImpl get() {
    // Java evaluates arguments left to right, so contextProvider is asked first and
    // kycScreenNavigatorProvider last. If any provider throws, the later ones are never asked and
    // no group is created, though values from earlier providers may already exist. Every call
    // builds a new group: two get calls give two groups, and they share, say, one Picasso only if
    // picassoProvider returns the same object both times. All 34 argument types are distinct, so
    // swapping any two providers in this call would not compile.
    return newInstance(contextProvider.get(), appConfigProvider.get(), tradingEventsListenerProvider.get(), cameFromMtTerminalsListenerProvider.get(), passwordLifecycleListenerProvider.get(), terminalLifecycleListenerProvider.get(), picassoProvider.get(), backgroundStateProvider.get(), profileManagerProvider.get(), rootAnalyzerProvider.get(), generalLoginListenerProvider.get(), cleaningDatabaseListenerProvider.get(), loginHolderListenerProvider.get(), onLogoutListenerProvider.get(), messagesActivityLifecycleListenerProvider.get(), appAnalyticsProvider.get(), analyticsRepositoryProvider.get(), currentActiveActivityListenerProvider.get(), offerDepositTradingEventListenerProvider.get(), rateAppEventListenerProvider.get(), storySecondDayDemoTradeTradingEventListenerProvider.get(), appTalsecLibraryInitializerProvider.get(), appsFlayerInitializerProvider.get(), crashlyticsInitializerProvider.get(), sentryInitializerProvider.get(), settingsStorageProvider.get(), accountTradingEventsListenerInitializerProvider.get(), tradingLogAnalyticsListenerProvider.get(), pushLibraryInitializerProvider.get(), whiteThemeEnforcerProvider.get(), hideBalanceListenerInitializerProvider.get(), loggerInitializerProvider.get(), buildConfigProvider.get(), kycScreenNavigatorProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. It neither caches nor
   * shares, so each call returns a new factory around the given providers.
   */
  public static LibraryInitializerGroupImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<TradingEventsListener> tradingEventsListenerProvider,
      Provider<CameFromMtTerminalsListener> cameFromMtTerminalsListenerProvider,
      Provider<PasswordLifecycleListener> passwordLifecycleListenerProvider,
      Provider<TerminalLifecycleListener> terminalLifecycleListenerProvider,
      Provider<Picasso> picassoProvider, Provider<BackgroundState> backgroundStateProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<RootAnalyzer> rootAnalyzerProvider,
      Provider<GeneralLoginListener> generalLoginListenerProvider,
      Provider<CleaningDatabaseListener> cleaningDatabaseListenerProvider,
      Provider<LoginHolderListener> loginHolderListenerProvider,
      Provider<OnLogoutListener> onLogoutListenerProvider,
      Provider<MessagesActivityLifecycleListener> messagesActivityLifecycleListenerProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<CurrentActiveActivityListener> currentActiveActivityListenerProvider,
      Provider<OfferDepositTradingEventListener> offerDepositTradingEventListenerProvider,
      Provider<RateAppEventListener> rateAppEventListenerProvider,
      Provider<StorySecondDayDemoTradeTradingEventListener> storySecondDayDemoTradeTradingEventListenerProvider,
      Provider<AppTalsecLibraryInitializer> appTalsecLibraryInitializerProvider,
      Provider<AppsFlayerInitializer> appsFlayerInitializerProvider,
      Provider<CrashlyticsInitializer> crashlyticsInitializerProvider,
      Provider<SentryInitializer> sentryInitializerProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<AccountTradingEventsListenerInitializer> accountTradingEventsListenerInitializerProvider,
      Provider<TradingLogAnalyticsListener> tradingLogAnalyticsListenerProvider,
      Provider<PushLibraryInitializer> pushLibraryInitializerProvider,
      Provider<WhiteThemeEnforcer> whiteThemeEnforcerProvider,
      Provider<HideBalanceListenerInitializer> hideBalanceListenerInitializerProvider,
      Provider<LoggerInitializer> loggerInitializerProvider,
      Provider<BuildConfig> buildConfigProvider,
      Provider<KycScreenNavigator> kycScreenNavigatorProvider) {
    return new LibraryInitializerGroupImpl_Factory(contextProvider, appConfigProvider, tradingEventsListenerProvider, cameFromMtTerminalsListenerProvider, passwordLifecycleListenerProvider, terminalLifecycleListenerProvider, picassoProvider, backgroundStateProvider, profileManagerProvider, rootAnalyzerProvider, generalLoginListenerProvider, cleaningDatabaseListenerProvider, loginHolderListenerProvider, onLogoutListenerProvider, messagesActivityLifecycleListenerProvider, appAnalyticsProvider, analyticsRepositoryProvider, currentActiveActivityListenerProvider, offerDepositTradingEventListenerProvider, rateAppEventListenerProvider, storySecondDayDemoTradeTradingEventListenerProvider, appTalsecLibraryInitializerProvider, appsFlayerInitializerProvider, crashlyticsInitializerProvider, sentryInitializerProvider, settingsStorageProvider, accountTradingEventsListenerInitializerProvider, tradingLogAnalyticsListenerProvider, pushLibraryInitializerProvider, whiteThemeEnforcerProvider, hideBalanceListenerInitializerProvider, loggerInitializerProvider, buildConfigProvider, kycScreenNavigatorProvider);
  }

  /**
   * Builds a group directly from values already obtained, without any provider; get relies on it,
   * and any caller holding all 34 dependencies can use it too. No argument is checked here.
   */
  public static LibraryInitializerGroupImpl newInstance(Context context, AppConfig appConfig,
      TradingEventsListener tradingEventsListener,
      CameFromMtTerminalsListener cameFromMtTerminalsListener,
      PasswordLifecycleListener passwordLifecycleListener,
      TerminalLifecycleListener terminalLifecycleListener, Picasso picasso,
      BackgroundState backgroundState, ProfileManager profileManager,
      RootAnalyzer rootAnalyzer, GeneralLoginListener generalLoginListener,
      CleaningDatabaseListener cleaningDatabaseListener,
      LoginHolderListener loginHolderListener, OnLogoutListener onLogoutListener,
      MessagesActivityLifecycleListener messagesActivityLifecycleListener, AppAnalytics appAnalytics,
      AnalyticsRepository analyticsRepository,
      CurrentActiveActivityListener currentActiveActivityListener,
      OfferDepositTradingEventListener offerDepositTradingEventListener,
      RateAppEventListener rateAppEventListener,
      StorySecondDayDemoTradeTradingEventListener storySecondDayDemoTradeTradingEventListener,
      AppTalsecLibraryInitializer appTalsecLibraryInitializer,
      AppsFlayerInitializer appsFlayerInitializer,
      CrashlyticsInitializer crashlyticsInitializer, SentryInitializer sentryInitializer,
      SettingsStorage settingsStorage,
      AccountTradingEventsListenerInitializer accountTradingEventsListenerInitializer,
      TradingLogAnalyticsListener tradingLogAnalyticsListener,
      PushLibraryInitializer pushLibraryInitializer, WhiteThemeEnforcer whiteThemeEnforcer,
      HideBalanceListenerInitializer hideBalanceListenerInitializer,
      LoggerInitializer loggerInitializer, BuildConfig buildConfig,
      KycScreenNavigator kycScreenNavigator) {
    // The constructor receives the values in exactly this order, one to one with the parameters
    // above; this method adds no logic of its own.
    return new LibraryInitializerGroupImpl(context, appConfig, tradingEventsListener, cameFromMtTerminalsListener, passwordLifecycleListener, terminalLifecycleListener, picasso, backgroundState, profileManager, rootAnalyzer, generalLoginListener, cleaningDatabaseListener, loginHolderListener, onLogoutListener, messagesActivityLifecycleListener, appAnalytics, analyticsRepository, currentActiveActivityListener, offerDepositTradingEventListener, rateAppEventListener, storySecondDayDemoTradeTradingEventListener, appTalsecLibraryInitializer, appsFlayerInitializer, crashlyticsInitializer, sentryInitializer, settingsStorage, accountTradingEventsListenerInitializer, tradingLogAnalyticsListener, pushLibraryInitializer, whiteThemeEnforcer, hideBalanceListenerInitializer, loggerInitializer, buildConfig, kycScreenNavigator);
  }
}
