package com.miralio.features.terminal.impl.presentation.order.pending

import android.os.Looper
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.android.pa.utils.InstrumentFormatterImpl
import com.miralio.features.terminal.impl.presentation.commons.models.OrdersFilterContext
import com.miralio.features.terminal.impl.presentation.order.pending.list.viewmodels.PendingOrdersViewModel
import com.miralio.features.terminal.impl.presentation.order.pending.list.viewmodels.PendingOrdersViewModel_Factory
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrderSortTypeContext
import com.miralio.terminal.connection.model.CalcMode
import com.miralio.terminal.connection.model.ExecMode
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote
import com.miralio.features.terminal.api.domain.model.SortType
import com.miralio.terminal.connection.model.TradeMode
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.order.OrderProvider
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.connection.usecases.order.RemoveOrderImpl
import com.miralio.testing.unplayed
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The pending orders tab: its view model, as its Dagger factory builds it, over the trading connection's orders and
 * its RemoveOrderImpl; symbols are named through the app's own format repository (TraderApp's graph). The trading
 * server keeps the pending orders and deletes one when asked.
 */
@RunWith(RobolectricTestRunner::class)
class PendingOrdersTest {

    private fun instrument(symbol: String) = Instrument(
        symbol, 5, null, Category.MAJORS, 100_000.0, null, CalcMode.Forex, TradeMode.Regular, "EUR", "USD",
        ExecMode.Market, "forex", 0, 0.01, 50.0, 0.01, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
    )

    private fun pending(ticket: Long, type: Order.Type, volume: Double, symbol: String, opened: Long) =
        Order(ticket, type, 1.1, volume, symbol, 0.0, 0.0, entryPrice = 1.1, openTime = opened)

    private val server = object : OrderProvider by unplayed<OrderProvider>() {
        val pending = BehaviorSubject.createDefault(
            listOf(
                pending(1, Order.Type.BuyLimit, 1.5, "EURUSD", opened = 10), pending(2, Order.Type.SellStop, 2.0, "GBPUSD", opened = 30),
                pending(3, Order.Type.BuyStop, 1.0, "EURUSD", opened = 20), pending(4, Order.Type.SellLimit, 3.0, "DELISTED", opened = 40),
            ),
        )
        val removals = mutableListOf<String>()
        private val deleted = PublishSubject.create<Order>()

        override fun getPendingOrders(): Observable<List<Order>> = pending
        override fun orderDeleteListener(): Observable<Order> = deleted
        override fun removeOrder(ticket: Long, volume: Double) = Completable.fromAction {
            removals += "$ticket $volume"
            val order = pending.value!!.first { it.ticket == ticket }
            pending.onNext(pending.value!! - order)
            deleted.onNext(order)
        }
    }

    private val instruments = object : InstrumentProvider by unplayed<InstrumentProvider>() {
        override fun getInstrument(symbol: String) = if (symbol == "DELISTED") Maybe.empty() else Maybe.just(instrument(symbol))
    }

    private val terminal = object : TerminalConnection by unplayed<TerminalConnection>() {
        val account = AccountModel.createEmpty().copy(number = "5005", currency = "USD")
        val provider = object : ConnectionProvider by unplayed<ConnectionProvider>() {
            override fun account() = account
            override fun orderProvider() = server
            override fun instrumentProvider() = instruments
            override fun quoteProvider() = object : QuotesProvider by unplayed<QuotesProvider>() {
                override fun online(symbol: String, throttleTimeout: Long) = Observable.just(Quote(symbol, 1.2, 1.2002, 1L))
            }
            override fun removeOrder() = RemoveOrderImpl(server, account, instruments)
        }
        override fun listenConnection() = flowOf(provider)
    }

    /** Waits until the tab lists [expected] (each row: ticket and symbol name), then checks it does. */
    private fun PendingOrdersViewModel.assertShown(vararg expected: String) {
        var rows: List<String>? = null
        orders.observeForever { models -> rows = models.map { "${it.order.ticket} ${it.symbolName}" } }
        runBlocking {
            withTimeoutOrNull(30_000) {
                while (rows != expected.toList()) {
                    delay(10)
                    shadowOf(Looper.getMainLooper()).idle()
                }
            }
        }
        assertEquals(expected.toList(), rows)
    }

    @Test
    fun pendingOrdersShowNewestFirstOrByVolumeAndADeletedOneLeavesTheServerAndTheList() {
        val sort = OrderSortTypeContext()
        val tab = PendingOrdersViewModel_Factory.newInstance(terminal, sort, OrdersFilterContext(null), InstrumentFormatterImpl())

        tab.assertShown("2 GBPUSD", "3 EURUSD", "1 EURUSD")
        sort.setSortType(SortType.Volume)
        tab.assertShown("2 GBPUSD", "1 EURUSD", "3 EURUSD")

        runBlocking { tab.deleteOrder(server.pending.value!!.first { it.ticket == 3L }) }
        assertEquals(listOf("3 1.0"), server.removals)
        tab.assertShown("2 GBPUSD", "1 EURUSD")
    }

    @Test
    fun anInstrumentsScreenListsOnlyItsOwnPendingOrders() {
        val tab = PendingOrdersViewModel_Factory.newInstance(terminal, OrderSortTypeContext(), OrdersFilterContext("EURUSD"), InstrumentFormatterImpl())

        tab.assertShown("3 EURUSD", "1 EURUSD")
    }
}
