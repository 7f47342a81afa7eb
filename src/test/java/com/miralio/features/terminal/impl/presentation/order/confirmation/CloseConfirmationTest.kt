package com.miralio.features.terminal.impl.presentation.order.confirmation

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.balancehiding.impl.utils.sensor.HideBalanceMutableContext
import com.miralio.features.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.api.domain.model.LossWarningModel
import com.miralio.features.terminal.impl.presentation.order.confirmation.all.models.CloseAllConfirmationAttrs
import com.miralio.features.terminal.impl.presentation.order.confirmation.all.models.CloseAllResultState
import com.miralio.features.terminal.impl.presentation.order.confirmation.all.viewmodels.CloseAllConfirmationViewModel_Factory
import com.miralio.features.terminal.impl.presentation.order.confirmation.single.models.CloseConfirmationAttrs
import com.miralio.features.terminal.impl.presentation.order.confirmation.single.models.CloseResultState
import com.miralio.features.terminal.impl.presentation.order.confirmation.single.viewmodels.CloseConfirmationViewModel_Factory
import com.miralio.terminal.connection.exception.MarketExceptionFabricImpl
import com.miralio.terminal.connection.market.Market
import com.miralio.terminal.connection.model.CalcMode
import com.miralio.terminal.connection.model.CloseAllPositionsResult
import com.miralio.terminal.connection.model.CloseMode
import com.miralio.terminal.connection.model.Commission
import com.miralio.terminal.connection.model.ConnectionState
import com.miralio.terminal.connection.model.ConnectionStateContext
import com.miralio.terminal.connection.model.ExecMode
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.PositionCloseStatus
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.model.Schedules
import com.miralio.terminal.connection.model.TradeMode
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.CurrentConnectionProviderImpl
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.leverage.LeverageProvider
import com.miralio.terminal.connection.provider.order.OrderProvider
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.connection.usecases.order.CloseAllPositionsImpl
import com.miralio.terminal.connection.usecases.order.CloseAllResult
import com.miralio.terminal.connection.usecases.order.ClosePositionImpl
import com.miralio.terminal.connection.usecases.order.SlowExecutionListener
import com.miralio.terminal.connection.utils.DataConstants.MT_RET_REQUEST_DONE
import com.miralio.terminal.connection.utils.DataConstants.MT_RET_REQUEST_MARKET_CLOSED
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.testing.UnconfinedDispatchers
import com.miralio.testing.unplayed
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Closing positions from their confirmations: each confirmation's view model, as its Dagger factory builds it, closes
 * through the current connection's use case (ClosePositionImpl, CloseAllPositionsImpl, as the terminal's use-case
 * module binds them), against a trading server fake.
 */
@RunWith(RobolectricTestRunner::class)
class CloseConfirmationTest {

    private val account = AccountModel.createEmpty().copy(number = "5005", isReal = true, currency = "USD")

    private val eurusd = Instrument(
        "EURUSD", 5, null, Category.MAJORS, 100_000.0, null, CalcMode.Forex, TradeMode.Regular, "EUR", "USD",
        ExecMode.Market, "forex", 0, 0.01, 50.0, 0.01, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
    )

    private val quote = Quote("EURUSD", bid = 1.2, ask = 1.2002, time = 1L)

    /**
     * The trading server's positions: a close takes the position off the list and reports it closed at the price; a
     * close of all of a symbol's positions answers each with its code, leaving open those it can't close.
     */
    private class Positions(vararg positions: Order, val stuck: Set<Long> = emptySet()) : OrderProvider by unplayed<OrderProvider>() {
        val open = BehaviorSubject.createDefault(positions.toList())
        val requests = mutableListOf<String>()
        private val closed = PublishSubject.create<Order>()
        override fun getOpenOrders(): Observable<List<Order>> = open
        override fun positionCloseListener(): Observable<Order> = closed
        override fun positionPartlyCloseListener(): Observable<Order> = Observable.never()
        override fun closePosition(
            order: Order, price: Double, volume: Double, oppositeTicket: Long?, deviation: Int, context: Map<String, String>?,
        ) = Completable.fromAction {
            requests += "${order.ticket} $volume at $price by ${oppositeTicket ?: "-"} ${context.orEmpty().toSortedMap()}"
            open.onNext(open.value!!.filter { it.ticket != order.ticket })
            closed.onNext(order.copy(closePrice = price, closeTime = 2L))
        }
        override fun closeAllPositions(symbol: String, mode: CloseMode, context: Map<String, String>?) = Single.fromCallable {
            requests += "all $symbol ${context.orEmpty().toSortedMap()}"
            val (left, closing) = open.value!!.partition { it.symbol != symbol || it.ticket in stuck }
            open.onNext(left)
            val statuses = open.value!!.filter { it.symbol == symbol }.map { PositionCloseStatus(it.ticket, MT_RET_REQUEST_MARKET_CLOSED, 0.0, 0.0, 0.0) } +
                closing.map { PositionCloseStatus(it.ticket, MT_RET_REQUEST_DONE, 12.5, 1.2, it.volume) }
            CloseAllPositionsResult(12.5, statuses, "")
        }
    }

