package com.miralio.features.terminal.impl.presentation.order.group

import android.os.Looper
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.balancehiding.impl.utils.sensor.HideBalanceMutableContext
import com.miralio.features.terminal.impl.presentation.order.group.models.DataModel
import com.miralio.features.terminal.impl.presentation.order.group.models.FieldValue
import com.miralio.features.terminal.impl.presentation.order.group.models.Form
import com.miralio.features.terminal.impl.presentation.order.group.viewmodels.EditOrdersViewModel
import com.miralio.features.terminal.impl.presentation.order.group.viewmodels.EditOrdersViewModel_Factory
import com.miralio.terminal.connection.market.CalculatorImpl
import com.miralio.terminal.connection.market.Market
import com.miralio.terminal.connection.model.CalcMode
import com.miralio.terminal.connection.model.ConnectionState
import com.miralio.terminal.connection.model.ConnectionStateContext
import com.miralio.terminal.connection.model.ExecMode
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.model.TradeMode
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.CurrentConnectionProviderImpl
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.order.OrderProvider
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.connection.usecases.order.ModifyOrdersSlTpImpl
import com.miralio.terminal.connection.usecases.order.SlowExecutionListener
import com.miralio.testing.unplayed
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Editing a group of positions (the group dialog of the portfolio): its view model by its Dagger factory over
 * CurrentConnectionProviderImpl and the connection's ModifyOrdersSlTpImpl, with the terminal's CalculatorImpl.
 * The trading server keeps the open positions and changes a position's stop loss and take profit when asked.
 */
@RunWith(RobolectricTestRunner::class)
class GroupEditTest {

    private val server = object : OrderProvider by unplayed<OrderProvider>() {
        val positions = BehaviorSubject.createDefault(
            listOf(
                position(11, Order.Type.BUY, 1.0, 1.1000, sl = 1.05, tp = 1.20, openTime = 10),
                position(12, Order.Type.BUY, 3.0, 1.2000, sl = 1.05, tp = 1.25, openTime = 20),
                position(13, Order.Type.SELL, 2.0, 1.3000, sl = 0.0, tp = 0.0, openTime = 30),
            ),
        )
        val changes = mutableListOf<String>()
        val refused = mutableSetOf<Long>()

        override fun getOpenOrders(): Observable<List<Order>> = positions

        override fun modifyOrder(ticket: Long, price: Double, sl: Double, tp: Double, context: Map<String, String>?) = Completable.fromAction {
            if (ticket in refused) error("refused")
            changes += "$ticket sl $sl tp $tp $context"
            positions.onNext(positions.value!!.map { if (it.ticket == ticket) it.copy(sl = sl, tp = tp) else it })
        }
    }

    private fun position(ticket: Long, type: Order.Type, volume: Double, price: Double, sl: Double, tp: Double, openTime: Long) =
        Order(ticket, type, price, volume, "EURUSD", sl, tp, commission = -1.5, swap = -0.25, entryPrice = price, openTime = openTime)

    private val state = ConnectionStateContext().apply { setValue(ConnectionState.Opened) }

    private val connection = CurrentConnectionProviderImpl(object : TerminalConnection by unplayed<TerminalConnection>() {
        val provider = object : ConnectionProvider by unplayed<ConnectionProvider>() {
            override fun account() = AccountModel.createEmpty().copy(number = "5005", currency = "USD")
            override fun orderProvider() = server
            override fun instrumentProvider() = object : InstrumentProvider by unplayed<InstrumentProvider>() {
                override fun getInstrument(symbol: String) = Maybe.just(
                    Instrument(
                        symbol, 5, null, Category.MAJORS, 100_000.0, null, CalcMode.Forex, TradeMode.Regular, "EUR", "USD",
                        ExecMode.Market, "forex", 0, 0.01, 50.0, 0.01, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                    ),
                )
            }
            override fun quoteProvider() = object : QuotesProvider by unplayed<QuotesProvider>() {
                override fun online(symbol: String, throttleTimeout: Long) = Observable.just(Quote(symbol, 1.1500, 1.1502, 1L))
            }
            override fun marketProvider() = object : Market by unplayed<Market>() {
                override fun orderProfit(order: Order, volume: Double?) = Observable.just(order.volume * 10.0)
                override fun convertObservable(symbol: String) = Observable.just(1.0)
            }
            override fun modifyOrderSlTp() = ModifyOrdersSlTpImpl(server, state)
        }

        override suspend fun awaitConnection() = provider
    })

    private val listener = object : SlowExecutionListener {
        override fun onSlowExecution() = Unit
        override fun doFinally() = Unit
    }

    private fun open(vararg tickets: Long) = EditOrdersViewModel_Factory.newInstance(
        EditOrdersViewModel.Args(tickets.toList()), CalculatorImpl(), connection, HideBalanceMutableContext(),
    )

    /** Waits until the dialog's group (and, when it has one, its form) meets [done], then gives both. */
    private fun EditOrdersViewModel.awaitGroup(done: (DataModel, Form?) -> Boolean): Pair<DataModel, Form?> {
        var model: DataModel? = null
        var form: Form? = null
        data.observeForever { model = it; it.ordersGroup?.form?.observeForever { f -> form = f } }
        runBlocking {
            withTimeoutOrNull(30_000) {
                while (model == null || !done(model!!, form)) {
                    delay(10)
                    shadowOf(Looper.getMainLooper()).idle()
                }
            }
        }
        return model!! to form
    }

    @Test
    fun theGroupsSharedStopLossIsChangedOnEachPositionAndTheirOwnTakeProfitsStay() {
        val dialog = open(11, 12)
        val (model, form) = dialog.awaitGroup { _, form -> form != null }
        val group = model.ordersGroup!!
        assertEquals(listOf(2, 4.0, -3.0, -0.5, true, true), listOf(model.count, group.volume, group.commission, group.swap, group.allHaveStopLoss, group.allHaveTakeProfit))
        assertEquals(1.175, group.openPrice, 1e-9)
        assertEquals(listOf(FieldValue.from(1.05), FieldValue.Custom, false), listOf(form!!.sl.value, form.tp.value, form.hasChanges))

        dialog.setStopLoss(1.08)
        dialog.awaitGroup { _, f -> f?.hasChanges == true }
        assertEquals(2, runBlocking { dialog.modifyOrders(listener) })
        assertEquals(listOf("11 sl 1.08 tp 1.2 {group=true}", "12 sl 1.08 tp 1.25 {group=true}"), server.changes)
        val (_, after) = dialog.awaitGroup { _, f -> f?.sl?.value == FieldValue.from(1.08) && !f.hasChanges }
        assertEquals(FieldValue.from(1.08), after!!.sl.value)
    }

    @Test
    fun aRefusedPositionIsNotCountedACancelResetsTheFormAndMixedTypesMakeNoGroup() {
        server.refused += 12
        val dialog = open(11, 12)
        dialog.awaitGroup { _, form -> form != null }

        dialog.setTakeProfit(1.3)
        dialog.awaitGroup { _, f -> f?.hasChanges == true }
        assertEquals(1, runBlocking { dialog.modifyOrders(listener) })
        assertEquals(listOf("11 sl 1.05 tp 1.3 {group=true}"), server.changes)

        dialog.setStopLoss(1.0)
        dialog.clickCancel()
        val (_, form) = dialog.awaitGroup { _, f -> f?.hasChanges == false && f.sl.value == FieldValue.from(1.05) }
        assertEquals(FieldValue.from(1.05), form!!.sl.value)

        assertEquals(null, open(11, 13).awaitGroup { model, _ -> model.count == 0 }.first.ordersGroup)
    }
}
