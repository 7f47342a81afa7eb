/*
 * A switch on id decides both the type the provider's value is cast to and what is returned from
 * it. Each factory must therefore be paired with a provider of the matching type, or get throws at
 * the cast. The provider is read on every call, once per branch, and nothing is cached between
 * calls. Any id outside 0 to 28 takes the wallet branch.
 */
package app.entry

import account.create2.CreateNewAccountEnterOption
import accounts.AccountsApi
import accounts.AccountsApiRepository
import accounts.AccountsConfig
import accounts.AccountsLoader
import accounts.AccountsMapper
import accounts.AccountsStorage
import accountsdata.AccountsCache
import accountsdata.AccountsDao
import accountsprefs.AccountsPreferences
import com.miralio.commons.analytics.api.AppAnalytics
import android.content.Context
import app.router.Router
import app.attrs.Attrs
import destination.StartDestination
import app.ui.compose2.Factory
import entrypoints.CreateAccountEntry
import events.EventLogger
import featureflags.FeatureFlags
import feed.FeedInteractor
import feed.FeedRepository
import formatting.Formatter
import history.HistoryRepository
import historydomain.HistoryInteractor
import inject.Provider
import io.sentry.v5_2
import localization.Localization
import localizer.TextLocalizer
import mapping.ValueMapper
import metrics.MetricsTracker
import monitoring.MonitoringOptions
import navhelpers.ScreenOpener
import com.miralio.navigation.api.NavigationProvider
import com.miralio.android.pa.api.repository.news.NewsRepository
import newsdomain.NewsInteractor
import onboarding.CreateAccountLauncher
import preferences.Preferences
import preferencestore.PreferenceStore
import quotes.QuotesRepository
import quotes.QuotesSource
import quotesapi.QuotesApi
import quotesdomain.QuotesUseCase
import remoteconfig.RemoteConfig
import routes.RouteFactory
import screens.ScreenNavigator
import settings.SettingsRepository
import settingsdomain.SettingsInteractor
import settingsnav.SettingsNavigator
import startup.Startup
import streams.StreamSource
import support.SupportInteractor
import support.SupportNavigator
import toggles.ToggleState
import wallet.WalletRepository
import walletdomain.WalletInteractor

/**
 * Builds one dependency, chosen by [id], from the value of [provider].
 */
class ProviderFactory(
    val provider: Provider<*>,
    val id: Int,
) : Factory {

    /**
     * The component argument is dropped, so both constructors yield the same factory for a given
     * provider and id.
     */
    constructor(component: Any?, provider: Provider<*>, id: Int) : this(provider, id)

    override fun get(): Any? {
        return when (id) {
            0 -> {
                // Here the provider must yield a Router, as it must for ids 12 and 13.
                val router = provider.get() as Router
                CreateAccountNavigator(router)
            }

            1 -> {
                val repository = provider.get() as SettingsRepository
                SettingsInteractor(repository)
            }

            2 -> {
                val config = provider.get() as RemoteConfig
                // Ids 2, 4, 5, 6, 7 and 14 each pass a fixed extra argument alongside the provided
                // value.
                FeatureFlags(config, 1)
            }

            3 -> {
                val appAnalytics = provider.get() as AppAnalytics
                // The tracker is created empty and gets its analytics by assignment before it is
                // returned.
                val tracker = MetricsTracker()
                tracker.appAnalytics = appAnalytics
                tracker
            }

            4 -> {
                val navigationProvider = provider.get() as NavigationProvider
                RouteFactory(navigationProvider, 2)
            }

            5 -> {
                val localization = provider.get() as Localization
                TextLocalizer(localization, 2)
            }

            6 -> {
                val preferences = provider.get() as Preferences
                PreferenceStore(preferences, 1)
            }

            7 -> {
                val navigationProvider = provider.get() as NavigationProvider
                ScreenNavigator(navigationProvider, 1)
            }

            8 -> {
                val attrs = provider.get() as Attrs
                // Only the enabled flag is passed on, and the Attrs object itself is not kept.
                val enabled = attrs.enabled
                ToggleState(enabled)
            }

            9 -> {
                val options = provider.get() as MonitoringOptions
                // Returns whatever v5_2 produces from the options.
                v5_2(options)
            }

            10 -> {
                val source = provider.get() as StreamSource
                FeedInteractor(source)
            }

            11 -> {
                // Expects the type that branch 0 builds from a Router.
                val navigator = provider.get() as CreateAccountNavigator
                CreateAccountLauncher(navigator)
            }

            12 -> {
                val router = provider.get() as Router
                // Ids 12 and 13 differ only in the final argument, 0 or 1, and each gets a fresh
                // default entry option.
                val entryOption = CreateNewAccountEnterOption()
                CreateAccountEntry(router, entryOption, 0)
            }

            13 -> {
                val router = provider.get() as Router
                val entryOption = CreateNewAccountEnterOption()
                CreateAccountEntry(router, entryOption, 1)
            }

            14 -> {
                val navigationProvider = provider.get() as NavigationProvider
                ScreenOpener(navigationProvider, 1)
            }

            15 -> {
                val navigationProvider = provider.get() as NavigationProvider
                // Returns what the navigation provider gives for StartDestination, instead of
                // building an object here.
                navigationProvider.provide(StartDestination)
            }

            16 -> {
                val config = provider.get() as RemoteConfig
                AccountsConfig(config)
            }

            17 -> {
                val api = provider.get() as AccountsApi
                val repository = AccountsApiRepository(api)
                // Startup.run is called on each get with id 17, after the repository exists and
                // before it is returned.
                Startup.run()
                repository
            }

            18 -> {
                val dao = provider.get() as AccountsDao
                AccountsMapper(dao)
            }

            19 -> {
                val cache = provider.get() as AccountsCache
                AccountsLoader(cache)
            }

            20 -> {
                val preferences = provider.get() as AccountsPreferences
                AccountsStorage(preferences)
            }

            21 -> {
                val source = provider.get() as QuotesSource
                QuotesUseCase(source)
            }

            22 -> {
                // The mapper is built before the provider is read, so it is constructed even when
                // the cast fails.
                val mapper = ValueMapper(26)
                val repository = provider.get() as NewsRepository
                NewsInteractor(mapper, repository)
            }

            23 -> {
                val repository = provider.get() as HistoryRepository
                HistoryInteractor(repository)
            }

            24 -> {
                // The value is only cast, not used. A provider of another type still fails here,
                // even though SupportNavigator takes no arguments.
                provider.get() as Context
                SupportNavigator()
            }

            25 -> {
                // A fresh Formatter is made on each call, alongside the feed repository.
                val formatter = Formatter(0)
                val repository = provider.get() as FeedRepository
                SupportInteractor(formatter, repository)
            }

            26 -> {
                val navigationProvider = provider.get() as NavigationProvider
                SettingsNavigator(navigationProvider)
            }

            27 -> {
                val appAnalytics = provider.get() as AppAnalytics
                EventLogger(appAnalytics)
            }

            28 -> {
                val api = provider.get() as QuotesApi
                QuotesRepository(api)
            }

            else -> {
                // Every id not matched above, such as 29 or -1, builds a wallet interactor here.
                val repository = provider.get() as WalletRepository
                WalletInteractor(repository)
            }
        }
    }
}
