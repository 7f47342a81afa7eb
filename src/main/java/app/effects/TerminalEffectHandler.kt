/*
 * Binds each terminal effect type to a handler through one secondary constructor per type. All of
 * them build a ScopedEffectHandler, except the pending order constructor, which builds a
 * ScopedOrderEffectHandler. The handler's name is the effect's simple class name plus
 * "EffectHandler". The private primary constructor stores that listener, and every
 * CombinedListener member is delegated to it, so an instance behaves exactly like the handler it
 * wraps. Callers choose the effect type only through the argument types they pass.
 */
package app.effects

import account4.AccountModel
import app.account.platform.AccountPlatform
import app.flow20.OrderDependencies
import app.chart.effects.MiraRioCommandsHandler
import app.chart.metrics.ChartLoadingMeasurer
import app.chart.state.ClearCacheAction
import app.chart.state.EffectType5
import app.chart.state.FlowEffect
import app.chart.state.HolderComponent
import app.chart.state.ListenMiraRioCommands
import app.chart.state.NavigateToChartWebView
import app.chart.state.PendingOrderAction
import app.chart.state.SendCommand
import app.chart.state.ShowMarketClosingHours
import app.chart.state.ShowOrderDeleteResult
import app.chart.state.TerminalEffect
import app.codes.ErrorCodeI
import app.codes.ErrorCodeJ
import app.codes.ErrorCodeL
import app.codes.ErrorCodeO
import app.codes.ErrorCodeP
import app.common.effects.ChartEffectAction
import app.context.InstrumentContext
import app.dialogs.AgreementDialogLambda
import app.flow13.CoroutineDispatchers
import app.market2.CloseCountdownProvider
import app.market.effects.MarketClosingHoursAction
import app.chart.state.EffectType7
import app.order.effects.EffectType6
import app.orders.OrderHistorySync
import app.position.sync.PositionHistorySyncer
import app.router.NavigationRouter
import app.terminal.settings.TerminalSettings
import com.miralio.core.presentation.messages.MessagesOverlay
import app.mirario.MiraRioBridge
import com.miralio.features.terminal.impl.presentation.chart.web.views.MiraRioFragment
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.OrderCreateContinuation
import kotlinx.coroutines.Dispatchers

