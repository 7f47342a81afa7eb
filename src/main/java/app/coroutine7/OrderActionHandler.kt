/*
 * Builds handlers that each wrap one action block in an ActionCoroutine, picking both the
 * dispatcher and the block from the constructor used. Each secondary constructor either fixes a
 * kind number or forwards the caller's one, then builds the delegate. The private primary
 * constructor stores that kind and hands every HolderComponent call to the delegate. Where a kind
 * argument is taken, a when maps it to a block code, and any unlisted value falls through to a
 * default code. The router, order-finding, candle-start-time and order-edit handlers run on
 * Dispatchers.Main, and all others run on the computation dispatcher.
 */
package app.coroutine7

import app.candledata.CandleProvider
import app.velvevio.GetCandleStartTime
import app.candletime.CandleStartTimeBlock
import app.chart2.FindOrder
import app.contextblocks.ContextBlock
import app.contexts.CandlePriceSourceContext
import app.codes.EditContext
import app.contexts.OrderContext
import app.contexts.OrderTypeContext
import app.contexts.PendingContext
import app.contexts.StopLossContext
import app.contexts.TakeProfitContext
import app.coroutine3.FeedSource
import app.flow13.CoroutineDispatchers
import app.instruments.InstrumentProvider
import app.measurement.AlertDataMapper
import app.chart.metrics.ChartLoadingMeasurer
import app.orders.ListenOrders
import app.positions.RepositoryBlock
import app.repositories.ChartDataRepository
import app.chart.settings.ChartSettingsRepository2
import app.repositories.ChartStateRepository
import app.chart.settings.ChartTemplateRepository
import app.routing.OrderRouter
import app.trading.Market
import app.flow28.ProfitCalculator
import kotlinx.coroutines.Dispatchers

/**
 * Handler whose behaviour is picked by [kind]; every constructor builds the delegate
 * that runs its block on the chosen dispatcher.
 */
