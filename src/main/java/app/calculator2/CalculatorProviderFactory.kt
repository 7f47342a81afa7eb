/*
 * Acts as a Provider that builds one of many unrelated objects each time get is called, with the
 * integer type choosing which. Most branches read a single dependency from the wrapped provider,
 * cast it to the type that branch expects, and pass it to a constructor. A few branches also build
 * helpers inline or read a second provider. Nothing is cached, so every get call constructs its
 * result again.
 */
package app.calculator2

import com.miralio.commons.date.impl.NowDateFactoryImpl
import account.repository.AccountRepository
import account2.AccountListFilter
import account3.AccountFetcher
import account3.AccountListFetcher
import account3.AccountListSource
import account3.AccountRepositoryHolder
import account3.AccountSource
import analytics4.EventSink
import analytics.AnalyticsHolder
import app.account.session.AccountSession
import app.webmessage.BridgeAdapter
import app.common.TaggedHolder
import app.coroutine3.FeedSource
import app.database.AppHelpers
import app.dispatch5.Router
import app.feature.FeatureScopeRegistry
import app.feature.registry.ScopeRegistryHolder
import app.feature.scope.FeatureScopeHolder
import app.flow9.ProviderFactory
import app.dispatch.FunctionReferenceDispatcher
import app.dispatch15.MultiHandler
import app.image2.CoilImageLoader
import javax.inject.Provider
import kyc.navigation.KycWizardNavigation
import app.leverage.tag.TagNavigationHolder
import app.multi.MultiTypeHolder
import app.navigation.actions.NavigationAction
import app.navigation13.AppFeatureHelper
import app.navigation13.ScreenFactory
import app.navigation3.NavigationHolder
import app.navigation4.TabRouterHolder
import app.notification.NotificationRepository
import app.performance.PerformanceAccountsUseCase
import exd.popups.PopupCommunicationsLoader
import premier.analytics.EvreNorAnalytics
import app.premier.usecase.PremierUseCase
import app.branenix.RouterHolder
import app.pricealert.factory.ProviderHolder
import app.brivitec.RalsaRexDependencies
import app.rewards.RewardsReducer
import app.flow5.MultiRoleDelegate
import app.routing.FeatureRouter
import app.settings3.UserSettingsProvider
import app.startupconfig.StartupConfigRepository
import app.location.store.KeyValueStore
import app.storage.holder.KeyValueStorageHolder
import app.data.sync.PerformanceAccountsSource
import terminal.TerminalHolder
import app.wrapper.ObjectDelegate
import app.version.VersionUseCase
import app.flow.collect2.VersionViewModel

/**
 * The type decides which branch get runs and what the wrapped provider must supply; a value that
 * doesn't match that branch's cast fails with ClassCastException on get.
 */
class CalculatorProviderFactory(
    val provider: Provider<*>,
    val type: Int
) : Provider<Any?> {

    /**
     * This constructor always selects branch 9 and uses the factory as the wrapped provider.
     */
    constructor(helpers: AppHelpers, factory: ProviderFactory)
            : this(factory, 9)

    override fun get(): Any? {
        return when (type) {
            0 -> {
                val quotesProvider = provider.get() as FeedSource
                // The text provider comes from TextProviderHolder rather than from the wrapped
                // provider, so this branch depends on two providers.
                val textProvider = TextProviderHolder.provider.get() as AppFeatureHelper
                CalculatorProviders(quotesProvider, textProvider)
            }
            1 -> VersionViewModel(provider.get() as VersionUseCase)
            2 -> NavigationHolder(provider.get() as FeatureScopeRegistry, 0)
            3 -> {
                val loader = provider.get() as PopupCommunicationsLoader
                val reducer = NowDateFactoryImpl()
                PremierUseCase(reducer, loader)
            }
            4 -> AnalyticsHolder(provider.get() as EventSink, 0)
            5 -> EvreNorAnalytics(provider.get() as EventSink)
            6 -> TaggedHolder(provider.get() as UserSettingsProvider)
            7 -> {
                val settingsProvider = provider.get() as UserSettingsProvider
                // Branch 7 puts a reference to setTradeShownDate on the settings provider into a
                // MultiTypeHolder together with RewardsReducer(26). It returns that holder through
                // an ObjectDelegate whose delegate is set before the return.
                val nowDateFactory = RewardsReducer(26)
                val setTradeShownDate = FunctionReferenceDispatcher(
                    2,
                    settingsProvider,
                    UserSettingsProvider::class.java,
                    "setTradeShownDate",
                    "setTradeShownDate(Ljava/util/Date;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    0,
                    4
                )
                val saveShownDateUseCase = MultiTypeHolder(setTradeShownDate, nowDateFactory)
                val objectDelegate = ObjectDelegate()
                objectDelegate.delegate = saveShownDateUseCase
                objectDelegate
            }
            8 -> KycWizardNavigation(provider.get() as Router, ScreenFactory(6))
            9 -> {
                val session = provider.get() as AccountSession
                // The parts are joined without separators, so apiUrl and the client value must
                // carry their own slashes; the cast fails unless the client value is a String.
                val url = session.apiUrl + (session.lazyClient.value as String) + "v1/"
                android.support.v4.media.session.a_2.x(url)
                // The built URL string itself is returned, not a wrapper object.
                url
            }
            10 -> TerminalHolder(provider.get() as ProviderHolder, 0)
            11 -> AccountListFilter(provider.get() as AccountSource)
            12 -> AccountListSource(provider.get() as AccountRepository)
            13 -> AccountRepositoryHolder(provider.get() as AccountRepository)
            14 -> AccountListFetcher(provider.get() as AccountRepository)
            15 -> AccountFetcher(provider.get() as AccountRepository)
            16 -> FeatureScopeHolder(provider.get() as FeatureScopeRegistry, 0)
            17 -> ObjectDelegate(provider.get() as CoilImageLoader)
            18 -> TabRouterHolder(provider.get() as Router)
            // Types 19 and 22 both build a NavigationAction, each from a different dependency.
            19 -> NavigationAction(provider.get() as TabRouterHolder)
            20 -> MultiHandler(provider.get() as NotificationRepository)
            21 -> KeyValueStorageHolder(provider.get() as KeyValueStore)
            22 -> NavigationAction(provider.get() as RalsaRexDependencies)
            23 -> RouterHolder(provider.get() as Router)
            24 -> TagNavigationHolder(provider.get() as FeatureScopeRegistry, 1)
            25 -> FeatureRouter(provider.get() as Router)
            26 -> ScopeRegistryHolder(provider.get() as FeatureScopeRegistry, 0)
            27 -> MultiRoleDelegate(provider.get() as StartupConfigRepository, ScreenFactory(12))
            28 -> {
                val useCase = provider.get() as PerformanceAccountsUseCase
                val adapter = BridgeAdapter()
                // The use case is assigned after construction, as with the delegate in branch 7.
                adapter.target = useCase
                adapter
            }
            else -> PerformanceAccountsSource(provider.get() as PerformanceAccountsUseCase)
        }
    }
}
