/*
 * Builds a new object on each get() call, choosing what to build by the integer variant fixed at
 * construction. Several branches take dependencies from other modules' static providers and cast
 * them, so a type mismatch fails with ClassCastException only when get() runs. Any variant outside
 * 0 to 28 falls back to a new AppServices.
 */
package app.di

import app.defaults4.Defaults
import app.flow.FlowDefaults
import app.util3.MiscUtils
import app.rewards.RewardsReducer
import app.details.DetailsHelpers
import app.database.AppHelpers
import app.database.AppServices
import app.signing.SignatureHasher
import app.hmr.SymbolEvents
import app.hmr.SymbolEventsTracker
import app.webmessage.BridgeAdapter
import com.miralio.features.terminal.impl.presentation.trade.views.factories.PopupTerminalFragmentFactoryImpl
import app.auth.AppRuntimeHelper
import app.auth.InstrumentValidator
import account.balance.AccountBalanceProvider
import app.accountcard.AccountCardFragmentFactory
import app.calendar2.TimeSpan
import app.calendar.list.CalendarContext
import app.events3.EventHub
import ralsarex.theme.RalsaRexTheme
import app.cache.store.StoreHolder
import app.pipeline.ChainProcessor
import app.chart2.OrdersTabHolder
import app.volume.ChartEventBus
import support.AppHelper
import app.dependencies.ClockHolder
import app.handlers.IndexedHandler
import app.config.AppBuildConfig
import app.popup.PopupContainerSpec
import app.limits.CacheLimit
import app.sources.SourceModule
import app.source.PopupSource
import app.rules.RuleModule
import app.popuprules.PopupRule
import app.popuprules.PopupRuleSet
import app.rewardsdi.RewardsModule
import app.validators.ValidatorModule
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalContainerFragment
import app.binding.RalroRexBinder
import unnamed.MultiRoleWrapper
import unnamed.TaggedDelegate
import javax.inject.Provider

/**
 * One instance always builds the same kind of object, because the variant never changes.
 */
class ServiceFactory(private val variant: Int) : Provider<Any> {

    // The second argument is ignored.
    constructor(variant: Int, ignored: Any?) : this(variant)

    override fun get(): Any {
        // A branch's value is its last expression, so in two-statement blocks only the second
        // object is returned; variant 13, for example, returns CalendarContext(50, TimeSpan(2, 1),
        // 20).
        return when (variant) {
            0 -> FlowRenderer()

            // Throws if the shared default source is not a MiscUtils.
            1 -> MultiRoleWrapper((FlowDefaults.DEFAULT_SOURCE.get() as MiscUtils))

            2 -> MiscUtils(1)

            3 -> RewardsReducer(2)

            4 -> IndexedHandler(27)

            5 -> DetailsHelpers()

            // Yields a String, not the AppBuildConfig.
            6 -> {
                AppBuildConfig(28)
                "wss://api.domain_placeholder/tex-wss/ws/events/"
            }

            7 -> SignatureHasher((AppHelpers()))

            8 -> SymbolEvents()

            // The adapter's target is set before it is returned, so callers get it already wired
            // to a new factory.
            9 -> {
                val factory = (PopupTerminalFragmentFactoryImpl())
                val adapter = (BridgeAdapter())
                adapter.target = factory
                adapter
            }

            10 -> InstrumentValidator()

            11 -> AppRuntimeHelper()

            12 -> AccountBalanceProvider((AccountCardFragmentFactory(2)))

            13 -> {
                AppRuntimeHelper()
                CalendarContext(50, TimeSpan(2, 1), 20)
            }

            14 -> {
                RalsaRexTheme()
                EventHub(2)
            }

            15 -> StoreHolder()

            // Built like variant 13, but with 3, TimeSpan(0, 1) and 52.
            16 -> {
                AppRuntimeHelper()
                CalendarContext(3, TimeSpan(0, 1), 52)
            }

            17 -> SymbolEventsTracker()

            18 -> PopupContainerSpec(PopupTerminalContainerFragment.containerViewId)

            19 -> ChainProcessor()

            20 -> PopupTerminalFragmentFactoryImpl()

            21 -> TaggedDelegate((AppHelpers()))

            // Four arguments come from static providers and are cast; PopupRuleSet and PopupRule
            // are created new on each call.
            22 -> RalroRexBinder((Defaults.cacheLimit.get() as CacheLimit), (SourceModule.instance.get() as PopupSource), (RuleModule.instance.get() as PopupRule), PopupRuleSet(), PopupRule(), (RewardsModule.instance.get() as RewardsReducer))

            23 -> AppServices()

            24 -> OrdersTabHolder((ChartEventBus(27)))

            25 -> InstrumentValidator()

            // Wraps the validator from ValidatorModule instead of a new one, as variants 10 and 25
            // create.
            26 -> TaggedDelegate((ValidatorModule.instance.get() as InstrumentValidator))

            27 -> AppHelper()

            28 -> ClockHolder()

            else -> AppServices()
        }
    }
}