internal class OrderActionHandler private constructor(val kind: Int, delegate: HolderComponent) :
    HolderComponent by delegate {

    /**
     * Fixes kind 27 and runs on Dispatchers.Main, not the computation dispatcher from dispatchers.
     * The RouterActionBlock is wrapped in an ActionBlock with code 19.
     */
    constructor(
        dispatchers: CoroutineDispatchers,
        router: OrderRouter,
    ) : this(
        kind = 27,
        delegate = ActionCoroutine(
            Dispatchers.Main,
            ActionBlock(RouterActionBlock(router, null, 0), null, 19),
        ),
    )

    /**
     * Fixes kind 1 and runs on the computation dispatcher. The OrderContext goes through a
     * ContextBlock with code 6, inside an ActionBlock with code 1.
     */
    constructor(
        orderContext: OrderContext,
        dispatchers: CoroutineDispatchers,
    ) : this(
        kind = 1,
        delegate = ActionCoroutine(
            dispatchers.computationDispatcher(),
            ActionBlock(ContextBlock(orderContext, null, 6), null, 1),
        ),
    )

    /**
     * Same shape as the OrderContext handler but with kind 0 and codes 5 and 0. The two overloads
     * are told apart only by their first parameter's type.
     */
    constructor(
        orderTypeContext: OrderTypeContext,
        dispatchers: CoroutineDispatchers,
    ) : this(
        kind = 0,
        delegate = ActionCoroutine(
            dispatchers.computationDispatcher(),
            ActionBlock(ContextBlock(orderTypeContext, null, 5), null, 0),
        ),
    )

    /**
     * Fixes kind 26 on Dispatchers.Main. CompositeActionBlock gets findOrder and router directly,
     * with no ActionBlock around it.
     */
    constructor(
        findOrder: FindOrder,
        dispatchers: CoroutineDispatchers,
        router: OrderRouter,
    ) : this(
        kind = 26,
        delegate = ActionCoroutine(
            Dispatchers.Main,
            CompositeActionBlock(findOrder, router, null),
        ),
    )

    /**
     * The given kind is stored as passed, so kind and block code can differ. Only 8, 17 and 21 get
     * their own codes; any other value, such as 5, keeps kind 5 but builds the default code 2.
     */
    constructor(
        dispatchers: CoroutineDispatchers,
        repository: ChartSettingsRepository2,
        kind: Int,
    ) : this(
        kind = kind,
        delegate = when (kind) {
            // Kind 8 maps to code 4, which is not equal to the kind itself.
            8 -> ActionCoroutine(dispatchers.computationDispatcher(), ActionBlock(repository, null, 4))
            // Kind 17 maps to code 11.
            17 -> ActionCoroutine(dispatchers.computationDispatcher(), ActionBlock(repository, null, 11))
            // Kind 21 maps to code 15; the else branch below also catches negative or unknown
            // kinds.
            21 -> ActionCoroutine(dispatchers.computationDispatcher(), ActionBlock(repository, null, 15))
            else -> ActionCoroutine(dispatchers.computationDispatcher(), ActionBlock(repository, null, 2))
        },
    )

    /**
     * Stores the passed kind as is. Only 18 and 22 are special; every other value, for example 0,
     * builds the default code 3.
     */
    constructor(
        dispatchers: CoroutineDispatchers,
        repository: ChartTemplateRepository,
        kind: Int,
    ) : this(
        kind = kind,
        delegate = when (kind) {
            // Kind 18 maps to code 12.
            18 -> ActionCoroutine(dispatchers.computationDispatcher(), ActionBlock(repository, null, 12))
            // Kind 22 maps to code 16.
            22 -> ActionCoroutine(dispatchers.computationDispatcher(), ActionBlock(repository, null, 16))
            else -> ActionCoroutine(dispatchers.computationDispatcher(), ActionBlock(repository, null, 3))
        },
    )

    /**
     * Fixes kind 2 on Dispatchers.Main. The CandleStartTimeBlock is used directly, with no code
     * argument.
     */
    constructor(
        dispatchers: CoroutineDispatchers,
        getCandleStartTimeUseCase: GetCandleStartTime,
    ) : this(
        kind = 2,
        delegate = ActionCoroutine(
            Dispatchers.Main,
            CandleStartTimeBlock(getCandleStartTimeUseCase, null),
        ),
    )

    /**
     * The last ChartLoadingActionBlock argument is 1 only for kind 29. Any other kind, such as 28,
     * gets 0 while its own kind is still stored.
     */
    constructor(
        dispatchers: CoroutineDispatchers,
        chartLoadingMeasurer: ChartLoadingMeasurer,
        kind: Int,
    ) : this(
        kind = kind,
        delegate = when (kind) {
            // The single special case; both branches share the computation dispatcher.
            29 -> ActionCoroutine(dispatchers.computationDispatcher(), ChartLoadingActionBlock(chartLoadingMeasurer, null, 1))
            else -> ActionCoroutine(dispatchers.computationDispatcher(), ChartLoadingActionBlock(chartLoadingMeasurer, null, 0))
        },
    )

    /**
     * Has the same parameter types as the (dispatchers, repository, kind) overload, but in reverse
     * order and without kind. Which overload is called depends on argument order; this one fixes
     * kind 13 and code 7.
     */
    constructor(
        repository: ChartSettingsRepository2,
        dispatchers: CoroutineDispatchers,
    ) : this(
        kind = 13,
        delegate = ActionCoroutine(
            dispatchers.computationDispatcher(),
            ActionBlock(repository, null, 7),
        ),
    )

    /**
     * Fixes kind 7, and unlike the other repository handlers it builds a RepositoryBlock with code
     * 2 instead of an ActionBlock.
     */
    constructor(
        repository: ChartTemplateRepository,
        dispatchers: CoroutineDispatchers,
    ) : this(
        kind = 7,
        delegate = ActionCoroutine(
            dispatchers.computationDispatcher(),
            RepositoryBlock(repository, null, 2),
        ),
    )

    /**
     * The passed kind is stored unchanged; 16, 19 and 23 have their own codes, and any other value
     * builds code 5.
     */
    constructor(
        repository: ChartStateRepository,
        dispatchers: CoroutineDispatchers,
        kind: Int,
    ) : this(
        kind = kind,
        delegate = when (kind) {
            // Kind 16 maps to code 10.
            16 -> ActionCoroutine(dispatchers.computationDispatcher(), ActionBlock(repository, null, 10))
            // Kind 19 maps to code 13.
            19 -> ActionCoroutine(dispatchers.computationDispatcher(), ActionBlock(repository, null, 13))
            // Kind 23 maps to code 17.
            23 -> ActionCoroutine(dispatchers.computationDispatcher(), ActionBlock(repository, null, 17))
            else -> ActionCoroutine(dispatchers.computationDispatcher(), ActionBlock(repository, null, 5))
        },
    )

    /**
     * The passed kind is stored unchanged; 15, 20 and 24 have their own codes, and any other value
     * builds code 8.
     */
    constructor(
        repository: ChartDataRepository,
        dispatchers: CoroutineDispatchers,
        kind: Int,
    ) : this(
        kind = kind,
        delegate = when (kind) {
            // Kind 15 maps to code 9.
            15 -> ActionCoroutine(dispatchers.computationDispatcher(), ActionBlock(repository, null, 9))
            // Kind 20 maps to code 14.
            20 -> ActionCoroutine(dispatchers.computationDispatcher(), ActionBlock(repository, null, 14))
            // Kind 24 maps to code 18.
            24 -> ActionCoroutine(dispatchers.computationDispatcher(), ActionBlock(repository, null, 18))
            else -> ActionCoroutine(dispatchers.computationDispatcher(), ActionBlock(repository, null, 8))
        },
    )

    /**
     * Fixes kind 12 on the computation dispatcher with ActionBlock code 6.
     */
    constructor(
        listenOrders: ListenOrders,
        dispatchers: CoroutineDispatchers,
    ) : this(
        kind = 12,
        delegate = ActionCoroutine(
            dispatchers.computationDispatcher(),
            ActionBlock(listenOrders, null, 6),
        ),
    )

    /**
     * Fixes kind 11. QuotesActionBlock takes the feed source before the mapper, which is the
     * reverse of this constructor's parameter order.
     */
    constructor(
        dataMapper: AlertDataMapper,
        quotesProvider: FeedSource,
        dispatchers: CoroutineDispatchers,
    ) : this(
        kind = 11,
        delegate = ActionCoroutine(
            dispatchers.computationDispatcher(),
            QuotesActionBlock(quotesProvider, dataMapper, null),
        ),
    )

    /**
     * Fixes kind 10. The instrument provider moves to the front of MarketActionBlock's arguments,
     * ahead of market, calculator and mapper.
     */
    constructor(
        dataMapper: AlertDataMapper,
        market: Market,
        calculator: ProfitCalculator,
        instrumentProvider: InstrumentProvider,
        dispatchers: CoroutineDispatchers,
    ) : this(
        kind = 10,
        delegate = ActionCoroutine(
            dispatchers.computationDispatcher(),
            MarketActionBlock(instrumentProvider, market, calculator, dataMapper, null),
        ),
    )

    /**
     * Both branches pass the same four dependencies in the same order. Only the final flag
     * differs: 1 for kind 4, and 0 for any other kind.
     */
    constructor(
        dispatchers: CoroutineDispatchers,
        instrumentProvider: InstrumentProvider,
        candleProvider: CandleProvider,
        candlePriceSourceContext: CandlePriceSourceContext,
        dataMapper: AlertDataMapper,
        kind: Int,
    ) : this(
        kind = kind,
        delegate = when (kind) {
            // Kind 4 is the only value that sets the flag to 1.
            4 -> ActionCoroutine(
                dispatchers.computationDispatcher(),
                CompositeActionBlock(candlePriceSourceContext, instrumentProvider, dataMapper, candleProvider, null, 1),
            )
            else -> ActionCoroutine(
                dispatchers.computationDispatcher(),
                CompositeActionBlock(candlePriceSourceContext, instrumentProvider, dataMapper, candleProvider, null, 0),
            )
        },
    )

    /**
     * Fixes kind 25 on Dispatchers.Main. The block receives router third and each EditContext
     * before its matching context. Because the three EditContext parameters share one type,
     * swapping them still compiles, so their order must be kept by hand.
     */
    constructor(
        orderContext: OrderContext,
        findOrder: FindOrder,
        takeProfitContext: TakeProfitContext,
        takeProfitEditContext: EditContext,
        stopLossContext: StopLossContext,
        stopLossEditContext: EditContext,
        pendingContext: PendingContext,
        priceEditContext: EditContext,
        dispatchers: CoroutineDispatchers,
        router: OrderRouter,
    ) : this(
        kind = 25,
        delegate = ActionCoroutine(
            Dispatchers.Main,
            OrderEditActionBlock(
                orderContext,
                findOrder,
                router,
                takeProfitEditContext,
                takeProfitContext,
                stopLossEditContext,
                stopLossContext,
                priceEditContext,
                pendingContext,
                null,
            ),
        ),
    )
}
