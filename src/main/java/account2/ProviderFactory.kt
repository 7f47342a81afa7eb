/*
 * Serves as a javax.inject Provider whose get() chooses what to return by providerIndex. It casts
 * the stored source to the provider type that index expects, then either wraps what that source
 * yields or passes it through. Index and source must be paired correctly at construction, since a
 * source of the wrong type makes get() throw ClassCastException. Indexes 8 and 9 yield null, 15
 * yields a fixed string, and 16 and 27 fill an ObjectDelegate.
 */
package account2

import account.delegate.MultiRoleDelegate
import account3.AccountListSource
import account3.AccountListUseCaseHolder
import account3.AccountUseCaseFactory
import app.accountbalance.BalanceSource
import app.accountbalance.data.BalanceRepository
import app.calculator2.CalculatorProviderFactory
import app.calendar.CalendarAnalyticsManager
import app.calendar4.CalendarEventRepository
import app.chart.ChartRepository
import app.chart.data.RepositoryHolder
import app.chart.history.ChartHistoryProvider
import app.common.TaggedHolder
import app.common.events.AccountRepository
import com.miralio.pa.data.repository.DataSentimentRepository
import app.common.events.NotificationEndpoint
import app.common.events.OrderHistoryRepository
import app.common.events.RiskProfileFetcher
import app.common.events.TimeWindowRepository
import app.common.events.WatchlistStore
import app.coroutine.resume.CoroutineResumer
import app.data.DataRepository
import app.di.MultiProviderFactory
import app.di.ServiceProviderFactory
import app.di.SwitchProvider
import app.di4.DependencyProvider
import app.document.DocumentSource
import app.events.EventRepository
import app.factory3.DependencyFactory
import app.history.HistoryDataSource
import app.inject.AppProviderFactory
import app.keys.KeyStorage
import app.loyalty.RewardsDelegate
import app.navigation.router.Router
import app.navigation.router.RouterFactory
import app.navigation.viewmodel.RouterViewModel
import app.navigation13.ScreenFactory
import app.navigation5.PdfViewerDependencies
import app.notification.NotificationProviderFactory
import app.period2.PeriodMapperProvider
import app.popups.ServiceProvider
import app.presentation.helpers.UiHelpers
import app.provider.ServiceFactory
import app.providers2.ProviderSource
import app.push.PushRepository
import app.push3.ModuleProvider
import app.repository.RepositoryProviderFactory
import app.rewards.RewardsReducer
import app.router.RouteSource
import app.routing.RouterHolder
import app.secrets.AndroidKeyManager
import app.subtitle.SubtitleDecoderFactory
import app.tagged.TaggedDelegateFactory
import app.viewmodel.ViewModelHolder
import app.wrapper.ObjectDelegate
import bravarex.ChartDataEncoder
import javax.inject.Provider
import io.sentry.hints.i_2
import io.sentry.internal.debugmeta.c_2
import pricealert.factory.PriceAlertsModuleFactory
import pricealert.usecase.PriceAlertUseCase
import pricealert.viewmodel.PriceAlertViewModel
import unnamed.TaggedDelegate

/**
 * source is typed Any so one class can carry any of the provider types below. get() asks it anew
 * on each call, so the wrappers built here are fresh every time.
 */
class ProviderFactory(
    val providerIndex: Int,
    val source: Any
) : Provider<Any?> {

    // The owner is not kept.
    constructor(owner: Any?, source: Provider<*>, providerIndex: Int) : this(providerIndex, source)

    override fun get(): Any? {
        return when (providerIndex) {
            // Indexes 0 and 1 take the same CalculatorProviderFactory source type but expect
            // different products from it: a ChatStream such as AccountListFilter for index 0, and
            // an AccountListSource for index 1.
            0 -> MultiRoleDelegate(
                (source as CalculatorProviderFactory).get() as ChatStream
            )
            1 -> AccountListUseCaseHolder(
                (source as CalculatorProviderFactory).get() as AccountListSource
            )
            2 -> PdfViewerDependencies(
                (source as DependencyProvider).get() as DocumentSource,
                UiHelpers()
            )
            3 -> RepositoryHolder(
                (source as DependencyProvider).get() as ChartRepository
            )
            4 -> RouterHolder(
                (source as AppProviderFactory).get() as RouteSource
            )
            // Here, as for indexes 6, 7 and 17 to 26, the source's value is returned unwrapped,
            // and the cast only checks its type.
            5 -> (source as DependencyProvider).get() as DataRepository
            6 -> (source as PriceAlertsModuleFactory).get() as PriceAlertUseCase
            7 -> (source as DependencyFactory).get() as ViewModelHolder
            // A cast used as a statement only checks the source type. source.get() is never
            // called, and the block yields null whatever the source is.
            8 -> {
                source as ProviderSource<*, *>
                null
            }
            9 -> {
                source as SubtitleDecoderFactory
                null
            }
            10 -> (source as PriceAlertsModuleFactory).get() as PriceAlertViewModel
            // ScreenFactory here and RewardsReducer at index 12 are created on the spot with fixed
            // arguments instead of coming from the source.
            11 -> AndroidKeyManager(
                ScreenFactory(28),
                (source as ServiceFactory).get() as KeyStorage
            )
            12 -> RewardsDelegate(
                RewardsReducer(26),
                (source as AppProviderFactory).get() as DataRepository
            )
            13 -> TaggedHolder(
                (source as TaggedDelegateFactory).get() as TaggedDelegate
            )
            14 -> RouterViewModel(
                (source as RouterFactory).get() as Router
            )
            // The source is only type-checked, and each call returns the same constant string.
            15 -> {
                source as i_2
                "https://appassets.androidplatform.net/assets/tradingplatform/index.html"
            }
            // ObjectDelegate starts empty and apply sets its delegate before it is returned, so
            // callers receive it filled. Index 27 does the same with a SwitchProvider source.
            16 -> ObjectDelegate<ChartDataEncoder>().apply {
                delegate = (source as PeriodMapperProvider).get() as ChartDataEncoder
            }
            17 -> (source as ChartHistoryProvider).get() as HistoryDataSource
            18 -> (source as ServiceProvider<*, *>).get() as DataSentimentRepository
            19 -> (source as NotificationProviderFactory).get() as NotificationEndpoint
            20 -> (source as RepositoryProviderFactory).get() as EventRepository
            21 -> (source as ServiceProviderFactory<*, *>).get() as AccountRepository
            22 -> (source as ServiceProviderFactory<*, *>).get() as OrderHistoryRepository
            23 -> (source as MultiProviderFactory<*, *, *>).get() as TimeWindowRepository
            24 -> (source as NotificationProviderFactory).get() as RiskProfileFetcher
            25 -> (source as AccountUseCaseFactory).get() as WatchlistStore
            26 -> (source as ModuleProvider<*, *>).get() as PushRepository
            27 -> ObjectDelegate<c_2>().apply {
                delegate = (source as SwitchProvider).get() as c_2
            }
            // Any index other than 0 to 28, negatives included, falls to the else branch and
            // builds a CalendarAnalyticsManager. A bad index is therefore not rejected, though it
            // still throws if source is not a DependencyProvider.
            28 -> BalanceSource(
                (source as ServiceProviderFactory<*, *>).get() as BalanceRepository
            )
            else -> CalendarAnalyticsManager(
                CoroutineResumer(),
                (source as DependencyProvider).get() as CalendarEventRepository
            )
        }
    }
}
