/*
 * Collects the app's startup initializers into one ordered list and runs them one after another
 * when initialize is called. All dependencies arrive through the injected constructor.
 * Initializers that are themselves injectable go into the list as given, the rest are constructed
 * here with the objects they need, and two entries are inline lambdas that forward to an injected
 * object. The list is built once per instance, so repeated initialize calls rerun the same objects
 * in the same order.
 */
package com.miralio.android.pa.utils.initializers

import android.content.Context
import com.miralio.android.pa.analytics.CameFromMtTerminalsListener
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.service.CleaningDatabaseListener
import com.miralio.android.pa.service.GeneralLoginListener
import com.miralio.android.pa.service.LoginHolderListener
import com.miralio.android.pa.service.MessagesActivityLifecycleListener
import com.miralio.android.pa.service.OnLogoutListener
import com.miralio.android.pa.service.PasswordLifecycleListener
import com.miralio.android.pa.service.TerminalLifecycleListener
import com.miralio.android.pa.service.TradingEventsListener
import com.miralio.android.pa.service.TradingLogAnalyticsListener
import com.miralio.android.pa.service.activity.CurrentActiveActivityListener
import com.miralio.android.pa.utils.initializers.library.AccountTradingEventsListenerInitializer
import com.miralio.android.pa.utils.initializers.library.AdvertisementInitializer
import com.miralio.android.pa.utils.initializers.library.AnalyticsInitializer
import com.miralio.android.pa.utils.initializers.library.AppCompatInitializer
import com.miralio.android.pa.utils.initializers.library.AppTalsecLibraryInitializer
import com.miralio.android.pa.utils.initializers.library.CleaningDataBaseListenerInitializer
import com.miralio.android.pa.utils.initializers.library.DayChangeLoggerInitializer
import com.miralio.android.pa.utils.initializers.library.ErrorRouteInitializer
import com.miralio.android.pa.utils.initializers.library.FirstAppVersionInitializer
import com.miralio.android.pa.utils.initializers.library.GeneralLoginListenerInitializer
import com.miralio.android.pa.utils.initializers.library.HideBalanceListenerInitializer
import com.miralio.android.pa.utils.initializers.library.LibraryInitializer
import com.miralio.android.pa.utils.initializers.library.LifecycleCallbacksInitializer
import com.miralio.android.pa.utils.initializers.library.LoginHolderListenerInitializer
import com.miralio.android.pa.utils.initializers.library.MessagingServiceInitializer
import com.miralio.android.pa.utils.initializers.library.PicassoInitializer
import com.miralio.android.pa.utils.initializers.library.PreferredLanguageInitializer
import com.miralio.android.pa.utils.initializers.library.ProfileManagerInitializer
import com.miralio.android.pa.utils.initializers.library.PushLibraryInitializer
import com.miralio.android.pa.utils.initializers.library.RxPluginsInitializer
import com.miralio.android.pa.utils.initializers.library.TradeEventsLoggerInitializer
import com.miralio.android.pa.utils.initializers.library.appsflier.AppsFlayerInitializer
import com.miralio.android.pa.utils.initializers.library.firebase.CrashlyticsInitializer
import com.miralio.android.pa.utils.initializers.library.firebase.FirebaseInitializer
import com.miralio.android.pa.utils.initializers.library.sentry.SentryInitializer
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.impl.repository.AnalyticsRepository
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.config.buildconfig.BuildConfig
import com.miralio.commons.logger.LoggerInitializer
import com.miralio.core.utils.BackgroundState
import com.miralio.depositoffer.api.OfferDepositTradingEventListener
import com.miralio.devicerootchecker.api.RootAnalyzer
import com.miralio.features.kyc.api.presentation.KycScreenNavigator
import com.miralio.features.rateapp.api.RateAppEventListener
import com.miralio.features.themeswitcher.api.WhiteThemeEnforcer
import com.miralio.main.api.data.storage.SettingsStorage
import com.miralio.stories.presentation.utils.analytics.StorySecondDayDemoTradeTradingEventListener
import com.squareup.picasso.Picasso
import javax.inject.Inject

/**
 * The constructor arguments are plain parameters, not properties. They are used only while the
 * initializers list is built, captured by its entries or by the two lambdas, and nothing else in
 * the class reads them. Adding an initializer usually means adding its dependency here and an
 * entry below. The injector supplies every argument, so each type must be available in the
 * dependency graph.
 */
