package com.miralio.features.terminal.impl.presentation.order.closed.list

import android.os.Looper
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.room.Room
import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.android.pa.terminal.di.module.connection.config.PositionHistorySyncConfigImpl
import com.miralio.balancehiding.impl.utils.sensor.HideBalanceMutableContext
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.features.terminal.impl.presentation.commons.models.OrdersFilterContext
import com.miralio.features.terminal.impl.presentation.order.closed.list.viewmodels.ClosedOrdersViewModel
import com.miralio.features.terminal.impl.presentation.order.closed.list.viewmodels.ClosedOrdersViewModel_Factory
import com.miralio.features.terminal.impl.presentation.order.closed.list.viewmodels.GroupHeader
import com.miralio.features.terminal.impl.presentation.order.closed.list.viewmodels.OrderModel
import com.miralio.features.terminal.impl.presentation.order.closed.list.viewmodels.ShowMore
import com.miralio.storage.AppDatabase
import com.miralio.terminal.connection.model.CalcMode
import com.miralio.terminal.connection.model.CloseReason
import com.miralio.terminal.connection.model.ExecMode
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.TradeMode
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.order.OrderProvider
import com.miralio.terminal.connection.provider.time.ServerTimeProvider
import com.miralio.terminal.connection.repository.order.PositionHistoryRepositoryImpl
import com.miralio.terminal.connection.repository.order.datamapper.DataMapper
import com.miralio.testing.UnconfinedDispatchers
import com.miralio.testing.unplayed
import io.reactivex.Maybe
import io.reactivex.Single
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The closed orders tab: its view model by its Dagger factory over the connection's PositionHistoryRepositoryImpl
 * (TerminalRepositoriesModule's binding, with PositionHistorySyncConfigImpl over the user's settings of a
 * ProfileComponent built from TraderApp's graph) and the order history table of the app's Room AppDatabase (in
 * memory). The trading server keeps the account's deals and answers the history of a time range. The list is read
 * as the tab's adapter reads it.
 */
@RunWith(RobolectricTestRunner::class)
class ClosedOrdersHistoryTest {

    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().setQueryExecutor(Runnable::run).setTransactionExecutor(Runnable::run).build()

    private val server = object : OrderProvider by unplayed<OrderProvider>() {
        val deals = listOf(
            deal(101, NOW - HOUR, "EURUSD", 10.0), deal(102, NOW - 2 * HOUR, "GBPUSD", -4.0), deal(103, NOW - 3 * DAY, "EURUSD", 7.0),
            deal(104, NOW - 5 * DAY, "DELISTED", 99.0), deal(105, NOW - 40 * DAY, "EURUSD", 1.0),
        )
        val asked = mutableListOf<String>()
        var down = false

        override fun getHistory(from: Long, to: Long): Single<List<Order>> = Single.fromCallable {
            asked += "${(NOW - from + DAY - 1) / DAY}..${(NOW - to + DAY - 1) / DAY} days ago" // whole days, rounded up: local midnights vary
            if (down) throw IOException("unreachable")
            deals.filter { it.closeTime in from until to }
        }
    }

    private fun deal(ticket: Long, closed: Long, symbol: String, profit: Double) =
        Order(ticket, Order.Type.BUY, 1.1, 1.0, symbol, 0.0, 0.0, profit = profit, openTime = closed - HOUR, closeTime = closed, closeReason = CloseReason.User)

    private val account = AccountModel.createEmpty().copy(number = "5005", currency = "USD")
    private val userConfig = TraderApp.applicationComponent.profileComponentBuilder().profile(Profile.createEmpty()).build().userConfig()

    private val terminal = object : TerminalConnection by unplayed<TerminalConnection>() {
        val provider = object : ConnectionProvider by unplayed<ConnectionProvider>() {
            val history = PositionHistoryRepositoryImpl(
                account, database.orderHistoryDao(), server,
                object : ServerTimeProvider by unplayed<ServerTimeProvider>() { override fun listenTime() = Single.just(NOW) },
                PositionHistorySyncConfigImpl(account, userConfig), DataMapper(),
            )
            override fun account() = account
            override fun positionHistoryRepository() = history
            override fun instrumentProvider() = object : InstrumentProvider by unplayed<InstrumentProvider>() {
                override fun getInstrument(symbol: String) = if (symbol == "DELISTED") Maybe.empty() else Maybe.just(
                    Instrument(
                        symbol, 5, null, Category.MAJORS, 100_000.0, null, CalcMode.Forex, TradeMode.Regular, "EUR", "USD",
                        ExecMode.Market, "forex", 0, 0.01, 50.0, 0.01, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                    ),
                )
            }
        }

        override fun listenConnection() = flowOf(provider)
        override suspend fun awaitConnection() = provider
    }

    private val tab = CoroutineScope(Dispatchers.Main)
    private val list = AsyncPagingDataDiffer(
        object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        },
        object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = Unit
            override fun onRemoved(position: Int, count: Int) = Unit
            override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
            override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
        },
        Dispatchers.Main, Dispatchers.Main,
    )

    @After
    fun close() {
        tab.cancel()
        database.close()
    }

    private fun open(): ClosedOrdersViewModel =
        ClosedOrdersViewModel_Factory.newInstance(terminal, OrdersFilterContext(null), HideBalanceMutableContext(), UnconfinedDispatchers)
            .also { screen -> tab.launch { screen.dataFlow.collectLatest { list.submitData(it as androidx.paging.PagingData<Any>) } } }

    /** Waits until the tab, scrolled to its end, shows [expected]: a day header with its total, a deal, the show-more row. */
    private fun assertShown(vararg expected: String) {
        var rows: List<String>? = null
        runBlocking {
            withTimeoutOrNull(30_000) {
                while (rows != expected.toList()) {
                    shadowOf(Looper.getMainLooper()).idle()
                    if (list.itemCount > 0) list.getItem(list.itemCount - 1)
                    shadowOf(Looper.getMainLooper()).idle()
                    rows = list.snapshot().items.map {
                        when (it) {
                            is GroupHeader -> "day ${it.totalProfit}"
                            is OrderModel -> "#${it.order.ticket}"
                            is ShowMore -> "more ${it.hasMore}"
                            else -> "$it"
                        }
                    }
                    if (rows != expected.toList()) delay(10)
                }
            }
        }
        assertEquals(expected.toList(), rows)
    }

    @Test
    fun theLastThirtyDaysComeUnderDayHeadersWithTheirTotalsAndShowMoreFetchesTheThirtyBefore() {
        val screen = open()

        assertShown("day 6.0", "#101", "#102", "day 7.0", "#103", "more true")
        assertEquals(listOf("30..0 days ago"), server.asked)
        assertTrue(screen.status.value is ViewStatus.Idle)

        screen.loadMore()
        assertShown("day 6.0", "#101", "#102", "day 7.0", "#103", "day 1.0", "#105", "more true")
        assertEquals(listOf("30..0 days ago", "60..30 days ago"), server.asked)
    }

    @Test
    fun aFailedLoadShowsNothingAndItsRetryAsksTheServerAgain() {
        server.down = true
        val screen = open()
        shadowOf(Looper.getMainLooper()).idle()

        val error = screen.status.value as ViewStatus.Error
        assertShown()

        server.down = false
        error.onRefresh!!()
        assertShown("day 6.0", "#101", "#102", "day 7.0", "#103", "more true")
        assertTrue(screen.status.value is ViewStatus.Idle)
    }

    private companion object {
        const val HOUR = 3_600_000L
        const val DAY = 24 * HOUR
        const val NOW = 1_797_508_800_000L // 2026-12-17 12:00 UTC
    }
}
