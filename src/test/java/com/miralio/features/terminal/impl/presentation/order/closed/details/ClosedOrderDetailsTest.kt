package com.miralio.features.terminal.impl.presentation.order.closed.details

import android.os.Looper
import androidx.room.Room
import com.google.gson.Gson
import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.android.pa.terminal.di.module.connection.config.PositionHistorySyncConfigImpl
import com.miralio.android.pa.utils.InstrumentFormatterImpl
import com.miralio.balancehiding.impl.utils.sensor.HideBalanceMutableContext
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.features.cymenex.domain.models.summary.CymeNexEventSummary
import com.miralio.features.cymenex.domain.usecases.GetCymeNexEventSummaryByOrderUseCase
import com.miralio.features.terminal.impl.data.network.api.ClosedOrdersApi
import com.miralio.features.terminal.impl.data.network.models.OrderCloseInfoDataResponse
import com.miralio.features.terminal.impl.data.network.models.OrderOpenInfoDataResponse
import com.miralio.features.terminal.impl.data.repositories.ClosedOrderRepositoryImpl
import com.miralio.features.terminal.impl.domain.usecases.GetClosedOrderCommissionUseCaseImpl
import com.miralio.features.terminal.impl.domain.usecases.GetClosedOrderCymeNexInformationUseCaseImpl
import com.miralio.features.terminal.impl.presentation.order.closed.details.models.ClosedOrderDetailsModel.Loading
import com.miralio.features.terminal.impl.presentation.order.closed.details.models.ClosedOrderDetailsModel.None
import com.miralio.features.terminal.impl.presentation.order.closed.details.models.ClosedOrderDetailsModel.Value
import com.miralio.features.terminal.impl.presentation.order.closed.details.models.ClosedOrderParams
import com.miralio.features.terminal.impl.presentation.order.closed.details.routers.ClosedOrderRouter
import com.miralio.features.terminal.impl.presentation.order.closed.details.viewmodels.ClosedOrderViewModel
import com.miralio.features.terminal.impl.presentation.order.closed.details.viewmodels.ClosedOrderViewModel_Factory
import com.miralio.features.terminal.impl.presentation.order.closed.details.viewmodels.factories.ClosedOrderModelFactory
import com.miralio.instrument.widget.instrument.InstrumentFlagStateFactory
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
import com.miralio.terminal.connection.repository.order.PositionHistoryRepositoryImpl
import com.miralio.terminal.connection.repository.order.datamapper.DataMapper
import com.miralio.testing.FixedNow
import com.miralio.testing.UnconfinedDispatchers
import com.miralio.testing.unplayed
import io.reactivex.Maybe
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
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
 * The closed order dialog: its view model by its Dagger factory with ClosedOrderDialogModule's bindings
 * (GetClosedOrderCommissionUseCaseImpl, GetClosedOrderCymeNexInformationUseCaseImpl over ClosedOrderRepositoryImpl),
 * the connection's PositionHistoryRepositoryImpl and the order history table of the app's Room AppDatabase (in
 * memory); the closed-order-info server keeps each order's open and close information.
 */
@RunWith(RobolectricTestRunner::class)
class ClosedOrderDetailsTest {

    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().setQueryExecutor(Runnable::run).setTransactionExecutor(Runnable::run).build()

    @After
    fun closeDatabase() = database.close()

    private val server = object : ClosedOrdersApi {
        val commissions = mutableMapOf(7L to -3.5)
        val stopOuts = mutableMapOf(7L to (120.0 to 50.0))
        val asked = mutableListOf<String>()
        var down = false
        /** Orders whose next close-information reply comes without the figures, as before the server has worked them out. */
        val notWorkedOut = mutableSetOf<Long>()

        override suspend fun getOrderOpenInformation(orderId: Long, accountId: String): OrderOpenInfoDataResponse {
            asked += "open $orderId $accountId"
            if (down) throw IOException("unreachable")
            return OrderOpenInfoDataResponse(OrderOpenInfoDataResponse.OrderOpenInfoResponse(commissions.getValue(orderId)))
        }

        override suspend fun getOrderCloseInformation(orderId: Long, accountId: String): OrderCloseInfoDataResponse {
            asked += "close $orderId $accountId"
            if (down) throw IOException("unreachable")
            if (notWorkedOut.remove(orderId)) return Gson().fromJson("""{"data":{}}""", OrderCloseInfoDataResponse::class.java)
            val (equity, marginLevel) = stopOuts.getValue(orderId)
            return OrderCloseInfoDataResponse(OrderCloseInfoDataResponse.OrderCloseInfoResponse(equity, marginLevel))
        }
    }

    private val account = AccountModel.createEmpty().copy(number = "5005", currency = "USD", platform = Platform.MT5)

    private val userConfig = TraderApp.applicationComponent.profileComponentBuilder().profile(Profile.createEmpty()).build().userConfig()