class LibraryInitializerGroupImpl @Inject constructor(
    context: Context,
    config: AppConfig,
    tradingEventListener: TradingEventsListener,
    cameFromMtTerminalsListener: CameFromMtTerminalsListener,
    passwordLifecycleListener: PasswordLifecycleListener,
    terminalLifecycleListener: TerminalLifecycleListener,
    picasso: Picasso,
    backgroundState: BackgroundState,
    profileManager: ProfileManager,
    rootAnalyzer: RootAnalyzer,
    generalLoginListener: GeneralLoginListener,
    cleaningDatabaseListener: CleaningDatabaseListener,
    loginHolderListener: LoginHolderListener,
    logoutListener: OnLogoutListener,
    messagesActivityLifecycleListener: MessagesActivityLifecycleListener,
    appAnalytics: AppAnalytics,
    analyticsRepository: AnalyticsRepository,
    currentActiveActivityListener: CurrentActiveActivityListener,
    offerDepositTradingEventListener: OfferDepositTradingEventListener,
    rateAppEventListener: RateAppEventListener,
    storySecondDayDemoTradeTradingEventListener: StorySecondDayDemoTradeTradingEventListener,
    talsecLibraryInitializer: AppTalsecLibraryInitializer,
    appsFlayerInitializer: AppsFlayerInitializer,
    crashlyticsInitializer: CrashlyticsInitializer,
    sentryInitializer: SentryInitializer,
    settingsStorage: SettingsStorage,
    accountTradingEventsListenerInitializer: AccountTradingEventsListenerInitializer,
    tradingLogAnalyticsListener: TradingLogAnalyticsListener,
    pushLibraryInitializer: PushLibraryInitializer,
    whiteThemeEnforcer: WhiteThemeEnforcer,
    hideBalanceListenerInitializer: HideBalanceListenerInitializer,
    loggerInitializer: LoggerInitializer,
    buildConfig: BuildConfig,
    kycScreenNavigator: KycScreenNavigator
) : LibraryInitializerGroup {

    // Position in this list is the run order: whiteThemeEnforcer and loggerInitializer run before
    // every other entry, and hideBalanceListenerInitializer runs last. Moving an entry changes
    // which initializers have already finished when it starts, so check what it relies on before
    // reordering. Of the shown classes, those without an injected constructor, such as
    // AdvertisementInitializer or FirstAppVersionInitializer, are built directly here, while
    // injected ones like AppTalsecLibraryInitializer are passed through unchanged. The
    // LibraryInitializer { ... } entries use the functional-interface form, so each lambda becomes
    // that entry's initialize.
    private val initializers: List<LibraryInitializer> = listOf(
        LibraryInitializer { whiteThemeEnforcer.initialize() },
        LibraryInitializer { loggerInitializer.initialize() },
        PreferredLanguageInitializer(context, config, settingsStorage),
        FirebaseInitializer(context),
        RxPluginsInitializer(),
        crashlyticsInitializer,
        sentryInitializer,
        ErrorRouteInitializer(kycScreenNavigator),
        AnalyticsInitializer(
            context,
            rootAnalyzer,
            appAnalytics,
            analyticsRepository
        ),
        TradeEventsLoggerInitializer(
            tradingEventListener,
            offerDepositTradingEventListener,
            storySecondDayDemoTradeTradingEventListener,
            rateAppEventListener,
            tradingLogAnalyticsListener
        ),
        appsFlayerInitializer,
        PicassoInitializer(picasso),
        AppCompatInitializer(),
        LifecycleCallbacksInitializer(
            context = context,
            cameFromMtTerminalsListener = cameFromMtTerminalsListener,
            backgroundState = backgroundState,
            passwordLifecycleListener = passwordLifecycleListener,
            currentActiveActivityListener = currentActiveActivityListener,
            terminalLifecycleListener = terminalLifecycleListener,
            messagesActivityLifecycleListener = messagesActivityLifecycleListener,
            logoutListener = logoutListener
        ),
        DayChangeLoggerInitializer(),
        ProfileManagerInitializer(profileManager),
        MessagingServiceInitializer(context),
        AdvertisementInitializer(context),
        FirstAppVersionInitializer(config, buildConfig),
        GeneralLoginListenerInitializer(generalLoginListener),
        CleaningDataBaseListenerInitializer(cleaningDatabaseListener),
        LoginHolderListenerInitializer(loginHolderListener),
        talsecLibraryInitializer,
        accountTradingEventsListenerInitializer,
        pushLibraryInitializer,
        hideBalanceListenerInitializer
    )

    // Runs synchronously on the calling thread, one entry at a time in list order. Work an entry
    // starts asynchronously, such as the root check in AnalyticsInitializer, may still be pending
    // when this returns. Nothing guards against a second call: every entry runs again, and only
    // entries with their own checks, such as FirstAppVersionInitializer, skip repeated work.
    override fun initialize() {
        // There is no per-entry error handling: if any initialize throws, the loop stops, later
        // entries do not run, and the exception reaches the caller.
        initializers.forEach(LibraryInitializer::initialize)
    }
}