    private val instruments = object : InstrumentProvider {
        override val instruments = Single.just(listOf(eurusd))
        override val categories = Single.just(emptyList<Category>())
        override fun getInstrument(symbol: String) = if (symbol == eurusd.symbol) Maybe.just(eurusd) else Maybe.empty()
        override fun getCommissions(symbol: String) = Maybe.empty<List<Commission>>()
        override fun getSchedules(symbol: String) = Maybe.empty<Schedules>()
    }
    private val quotes = object : QuotesProvider by unplayed<QuotesProvider>() {
        override fun online(symbol: String, throttleTimeout: Long) = Observable.just(quote)
    }
    private val market = object : Market by unplayed<Market>() {
        override fun orderProfit(order: Order, volume: Double?) = when (order.ticket) {
            unpriced.ticket -> Observable.error(IOException("no quote"))
            late.ticket -> lateProfit
            else -> Observable.just(if (order.ticket == buy.ticket) 12.509 else -2.239)
        }
        override fun orderProfitWithOppositeOrder(order: Order, oppositeOrder: Order) = Observable.just(9.75)
    }
    private val config = object : TerminalConfig by unplayed<TerminalConfig>() {
        override fun getLossWarningModel(account: AccountModel, order: Order) = LossWarningModel(false) {}
    }
    private val leverages = object : LeverageProvider by unplayed<LeverageProvider>() {
        override fun getLeverage(instrument: Instrument, type: Order.Type) = 500
        override fun hasHighMarginRequirements(symbol: String) = false
    }
    private val noSpinner = object : SlowExecutionListener {
        override fun onSlowExecution() = Unit
        override fun doFinally() = Unit
    }

    private val buy = Order(7L, Order.Type.BUY, 1.1, 1.0, "EURUSD", 0.0, 0.0, swap = -0.4, entryPrice = 1.1, openTime = 1L)
    private val sell = Order(8L, Order.Type.SELL, 1.3, 0.5, "EURUSD", 0.0, 0.0, swap = -0.1, entryPrice = 1.3, openTime = 1L)
    private val gbp = Order(9L, Order.Type.BUY, 1.5, 0.2, "GBPUSD", 0.0, 0.0, entryPrice = 1.5, openTime = 1L)
    private val unpriced = Order(10L, Order.Type.BUY, 1.1, 0.1, "EURUSD", 0.0, 0.0, entryPrice = 1.1, openTime = 1L)
    private val late = Order(11L, Order.Type.BUY, 1.1, 0.1, "EURUSD", 0.0, 0.0, entryPrice = 1.1, openTime = 1L)
    private val lateProfit = PublishSubject.create<Double>()

    private val connectionState = ConnectionStateContext().apply { setValue(ConnectionState.Opened) }

    /** The current connection: the account's server with its providers and the close use cases over them. */
    private fun connectedTo(server: Positions) = CurrentConnectionProviderImpl(object : TerminalConnection by unplayed<TerminalConnection>() {
        private val provider = object : ConnectionProvider by unplayed<ConnectionProvider>() {
            override fun account() = account
            override fun orderProvider() = server
            override fun instrumentProvider() = instruments
            override fun quoteProvider() = quotes
            override fun marketProvider() = market
            override fun closePosition() = ClosePositionImpl(server, account, connectionState, instruments, leverages)
            override fun closeAllPositions() =
                CloseAllPositionsImpl(account, server, connectionState, instruments, leverages, MarketExceptionFabricImpl())
        }
        override suspend fun awaitConnection() = provider
    })

    @Test
    fun confirmingClosesThePositionAtTheBid() {
        val server = Positions(buy)
        val screen = CloseConfirmationViewModel_Factory.newInstance(
            UnconfinedDispatchers, CloseConfirmationAttrs(buy.ticket, origin = "positions"), connectedTo(server), config, HideBalanceMutableContext(),
        )
        val state = checkNotNull(screen.state.replayCache.single())
        assertEquals(listOf(1.0, -0.4), listOf(state.volume, state.swap))

        screen.close(state.order, null, slowExecutionListener = noSpinner)
        val result = runBlocking { withTimeout(30_000) { state.resultState.first { it != CloseResultState.Closing } } }

        assertEquals(CloseResultState.Closed(buy.copy(closePrice = 1.2, closeTime = 2L), null), result)
        assertEquals(
            listOf("7 1.0 at 1.2 by - {close_by=0, hmr=false, origin=positions, partial=false, profit=12.509}"),
            server.requests,
        )
        assertEquals(emptyList<Order>(), server.open.value)
    }

