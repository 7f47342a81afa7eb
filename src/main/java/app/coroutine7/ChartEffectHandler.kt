/*
 * Builds one effect handler by choosing, per constructor, a dispatcher and a worker and wrapping
 * both in an ActionHandler stored as delegate. handle and key only forward to that delegate. Each
 * constructor sets kind, either from its argument or as a constant (2, 3, 4, 6, 7 or 8), and the
 * two constructors that take kind use a when to pick between two workers. Workers run either on
 * the IO dispatcher taken from ThreadPoolDispatchers or on Dispatchers.Main. Most workers are
 * wrapped in FlowRenderer, but DefaultEffectLambda, SummaryFlowLambda and ChartLoadCoroutine go to
 * ActionHandler directly.
 */
package app.coroutine7

import android.content.Context
import app.account.SplitPlatformUseCase
import app.activity2.ActivityTracker
import app.chart.effects.DefaultEffectLambda
import app.chart.metrics.ChartLoadingMeasurer
import app.chart.messages.ChartRequest
import app.flow13.CoroutineDispatchers
import app.dispatchers.ThreadPoolDispatchers
import app.effects.InstrumentHmrHandler
import app.effects.PendingOrderDeleteEffectHandler
import app.effects.RouterEffectHandler
import app.effects.runtime.EffectContext
import app.orderedit.MultiSuspendLambda
import app.chart2.InstrumentStateSource
import com.miralio.instrument.context.InstrumentContext
import app.pricealert.PriceAlertEditPriceContext
import app.pricealert.PriceAlertPriceContext
import app.router.Router
import app.background.ScreenActionCoroutine
import account4.AccountModel
import app.flow18.SummaryFlowLambda
import app.terminal.settings.TerminalSettings
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import store.Store

class ChartEffectHandler : EffectHandler {
    /**
     * kind records which constructor and branch built delegate; handle and key never read it.
     */
    val kind: Int
    val delegate: EffectHandler

    constructor(dispatchers: CoroutineDispatchers, kind: Int) {
        this.kind = kind
        // Any kind other than 1, such as 9 or a negative value, takes the SummaryFlowLambda
        // branch.
        when (kind) {
            1 -> {
                // Every constructor casts dispatchers to ThreadPoolDispatchers, so any other
                // CoroutineDispatchers implementation throws ClassCastException here.
                val dispatcher = (dispatchers as ThreadPoolDispatchers).ioDispatcher()
                delegate = ActionHandler(dispatcher, DefaultEffectLambda(4, null, 2))
            }
            else -> {
                val dispatcher = (dispatchers as ThreadPoolDispatchers).ioDispatcher()
                delegate = ActionHandler(dispatcher, SummaryFlowLambda(4, null, 1))
            }
        }
    }

    constructor(dispatchers: CoroutineDispatchers, router: Router, kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                // The cast result is unused and the worker runs on Dispatchers.Main, so this line
                // serves only as a type check.
                dispatchers as ThreadPoolDispatchers
                val coroutine = ScreenActionCoroutine(router, null, 8)
                delegate = ActionHandler(Dispatchers.Main, FlowRenderer(coroutine, null, 26), 0.toShort())
            }
            else -> {
                dispatchers as ThreadPoolDispatchers
                // RemoveOrderLambda with kind 1 takes its PositionIdEvent branch, so this delegate
                // handles position events; no constructor here builds the kind 0 price-alert
                // branch.
                val lambda = RemoveOrderLambda(router, 1)
                delegate = ActionHandler(Dispatchers.Main, FlowRenderer(lambda, null, 23), '\u0000')
            }
        }
    }

    /**
     * Kind is fixed at 2 and the measurer-driven worker runs on the IO dispatcher.
     */
    constructor(dispatchers: CoroutineDispatchers, chartLoadingMeasurer: ChartLoadingMeasurer) {
        kind = 2
        val dispatcher = (dispatchers as ThreadPoolDispatchers).ioDispatcher()
        val coroutine = ScreenActionCoroutine(chartLoadingMeasurer, null, 7)
        delegate = ActionHandler(dispatcher, FlowRenderer(coroutine, null, 20))
    }

    constructor(
        priceAlertPriceContext: PriceAlertPriceContext,
        priceAlertEditPriceContext: PriceAlertEditPriceContext,
        dispatchers: CoroutineDispatchers
    ) {
        kind = 4
        dispatchers as ThreadPoolDispatchers
        // The edit context is passed before the price context, which is the reverse of this
        // constructor's parameter order.
        val lambda = MultiSuspendLambda(priceAlertEditPriceContext, priceAlertPriceContext, null, 8)
        delegate = ActionHandler(Dispatchers.Main, FlowRenderer(lambda, null, 22), 0.toByte())
    }

    constructor(
        account: AccountModel,
        config: TerminalSettings,
        dispatchers: CoroutineDispatchers,
        measurer: ChartLoadingMeasurer
    ) {
        kind = 3
        dispatchers as ThreadPoolDispatchers
        // AccountSender receives config, measurer and account in that order, which differs from
        // the constructor's parameter order.
        val sender = AccountSender(config, measurer, account, null)
        delegate = ActionHandler(Dispatchers.Main, FlowRenderer(sender, null, 21))
    }

    constructor(
        instrumentContext: InstrumentContext,
        listenHmrState: InstrumentStateSource,
        router: Router,
        dispatchers: CoroutineDispatchers
    ) {
        kind = 7
        val dispatcher = (dispatchers as ThreadPoolDispatchers).ioDispatcher()
        val handler = InstrumentHmrHandler(instrumentContext, listenHmrState, router, null, 15)
        delegate = ActionHandler(dispatcher, FlowRenderer(handler, null, 24), 0.toByte())
    }

    constructor(dispatchers: CoroutineDispatchers, context: Context, router: Router) {
        kind = 8
        dispatchers as ThreadPoolDispatchers
        val lambda = MultiSuspendLambda(router, context, null, 9)
        delegate = ActionHandler(Dispatchers.Main, FlowRenderer(lambda, null, 25), 0)
    }

    constructor(
        currentActivityProvider: ActivityTracker,
        dispatchers: CoroutineDispatchers,
        removeOrderEffectHandler: PendingOrderDeleteEffectHandler,
        showTradeDisabledDueToPlatformSplitEffectHandler: RouterEffectHandler,
        isSplitPlatformEnabledAndFenvaVexForSelectedAccountUseCase: SplitPlatformUseCase
    ) {
        kind = 6
        dispatchers as ThreadPoolDispatchers
        // This worker goes to ActionHandler on Dispatchers.Main without a FlowRenderer wrapper;
        // ChartLoadCoroutine opens a dialog on the current activity.
        val coroutine = ChartLoadCoroutine(
            isSplitPlatformEnabledAndFenvaVexForSelectedAccountUseCase,
            currentActivityProvider,
            showTradeDisabledDueToPlatformSplitEffectHandler,
            removeOrderEffectHandler
        )
        delegate = ActionHandler(Dispatchers.Main, coroutine)
    }

    /**
     * All four arguments are forwarded unchanged, and whatever the delegate returns, null
     * included, is returned as is.
     */
    override fun handle(effect: ChartRequest, deferred: g22.s_2, consumer: Store, context: EffectContext): Any? {
        return delegate.handle(effect, deferred, consumer, context)
    }

    /**
     * The key comes from the delegate, so it depends on which constructor built this handler.
     */
    override val key: KClass<*>
        get() = delegate.key
}
