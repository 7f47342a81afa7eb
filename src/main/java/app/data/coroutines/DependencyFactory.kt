/*
 * Maps an integer kind, fixed at construction, to one of thirty constructions: kinds 0 to 28 plus
 * a fallback. Each construction is built from the values of two injected suppliers and, for some
 * kinds, helpers created in place. Every get() call asks the primary supplier first and then the
 * secondary one. It casts each result to the parameter type the chosen constructor needs and
 * returns the newly built object. Nothing is cached, so each call yields a new instance. Because
 * the class is itself a Provider2, one factory can be handed to the secondary constructor as
 * another's primary supplier.
 */
package app.data.coroutines

import com.miralio.commons.date.impl.NowDateFactoryImpl
import android.content.Context
import app.alert.CampaignStatus
import app.accounts.filter.GetPerformanceAccountsUseCase
import app.calendar.list.CalendarFlowNavigator
import com.miralio.terminal.connection.provider.time.ServerTimeProvider
import app.chart2.InstrumentStateSource
import app.chart2.LayerInitializer
import app.chart2.OrderAvailability
import app.chart2.OrderBook
import app.chart2.PositionLookup
import app.common.events.ProfileManager
import app.common.events.StorageHolder
import app.connection.StateTag
import app.connection.wiring.PremarketScheduleFetcher
import app.coroutine4.PerformanceAccounts
import com.miralio.commons.date.api.DateFormatter
import app.demo.tutorial.JalnoLioGate
import app.jalnolio.JalnoLioController
import app.jalnolio.welcome.TutorialDependencies
import app.details.DetailsHelpers
import app.di3.ApiDependencies
import app.exd2.ExdSummaryRepository
import app.factory7.ServiceLocator
import app.featureflags.KycFlowNavigator
import app.flow13.CoroutineDispatchers
import app.flow28.TradingContext
import app.flow5.MultiRoleDelegate
import javax.inject.Provider
import app.instrument.StateHolder
import com.miralio.commons.language.api.repositories.LanguageRepository
import app.navigation.ScreenLauncher
import app.market3.CryptoTradingCheck
import app.multi.MultiTypeHolder
import com.miralio.navigation.api.Router
import app.navigation13.ScreenFactory
import com.google.gson.Gson
import app.notification.NotificationRepository
import app.orders3.RemoteApi
import app.period.MinuteTicker
import app.period.PeriodsViewModel
import app.position.sync.PositionHistorySyncer
import app.premarket.PreMarketScheduleRepository
import app.premier.data.PremierUserStatusFetcher
import app.pins2.TelemetryClientHandle
import app.presentation.hmr.HmrPeriodHelper
import app.prefs.PreferencesConfig
import app.prefs.SharedPreferencesStore
import app.provider.Provider2
import app.rewards.RewardsReducer
import com.miralio.terminal.connection.provider.market_state.BaseMarketStateProvider
import app.session2.SessionStore
import app.settings.SettingsBinder
import app.settings.migration.NoOpSettingsMigration
import app.signing.SignatureHasher
import app.stores.AlertNotificationStore
import app.stores.AnalyticsStore
import app.stores.RouterStore
import app.startup.StartupConfig
import app.symbol.PaymentService
import app.terminal.settings.TerminalSettings
import alert.notification.AlertNotifier
import analytics4.EventSink
import account.repository.RepositoryOperations
import bravania.MetricFactory
import okhttp3.OkHttpClient
import io.sentry.internal.debugmeta.c_2
import registration.RegistrationService
import quanetra.QuaneTra
import quanetra.QuaneTraInterceptor
import terminal.layers.LayerRepository
import ui.support.OptionsFlowFactory

