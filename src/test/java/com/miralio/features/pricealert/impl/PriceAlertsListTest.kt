package com.miralio.features.pricealert.impl

import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.commons.date.impl.DateFormatterImpl
import com.miralio.commons.date.impl.factory.SimpleDateFormatFactoryImpl
import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.core.widget.recycler.optional.factories.BackgroundWrapperListItemFactoryImpl
import com.miralio.features.pricealert.impl.analytics.PriceAlertList
import com.miralio.features.pricealert.impl.presentation.list.models.DeleteState
import com.miralio.features.pricealert.impl.presentation.list.models.PriceAlertHeaderItem
import com.miralio.features.pricealert.impl.presentation.list.models.PriceAlertItem
import com.miralio.features.pricealert.impl.presentation.list.models.PriceAlertsState
import com.miralio.features.pricealert.impl.presentation.list.models.SearchContextFlow
import com.miralio.features.pricealert.impl.presentation.list.viewmodels.PriceAlertsListViewModel_Factory
import com.miralio.features.pricealert.impl.presentation.list.viewmodels.factory.PriceAlertItemsFactoryImpl_Factory
import com.miralio.features.pricealert.impl.presentation.list.views.Attrs
import com.miralio.features.pricealert.impl.presentation.messages.factory.PriceAlertMessagesFactoryImpl
import com.miralio.terminal.connection.model.CalcMode
import com.miralio.terminal.connection.model.ConnectionState
import com.miralio.terminal.connection.model.ExecMode
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.model.TradeMode
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.pricealert.BasePriceAlertProvider
import com.miralio.terminal.connection.provider.pricealert.datasource.PriceAlertDataSource
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.testing.FixedNow
import com.miralio.testing.UnconfinedDispatchers
import com.miralio.testing.unplayed
import io.reactivex.Maybe
import io.reactivex.Observable
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The list of all price alerts: its view model, as its Dagger factory builds it, with the items factory, the
 * BasePriceAlertProvider PriceAlertProviderModule binds (socket replaced by a server keeping the alerts) and the
 * messages factory.
 */
@RunWith(RobolectricTestRunner::class)
class PriceAlertsListTest {

    private fun instrument(symbol: String, international: String, description: String) = Instrument(
        symbol, 5, international, Category.MAJORS, 100_000.0, description, CalcMode.Forex, TradeMode.Regular, "EUR", "USD",
        ExecMode.Market, "forex", 0, 0.01, 50.0, 0.01, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
    )
    private val listed = listOf(instrument("EURUSD", "EUR/USD", "Euro vs Dollar"), instrument("GBPUSD", "GBP/USD", "Pound vs Dollar"))

    private fun alert(id: String, symbol: String, created: Long, executed: Boolean = false) = PriceAlert(
        id, symbol, symbol, PriceAlert.Type.Bid, 1.1, false, Date(created), if (executed) Date(created + 1) else null, null, executed, "",
    )

    private val server = object : PriceAlertDataSource by unplayed<PriceAlertDataSource>() {
        val alerts = mutableListOf(alert("a1", "EURUSD", 100), alert("a2", "EURUSD", 300, executed = true), alert("g1", "GBPUSD", 200))
        val deleted = MutableSharedFlow<PriceAlert>(extraBufferCapacity = 16)

        override fun listenConnectionState() = MutableStateFlow<ConnectionState>(ConnectionState.Opened)
        override fun listenNewPriceAlertAdd() = emptyFlow<PriceAlert>()
        override fun listenPriceAlertDelete() = deleted
        override fun listenPriceAlertExecuted() = emptyFlow<PriceAlert>()
        override fun listenPriceAlertExpired() = emptyFlow<PriceAlert>()
        override suspend fun subscribe() = Unit
        override suspend fun list() = alerts.toList()
        override suspend fun remove(id: String) {
            val alert = alerts.single { it.id == id }
            alerts -= alert
            deleted.emit(alert)
        }
    }

    private val connection = object : ConnectionProvider by unplayed<ConnectionProvider>() {
        override fun instrumentProvider() = object : InstrumentProvider by unplayed<InstrumentProvider>() {
            override fun getInstrument(symbol: String) = Maybe.just(listed.single { it.symbol == symbol })
        }
        override fun quoteProvider() = object : QuotesProvider by unplayed<QuotesProvider>() {
            override fun online(symbol: String, throttleTimeout: Long) = Observable.just(Quote(symbol, bid = 1.2, ask = 1.2002, time = 1L))
        }
    }
    private val terminal = object : TerminalConnection by unplayed<TerminalConnection>() {
        override fun listenConnection() = flowOf<ConnectionProvider>(connection)
    }

    private val formatter = object : InstrumentFormatter by unplayed<InstrumentFormatter>() {
        override fun getName(instrument: Instrument) = instrument.international!!
        override suspend fun getPriceFormat(price: Double, symbol: String) = "%.5f".format(price)
    }

    private val search = SearchContextFlow().apply { setValue("") }
    private val provider = BasePriceAlertProvider(server, UnconfinedDispatchers).also { it.subscribe() }

    private val screen = PriceAlertsListViewModel_Factory.newInstance(
        Attrs(null, PriceAlertList), provider,
        PriceAlertItemsFactoryImpl_Factory.newInstance(
            FixedNow(Date(1_000)), DateFormatterImpl(SimpleDateFormatFactoryImpl()), BackgroundWrapperListItemFactoryImpl(), formatter, UnconfinedDispatchers,
        ),
        terminal, search, PriceAlertMessagesFactoryImpl(RuntimeEnvironment.getApplication(), formatter), unplayed(), UnconfinedDispatchers,
    )

    /** The shown rows: a symbol's header by name, an alert by id. */
    private fun rows(until: (List<String>) -> Boolean) = runBlocking {
        withTimeout(30_000) {
            screen.getStateFlow().first { state ->
                state is PriceAlertsState.Result && until(state.names())
            }.let { (it as PriceAlertsState.Result).names() }
        }
    }

    private fun PriceAlertsState.Result.names() = items.map {
        when (it) {
            is PriceAlertHeaderItem -> it.symbolName
            is BackgroundWrapperListItem<*> -> (it.content as PriceAlertItem).id
            else -> error("unexpected row $it")
        }
    }

    @Test
    fun alertsAreGroupedBySymbolActiveAndNewestFirstSearchedAndDeletedOneByOne() {
        assertEquals(listOf("GBP/USD", "g1", "EUR/USD", "a1", "a2"), rows { true })

        search.setValue("pound")
        assertEquals(listOf("GBP/USD", "g1"), rows { it.size == 2 })
        search.setValue("")

        val deletes = mutableListOf<DeleteState>()
        CoroutineScope(Dispatchers.Unconfined).launch { screen.getDeleteStateFlow().collect { deletes += it } }
        rows { it.size == 5 }
        val a1 = ((screen.getStateFlow().value as PriceAlertsState.Result).items[3] as BackgroundWrapperListItem<*>).content as PriceAlertItem
        screen.delete(a1)

        assertEquals(listOf("GBP/USD", "g1", "EUR/USD", "a2"), rows { it.size == 4 })
        assertEquals(listOf("a2", "g1"), server.alerts.map { it.id })
        assertEquals(true, "EURUSD" in (deletes.single() as DeleteState.Success).message.text.toString())
    }
}