    private val terminal = object : TerminalConnection by unplayed<TerminalConnection>() {
        val provider = object : ConnectionProvider by unplayed<ConnectionProvider>() {
            val history = PositionHistoryRepositoryImpl(
                account, database.orderHistoryDao(), unplayed(), unplayed(), PositionHistorySyncConfigImpl(account, userConfig), DataMapper(),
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

        override suspend fun awaitConnection() = provider
    }

    private val repository = ClosedOrderRepositoryImpl(database.orderHistoryDao(), server, terminal)

    /** A deal of the history as the history sync stored it (no open time, no commission of its own). */
    private fun closed(ticket: Long, closeTime: Long, reason: CloseReason, symbol: String = "EURUSD") =
        Order(ticket, Order.Type.BUY, 1.1, 1.0, symbol, 0.0, 0.0, profit = -80.0, closePrice = 1.05, openTime = 0, closeTime = closeTime, closeReason = reason)
            .also { database.orderHistoryDao().insertAll(listOf(DataMapper().map(account.number, it))) }

    private fun open(order: Order): ClosedOrderViewModel = ClosedOrderViewModel_Factory.newInstance(
        terminal, order, ClosedOrderParams(true, false),
        object : ClosedOrderRouter { override fun openVellaTo(summary: CymeNexEventSummary) = error("no explore button") },
        UnconfinedDispatchers, ClosedOrderModelFactory(InstrumentFormatterImpl(), InstrumentFlagStateFactory()),
        GetClosedOrderCommissionUseCaseImpl(repository), GetClosedOrderCymeNexInformationUseCaseImpl(repository, FixedNow(Date(DAY))),
        unplayed<GetCymeNexEventSummaryByOrderUseCase>(), HideBalanceMutableContext(),
    )

    /** Waits until the dialog has loaded all it loads (the symbol's name comes from the app's own database), then its state. */
    private fun ClosedOrderViewModel.settled(): ViewStatus = runBlocking {
        withTimeoutOrNull(30_000) {
            while (closedOrderState.value is ViewStatus.Loading || closedOrderState.value is ViewStatus.Idle && order.first().marginLevel == Loading) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(10)
            }
        }
        closedOrderState.value
    }

    /** Commission, equity and margin level as the dialog shows them. */
    private fun ClosedOrderViewModel.shown() = settled().let { runBlocking { order.first() } }.let { listOf(it.commission, it.equity, it.marginLevel) }

    @Test
    fun aStoppedOutOrdersCommissionAndStopOutFiguresComeFromTheServerOnceAndAreKeptInTheHistory() {
        val order = closed(7, closeTime = 1_000, reason = CloseReason.CymeNex)

        val dialog = open(order)
        assertTrue(dialog.settled() is ViewStatus.Idle)
        assertEquals(listOf(Value(-3.5), Value(120.0), Value(50.0)), dialog.shown())
        assertEquals(listOf("open 7 5005", "close 7 5005"), server.asked)
        val stored = database.orderHistoryDao().get(7)
        assertEquals(listOf(-3.5, 120.0, 50.0), listOf(stored.commission, stored.equity, stored.marginLevel))

        assertEquals(listOf(Value(-3.5), Value(120.0), Value(50.0)), open(order).shown())
        assertEquals(2, server.asked.size)
    }

    @Test
    fun onlyTheLastPartOfAnOrderCarriesTheCommissionAFailedServerShowsNothingAndAnUnknownInstrumentIsAnError() {
        val earlier = closed(8, closeTime = 1_000, reason = CloseReason.User)
        closed(8, closeTime = 2_000, reason = CloseReason.TakeProfit)

        assertEquals(listOf(Value(0.0), None, None), open(earlier).shown())
        assertEquals(emptyList<String>(), server.asked)

        server.down = true
        assertEquals(listOf(Value(0.0), None, None), open(closed(7, closeTime = 3_000, reason = CloseReason.CymeNex)).shown())
        assertEquals(listOf("open 7 5005", "close 7 5005"), server.asked)

        assertTrue(open(closed(9, closeTime = 4_000, reason = CloseReason.User, symbol = "DELISTED")).settled() is ViewStatus.Error)
    }

    @Test
    fun stopOutFiguresNotYetWorkedOutAreAskedForAgainAndNotKept() {
        // closed a minute ago: the server works the figures out within 15 minutes, and its first reply has none
        val order = closed(7, closeTime = DAY - 60_000, reason = CloseReason.CymeNex)
        server.notWorkedOut += 7L

        assertEquals(listOf(Value(-3.5), Value(120.0), Value(50.0)), open(order).shown())
        assertEquals(listOf("open 7 5005", "close 7 5005", "close 7 5005"), server.asked)
        assertEquals(listOf(120.0, 50.0), database.orderHistoryDao().get(7).let { listOf(it.equity, it.marginLevel) })
    }

    private companion object {
        const val DAY = 86_400_000L
    }
}