// Creates the dependency selected by kind from the two given suppliers
class DependencyFactory(
    private val primary: Provider<*>,
    private val secondary: Provider<*>,
    private val kind: Int
) : Provider2 {

    /**
     * If a supplier returns an object of the wrong type, the cast throws ClassCastException. A
     * null result also throws, because every cast targets a non-null type. In either case the
     * failure leaves get() and no object is returned.
     */
    override fun get(): Any {
        // Any kind outside 0 to 28, negative values included, falls to the else branch; for
        // example kind 29 or -1 yields TutorialDependencies.
        return when (kind) {
            0 -> SummaryUseCase(primary.get() as ExdSummaryRepository, secondary.get() as PremierUserStatusFetcher)
            // Kind 22 builds the same class from a different argument list, so the two kinds call
            // different constructors.
            1 -> HmrPeriodHelper(primary.get() as OkHttpClient, ScreenFactory(28), secondary.get() as CoroutineDispatchers)
            2 -> QuaneTra(primary.get() as TelemetryClientHandle, secondary.get() as MetricFactory, DetailsHelpers())
            3 -> QuaneTraInterceptor(primary.get() as QuaneTra, secondary.get() as SignatureHasher)
            4 -> MultiTypeHolder(primary.get() as RegistrationService, secondary.get() as StorageHolder)
            // Kinds 5, 6, 7 and 20 all expect the primary supplier to yield CoroutineDispatchers.
            5 -> AnalyticsStore(primary.get() as CoroutineDispatchers, secondary.get() as EventSink)
            6 -> RouterStore(primary.get() as CoroutineDispatchers, secondary.get() as KycFlowNavigator)
            7 -> AlertNotificationStore(primary.get() as CoroutineDispatchers, secondary.get() as AlertNotifier)
            8 -> ScreenLauncher(primary.get() as Router, secondary.get() as CalendarFlowNavigator, OptionsFlowFactory(27))
            9 -> ApiDependencies(primary.get() as Gson, ScreenFactory(28), secondary.get() as DateFormatter)
            // Kinds 10 and 12 build the same store type from the same suppliers and differ only in
            // the leading name string.
            10 -> SharedPreferencesStore("current_user", primary.get() as Context, secondary.get() as Gson, NoOpSettingsMigration.DEFAULT)
            11 -> PreferencesConfig(primary.get() as Context, secondary.get() as Gson)
            12 -> SharedPreferencesStore("secrets", primary.get() as Context, secondary.get() as Gson, NoOpSettingsMigration.DEFAULT)
            13 -> PositionLookup(primary.get() as RemoteApi, secondary.get() as PositionHistorySyncer)
            // MultiTypeHolder also appears at kind 4 with a different argument pair, so each
            // kind's suppliers must match that kind's own types.
            14 -> MultiTypeHolder(primary.get() as JalnoLioGate, secondary.get() as ProfileManager)
            15 -> LayerInitializer(primary.get() as LayerRepository, secondary.get() as TerminalSettings)
            16 -> InstrumentStateSource(primary.get() as StateHolder, secondary.get() as PaymentService, RewardsReducer(26))
            17 -> c_2(primary.get() as StateTag, secondary.get() as CoroutineDispatchers)
            // Besides the two supplier values, this kind creates two more arguments in place, so
            // neither of them comes from a supplier.
            18 -> OrderAvailability(primary.get() as RepositoryOperations, BaseMarketStateProvider(), secondary.get() as CryptoTradingCheck, NowDateFactoryImpl())
            19 -> OrderBook(primary.get() as RemoteApi, secondary.get() as TradingContext)
            20 -> PeriodsViewModel(primary.get() as CoroutineDispatchers, secondary.get() as MinuteTicker)
            // Kinds 21, 22 and 23 pass the same argument order of DateFormatter, a RewardsReducer
            // built with 26 and PaymentService, but construct different classes.
            21 -> CampaignStatus(primary.get() as DateFormatter, RewardsReducer(26), secondary.get() as PaymentService)
            22 -> HmrPeriodHelper(primary.get() as DateFormatter, RewardsReducer(26), secondary.get() as PaymentService)
            23 -> ServiceLocator(primary.get() as DateFormatter, RewardsReducer(26), secondary.get() as PaymentService)
            24 -> PreMarketScheduleRepository(primary.get() as Gson, PremarketScheduleFetcher(secondary.get() as StartupConfig, null, 0))
            // Kinds 25 and 26 read identical supplier types but build different classes.
            25 -> SettingsBinder(primary.get() as GetPerformanceAccountsUseCase, secondary.get() as SessionStore)
            26 -> PerformanceAccounts(primary.get() as GetPerformanceAccountsUseCase, secondary.get() as SessionStore)
            // Kinds 27 and 28 build the same class from two different parameter pairs.
            27 -> MultiRoleDelegate(primary.get() as NotificationRepository, secondary.get() as LanguageRepository)
            28 -> MultiRoleDelegate(primary.get() as PaymentService, secondary.get() as ServerTimeProvider)
            else -> TutorialDependencies(primary.get() as EventSink, secondary.get() as JalnoLioController)
        }
    }

    /**
     * Reorders its arguments into the primary constructor and discards the second one; since
     * primary is typed Provider2 here, another factory of this class fits in that slot.
     */
    constructor(kind: Int, ignored: Any?, primary: Provider2, secondary: Provider<*>) : this(primary, secondary, kind)
}
