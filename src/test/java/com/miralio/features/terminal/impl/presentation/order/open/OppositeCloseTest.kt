package com.miralio.features.terminal.impl.presentation.order.open

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.balancehiding.impl.utils.sensor.HideBalanceMutableContext
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderCloseMode
import com.miralio.features.terminal.impl.presentation.order.open.details.close.opposite.viewmodels.OrderOppositeCloseViewModel_Factory
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models.OppositeOrderCloseModeContext
import com.miralio.terminal.connection.market.Market
import com.miralio.terminal.connection.model.CalcMode
import com.miralio.terminal.connection.model.ExecMode
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.TradeMode
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.CurrentConnectionProviderImpl
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.order.OrderProvider
import com.miralio.terminal.presentation.context.OrderContext
import com.miralio.testing.UnconfinedDispatchers
import com.miralio.testing.unplayed
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Closing a position by an opposite one: the close-by tab's view model, as its Dagger factory builds it, over the
 * current connection (CurrentConnectionProviderImpl) of a trading server that keeps the open positions; the chosen
 * opposite goes into the close-mode context the order details screen closes with (EditOrderContextsModule).
 */
@RunWith(RobolectricTestRunner::class)
class OppositeCloseTest {

    private val eurusd = Instrument(
        "EURUSD", 5, null, Category.MAJORS, 100_000.0, null, CalcMode.Forex, TradeMode.Regular, "EUR", "USD",
        ExecMode.Market, "forex", 0, 0.01, 50.0, 0.01, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
    )

    private fun order(ticket: Long, type: Order.Type, volume: Double, symbol: String = "EURUSD") =
        Order(ticket, type, 1.1, volume, symbol, 0.0, 0.0, entryPrice = 1.1, openTime = ticket)

    private val buy = order(7, Order.Type.BUY, 1.0)
    private val open = BehaviorSubject.createDefault(
        listOf(buy, order(8, Order.Type.SELL, 0.3), order(9, Order.Type.BUY, 0.5), order(10, Order.Type.SELL, 2.0), order(11, Order.Type.SELL, 1.0, "GBPUSD")),
    )

    private val connection = CurrentConnectionProviderImpl(object : TerminalConnection by unplayed<TerminalConnection>() {
        private val provider = object : ConnectionProvider by unplayed<ConnectionProvider>() {
            override fun account() = AccountModel.createEmpty().copy(number = "5005", currency = "USD")
            override fun orderProvider() = object : OrderProvider by unplayed<OrderProvider>() {
                override fun getOpenOrders(): Observable<List<Order>> = open
            }
            override fun instrumentProvider() = object : InstrumentProvider by unplayed<InstrumentProvider>() {
                override fun getInstrument(symbol: String) = Maybe.just(eurusd)
            }
            override fun marketProvider() = object : Market by unplayed<Market>() {
                override fun orderProfit(order: Order, volume: Double?) = Observable.just(order.ticket * 1.5)
            }
        }
        override suspend fun awaitConnection() = provider
    })

    @Test
    fun theSymbolsOppositePositionsAreOfferedForTheVolumeBothHoldAndTheFirstIsChosen() = runBlocking {
        val closeMode = OppositeOrderCloseModeContext()
        val hideBalance = HideBalanceMutableContext()
        val tab = OrderOppositeCloseViewModel_Factory.newInstance(
            closeMode, OrderContext().apply { setValue(buy) }, connection, hideBalance, UnconfinedDispatchers,
        )

        val offered = withTimeout(30_000) { tab.itemsFlow.first() }
        assertEquals(listOf(8L to 0.3, 10L to 1.0), offered.map { it.order.ticket to it.volume })
        assertEquals(listOf(12.0, 15.0), offered.map { it.profit.first() })
        assertEquals(OrderCloseMode.OppositeOrderMode(ticket = 7, volume = 0.3, oppositeOrderTicket = 8), closeMode.value)

        tab.select(offered[1])
        assertEquals(OrderCloseMode.OppositeOrderMode(ticket = 7, volume = 1.0, oppositeOrderTicket = 10), closeMode.value)
        assertEquals(listOf(false, true), offered.map { it.selected.first() })

        open.onNext(open.value!!.filter { it.ticket != 8L })
        hideBalance.setValue(true)
        val rebuilt = withTimeout(30_000) { tab.itemsFlow.first { it.size == 1 && it.single().isHideBalanceEnabled } }
        assertEquals(10L, rebuilt.single().order.ticket)
    }

    @Test
    fun aChosenOppositeStaysChosenWhenTheOpenPositionsChange() = runBlocking {
        val closeMode = OppositeOrderCloseModeContext()
        val tab = OrderOppositeCloseViewModel_Factory.newInstance(
            closeMode, OrderContext().apply { setValue(buy) }, connection, HideBalanceMutableContext(), UnconfinedDispatchers,
        )
        val offered = withTimeout(30_000) { tab.itemsFlow.first() }
        tab.select(offered[1])

        // another opposite position opens: the list comes again with it, and the chosen one (10) stays chosen
        open.onNext(open.value!! + order(12, Order.Type.SELL, 0.2))
        withTimeout(30_000) { tab.itemsFlow.first { it.size == 3 } }
        assertEquals(OrderCloseMode.OppositeOrderMode(ticket = 7, volume = 1.0, oppositeOrderTicket = 10), closeMode.value)
    }
}
