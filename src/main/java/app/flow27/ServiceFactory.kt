/*
 * Builds one dependency per get() call, choosing the class by id and giving it the single object
 * from provider.get(), cast to the type that branch needs. The primary constructor can select any
 * of ids 0 to 28 or the fallback. The secondary constructor fixes the choice to id 14. Nothing is
 * cached, so every get() constructs a fresh object, except id 14, which returns whatever
 * navigatorFor yields.
 */
package app.flow27

import account.AccountRepository
import account.domain.AccountInteractor
import account.events.AccountEventHandler
import actions.ActionEventsRepository
import actions.observer.ActionEventsObserver
import analytics.AnalyticsClient
import analytics.events.AnalyticsEventHandler
import analytics.tracking.AnalyticsTracker
import android.content.Context
import app.common.events.ProfileManager
import app.handlers.WebSocketClient
import cache.CachedRepository
import config.RemoteConfig
import config.domain.ConfigInteractor
import app.crypto3.PublicKeyEncoder
import crypto.PublicKeyEncoderFactory
import crypto.keys.KeyPairStorage
import crypto.service.EncryptionService
import di.feature.FeatureModule
import di.navigation.NavigationModule
import app.locale.LanguageRepository
import language.domain.LanguageInteractor
import links.DeepLinkParser
import links.handler.DeepLinkHandler
import market.MarketDataSource
import market.MarketRepository
import market.domain.MarketDataInteractor
import com.miralio.navigation.api.NavigationProvider
import navigation.handler.NavigationHandler
import navigation.router.ScreenRouter
import notifications.NotificationChannels
import notifications.NotificationPermissionChecker
import notifications.NotificationStyle
import notifications.ui.NotificationBuilder
import orders.OrderManager
import orders.actions.OrderActionHandler
import orders.events.OrderEventHandler
import profile.ProfileHolder
import profile.state.ProfileStateProvider
import resources.ResourceProvider
import sentry.AndroidSentry
import sentry.reporting.SentryErrorReporter
import session.SessionRepository
import signup.flow.FeatureTag
import state.StateObserver
import storage.LocalStorage
import storage.read.StorageReader
import storage.write.StorageWriter
import trading.mapping.OrderTypeMapper

/**
 * Builds one of several dependencies, chosen by [id], from the single dependency
 * supplied by [provider].
 */
class ServiceFactory(
    val provider: uy1.a_2<*>,
    val id: Int,
) : qx1.d_2<Any> {

    /**
     * Fixes id at 14, so get() on an instance built this way resolves a navigator for a new
     * FeatureTag from the provided NavigationProvider.
     */
    constructor(
        navigationModule: NavigationModule,
        featureModule: FeatureModule,
        provider: uy1.a_2<*>,
    ) : this(provider, 14)

    /**
     * Each branch's cast throws ClassCastException when the provided object is not the expected
     * type, so id and provider must match. Example: id 5 with a LocalStorage yields
     * StorageReader(storage, 2), but id 5 with a Context fails at the cast.
     */
    override fun get(): Any {
        return when (id) {
            0 -> {
                val client = provider.get() as WebSocketClient
                val mapper = OrderTypeMapper()
                // A new OrderTypeMapper is made on each call; only the WebSocketClient comes from
                // the provider.
                TradeRepository(client, mapper)
            }
            1 -> AnalyticsEventHandler(provider.get() as AnalyticsClient, 1)
            2 -> ResourceProvider(provider.get() as Context, 4)
            3 -> CachedRepository(provider.get() as LocalStorage)
            4 -> LanguageInteractor(provider.get() as LanguageRepository)
            5 -> StorageReader(provider.get() as LocalStorage, 2)
            6 -> StorageWriter(provider.get() as LocalStorage, 1)
            7 -> {
                val profileManager = provider.get() as ProfileManager
                val holder = ProfileHolder()
                // The holder is built empty and gets its ProfileManager by property assignment
                // before it is returned.
                holder.profileManager = profileManager
                holder
            }
            8 -> {
                val keyPairStorage = provider.get() as KeyPairStorage
                // Only the key storage comes from the provider; the encoder is taken from the
                // PublicKeyEncoderFactory singleton and cast.
                val encoder = PublicKeyEncoderFactory.INSTANCE.get() as PublicKeyEncoder
                EncryptionService(keyPairStorage, encoder)
            }
            9 -> StateObserver(provider.get() as SessionRepository)
            10 -> {
                val androidSentry = provider.get() as AndroidSentry
                val reporter = SentryErrorReporter()
                // As with id 7, the reporter is filled by assignment after construction.
                reporter.androidSentry = androidSentry
                reporter
            }
            11 -> ProfileStateProvider(provider.get() as ProfileManager)
            12 -> AccountInteractor(provider.get() as AccountRepository)
            13 -> AnalyticsTracker(provider.get() as AnalyticsClient)
            14 -> {
                val featureTag = FeatureTag()
                val navigationProvider = provider.get() as NavigationProvider
                // The result is what navigatorFor returns for this tag, not an object this branch
                // constructs.
                navigationProvider.navigatorFor(featureTag)
            }
            15 -> ScreenRouter(provider.get() as NavigationProvider, 1)
            16 -> {
                val context = provider.get() as Context
                // The style is fixed here as NotificationStyle(0); only the Context is provided.
                val style = NotificationStyle(0)
                NotificationBuilder(context, style)
            }
            17 -> NotificationChannels(provider.get() as Context)
            18 -> NotificationPermissionChecker(provider.get() as Context)
            // Same CachedRepository class as id 3, but wrapping a MarketRepository; ids 9 and 20
            // likewise share StateObserver with different sources.
            19 -> CachedRepository(provider.get() as MarketRepository)
            20 -> StateObserver(provider.get() as MarketDataSource)
            21 -> MarketDataInteractor(provider.get() as MarketDataSource)
            22 -> OrderActionHandler(provider.get() as OrderManager, 1)
            23 -> OrderEventHandler(provider.get() as OrderManager, 1)
            24 -> AccountEventHandler(provider.get() as AccountRepository, 1)
            // Any id outside 0 to 28, such as 29 or -1, falls to the last branch, which passes 7
            // to NavigationHandler where this one passes 6.
            25 -> NavigationHandler(provider.get() as NavigationProvider, 6)
            26 -> ConfigInteractor(provider.get() as RemoteConfig, 1)
            27 -> DeepLinkHandler(provider.get() as DeepLinkParser)
            28 -> ActionEventsObserver(provider.get() as ActionEventsRepository)
            else -> NavigationHandler(provider.get() as NavigationProvider, 7)
        }
    }
}