// Each constructor wires one effect type to its handler on the matching dispatcher.
internal class TerminalEffectHandler private constructor(
    private val delegate: CombinedListener<TerminalEffect>
) : CombinedListener<TerminalEffect> by delegate {

    /**
     * FlowEffect work runs EffectType6 on the background dispatcher. Both contexts have the type
     * ErrorCodeJ, so passing them in swapped order still compiles.
     */
    constructor(
        orderContext: ErrorCodeJ,
        orderTypeContext: ErrorCodeJ,
        dispatchers: CoroutineDispatchers
    ) : this(
        ScopedEffectHandler(
            FlowEffect::class.java.simpleName + "EffectHandler",
            dispatchers.background(),
            EffectType6(orderContext, orderTypeContext, null)
        )
    )

    /**
     * Handles ListenMiraRioCommands on the background dispatcher, with the account and terminal
     * settings passed on for chart measurement.
     */
    constructor(
        account: AccountModel,
        dispatchers: CoroutineDispatchers,
        terminalConfig: TerminalSettings,
        miraRioCommandsProducer: OrderDependencies,
        instrumentContext: InstrumentContext,
        chartLoadingMeasurer: ChartLoadingMeasurer
    ) : this(
        ScopedEffectHandler(
            ListenMiraRioCommands::class.java.simpleName + "EffectHandler",
            dispatchers.background(),
            MiraRioCommandsHandler(
                instrumentContext,
                miraRioCommandsProducer,
                chartLoadingMeasurer,
                account,
                terminalConfig,
                null
            )
        )
    )

    /**
     * EffectType5 is handled by a ChartEffectAction that holds the bridge. The navigation
     * constructor below uses the same action class with a router and a different trailing number.
     */
    constructor(
        miraRio: MiraRioBridge,
        dispatchers: CoroutineDispatchers
    ) : this(
        ScopedEffectHandler(
            EffectType5::class.java.simpleName + "EffectHandler",
            dispatchers.background(),
            ChartEffectAction(miraRio, null, 5)
        )
    )

    /**
     * This is the only constructor that passes the extra byte 0 to ScopedEffectHandler. Its
     * EffectType6 takes the instrument context together with the order and position history
     * syncers, unlike the FlowEffect constructor.
     */
    constructor(
        instrumentContext: InstrumentContext,
        positionHistoryRepository: PositionHistorySyncer,
        orderProvider: OrderHistorySync,
        dispatchers: CoroutineDispatchers
    ) : this(
        ScopedEffectHandler(
            HolderComponent::class.java.simpleName + "EffectHandler",
            dispatchers.background(),
            EffectType6(instrumentContext, orderProvider, positionHistoryRepository, null),
            0.toByte()
        )
    )

    /**
     * This differs from the MiraRioBridge constructor only in the type of its first parameter.
     * Closing hours are shown on Dispatchers.Main, not on the background dispatcher.
     */
    constructor(
        fragment: MiraRioFragment,
        dispatchers: CoroutineDispatchers
    ) : this(
        ScopedEffectHandler(
            ShowMarketClosingHours::class.java.simpleName + "EffectHandler",
            Dispatchers.Main,
            MarketClosingHoursAction(fragment, null, 12)
        )
    )

    /**
     * ClearCacheAction runs an OrderCreateContinuation on the background dispatcher, built from
     * the instrument context, the order type context and the countdown provider.
     */
    constructor(
        instrumentContext: InstrumentContext,
        orderTypeContext: ErrorCodeJ,
        marketCloseCountdownStateFactory: CloseCountdownProvider,
        dispatchers: CoroutineDispatchers
    ) : this(
        ScopedEffectHandler(
            ClearCacheAction::class.java.simpleName + "EffectHandler",
            dispatchers.background(),
            OrderCreateContinuation(instrumentContext, orderTypeContext, marketCloseCountdownStateFactory, null)
        )
    )

    /**
     * The delete result is handled on Dispatchers.Main by EffectType7, with the fragment and the
     * messages overlay.
     */
    constructor(
        fragment: MiraRioFragment,
        messagesOverlay: MessagesOverlay,
        dispatchers: CoroutineDispatchers
    ) : this(
        ScopedEffectHandler(
            ShowOrderDeleteResult::class.java.simpleName + "EffectHandler",
            Dispatchers.Main,
            EffectType7(fragment, messagesOverlay, null, 12)
        )
    )

    /**
     * Navigation to the chart web view runs on Dispatchers.Main through a ChartEffectAction that
     * holds the router.
     */
    constructor(
        dispatchers: CoroutineDispatchers,
        router: NavigationRouter
    ) : this(
        ScopedEffectHandler(
            NavigateToChartWebView::class.java.simpleName + "EffectHandler",
            Dispatchers.Main,
            ChartEffectAction(router, null, 6)
        )
    )

    /**
     * This is the only constructor that wraps a ScopedOrderEffectHandler. CloseContinuation
     * receives the five contexts in a fixed order, and three of them share no type, so a mix-up
     * among those is caught at compile time.
     */
    constructor(
        dispatchers: CoroutineDispatchers,
        orderTypeContext: ErrorCodeJ,
        orderContext: ErrorCodeI,
        takeProfitContext: ErrorCodeP,
        stopLossContext: ErrorCodeO,
        pendingPriceContext: ErrorCodeL
    ) : this(
        ScopedOrderEffectHandler(
            PendingOrderAction::class.java.simpleName + "EffectHandler",
            Dispatchers.Main,
            CloseContinuation(
                orderTypeContext,
                orderContext,
                takeProfitContext,
                stopLossContext,
                pendingPriceContext,
                null
            )
        )
    )

    /**
     * SendCommand takes only the dispatchers argument. It is handled on Dispatchers.Main by an
     * AgreementDialogLambda built from constants alone.
     */
    constructor(
        dispatchers: CoroutineDispatchers
    ) : this(
        ScopedEffectHandler(
            SendCommand::class.java.simpleName + "EffectHandler",
            Dispatchers.Main,
            AgreementDialogLambda(3, null, 13)
        )
    )
}