    @Test
    fun closingAgainstAnOppositePositionClosesTheVolumeBothHold() {
        val server = Positions(buy, sell)
        val screen = CloseConfirmationViewModel_Factory.newInstance(
            UnconfinedDispatchers, CloseConfirmationAttrs(buy.ticket, oppositeTicket = sell.ticket, origin = "positions"),
            connectedTo(server), config, HideBalanceMutableContext(),
        )
        val state = checkNotNull(screen.state.replayCache.single())
        assertEquals(0.5, state.volume)

        screen.close(state.order, state.oppositeOrder, slowExecutionListener = noSpinner)
        runBlocking { withTimeout(30_000) { while (server.requests.isEmpty()) delay(10) } }
        assertEquals(
            listOf("7 0.5 at 1.3 by 8 {close_by=8, hmr=false, origin=positions, partial=true, profit=9.75}"),
            server.requests,
        )
    }

    @Test
    fun closingAllOfASymbolClosesOnlyItsPositionsAndCountsThoseLeftOpen() {
        val server = Positions(buy, sell, gbp, stuck = setOf(sell.ticket))
        val formatter = object : InstrumentFormatter by unplayed<InstrumentFormatter>() {
            override fun getName(instrument: Instrument) = instrument.name
        }
        val screen = CloseAllConfirmationViewModel_Factory.newInstance(
            UnconfinedDispatchers, CloseAllConfirmationAttrs("EURUSD", "positions"), connectedTo(server), formatter, HideBalanceMutableContext(),
        )
        val state = checkNotNull(screen.state.replayCache.single())
        // each position's profit is cut to cents before and after summing: 12.50 - 2.23
        assertEquals(listOf(10.27, -0.5), listOf(runBlocking { state.profit.first() }, state.swap))

        screen.close(noSpinner)
        val result = runBlocking { withTimeout(30_000) { state.resultState.first { it != CloseAllResultState.Closing } } }

        assertEquals(CloseAllResultState.Closed(CloseAllResult("EURUSD", 2, 1, 12.5, "USD", status = MT_RET_REQUEST_MARKET_CLOSED)), result)
        assertEquals(listOf("all EURUSD {hmr=false, origin=positions, profit=10.27}"), server.requests)
        assertEquals(listOf(sell, gbp), server.open.value)
    }

    @Test
    fun closingAllWhenAProfitCannotBeReadFailsAndClosesNothing() {
        val server = Positions(buy, unpriced)
        val formatter = object : InstrumentFormatter by unplayed<InstrumentFormatter>() {
            override fun getName(instrument: Instrument) = instrument.name
        }
        val screen = CloseAllConfirmationViewModel_Factory.newInstance(
            UnconfinedDispatchers, CloseAllConfirmationAttrs("EURUSD", "positions"), connectedTo(server), formatter, HideBalanceMutableContext(),
        )
        val state = checkNotNull(screen.state.replayCache.single())

        screen.close(noSpinner)
        val result = runBlocking { withTimeout(30_000) { state.resultState.first { it != CloseAllResultState.Closing } } }

        assertTrue(result is CloseAllResultState.Failed)
        assertEquals(emptyList<String>(), server.requests)
    }

    @Test
    fun confirmingAllTwiceWhileTheProfitIsAwaitedClosesOnce() {
        val server = Positions(late)
        val formatter = object : InstrumentFormatter by unplayed<InstrumentFormatter>() {
            override fun getName(instrument: Instrument) = instrument.name
        }
        val screen = CloseAllConfirmationViewModel_Factory.newInstance(
            UnconfinedDispatchers, CloseAllConfirmationAttrs("EURUSD", "positions"), connectedTo(server), formatter, HideBalanceMutableContext(),
        )
        val state = checkNotNull(screen.state.replayCache.single())

        screen.close(noSpinner)
        screen.close(noSpinner)
        lateProfit.onNext(3.0)
        runBlocking { withTimeout(30_000) { state.resultState.first { it != CloseAllResultState.Closing } } }

        assertEquals(listOf("all EURUSD {hmr=false, origin=positions, profit=3.0}"), server.requests)
    }
}
