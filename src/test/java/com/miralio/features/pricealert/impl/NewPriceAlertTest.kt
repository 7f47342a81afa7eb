package com.miralio.features.pricealert.impl

import com.google.gson.Gson
import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.core.context.SymbolContextFlow
import com.miralio.features.pricealert.impl.analytics.PriceAlertList
import com.miralio.features.pricealert.impl.data.storage.PriceAlertConfigStorageImpl
import com.miralio.features.pricealert.impl.presentation.create.models.CreatePriceAlertState
import com.miralio.features.pricealert.impl.presentation.create.models.ExpirationPeriod
import com.miralio.features.pricealert.impl.presentation.create.viewmodels.NewPriceAlertViewModel_Factory
import com.miralio.features.pricealert.impl.presentation.create.viewmodels.providers.NewPriceAlertTextProviderImpl
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog
import com.miralio.features.pricealert.impl.presentation.messages.factory.PriceAlertMessagesFactoryImpl
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertEditPriceContext
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertPriceContext
import com.miralio.persistence.keyvalue.impl.KeyValueStorageModule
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
import com.miralio.testing.UnconfinedDispatchers
import com.miralio.testing.unplayed
import io.reactivex.Maybe
import io.reactivex.Observable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Setting a price alert: the create dialog's view model, as its Dagger factory builds it, with the live quote of
 * the terminal connection, the BasePriceAlertProvider PriceAlertProviderModule binds (its socket replaced by a
 * server that keeps the alerts), the per-user choices store and the messages factory.
 */
@RunWith(RobolectricTestRunner::class)
class NewPriceAlertTest {

    private val eurusd = Instrument(
        "EURUSD", 5, null, Category.MAJORS, 100_000.0, null, CalcMode.Forex, TradeMode.Regular, "EUR", "USD",
        ExecMode.Market, "forex", 0, 0.01, 50.0, 0.01, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
    ).copy(international = "EUR/USD")

    private val server = object : PriceAlertDataSource by unplayed<PriceAlertDataSource>() {
        val alerts = mutableListOf(PriceAlert("1", "EURUSD", "EUR/USD", PriceAlert.Type.Ask, 1.3, false, null, null, null, false, ""))
        val added = MutableSharedFlow<PriceAlert>(extraBufferCapacity = 16)

        override fun listenConnectionState() = MutableStateFlow<ConnectionState>(ConnectionState.Opened)
        override fun listenNewPriceAlertAdd() = added
        override fun listenPriceAlertDelete() = emptyFlow<PriceAlert>()
        override fun listenPriceAlertExecuted() = emptyFlow<PriceAlert>()
        override fun listenPriceAlertExpired() = emptyFlow<PriceAlert>()
        override suspend fun subscribe() = Unit
        override suspend fun list() = alerts.toList()
        override suspend fun add(
            instrument: String, international: String, type: PriceAlert.Type, price: Double, note: String, validPeriod: Int, repeat: Boolean,
        ): PriceAlert {
            val alert = PriceAlert("${alerts.size + 1}", instrument, international, type, price, repeat, null, null, null, false, "$note/$validPeriod")
            alerts += alert
            added.emit(alert)
            return alert
        }
    }

    private val connection = object : ConnectionProvider by unplayed<ConnectionProvider>() {
        override fun instrumentProvider() = object : InstrumentProvider by unplayed<InstrumentProvider>() {
            override fun getInstrument(symbol: String) = if (symbol == eurusd.symbol) Maybe.just(eurusd) else Maybe.empty()
        }
        override fun quoteProvider() = object : QuotesProvider by unplayed<QuotesProvider>() {
            override fun online(symbol: String, throttleTimeout: Long) = Observable.just(Quote("EURUSD", bid = 1.2, ask = 1.2002, time = 1L))
        }
    }
    private val terminal = object : TerminalConnection by unplayed<TerminalConnection>() {
        override fun listenConnection() = flowOf<ConnectionProvider>(connection)
        override suspend fun awaitConnection() = connection
    }

    private val formatter = object : InstrumentFormatter by unplayed<InstrumentFormatter>() {
        override fun getName(instrument: Instrument) = instrument.international!!
        override suspend fun getPriceFormat(price: Double, symbol: String) = "%.5f".format(price)
    }

    private val events = mutableListOf<Event>()
    private val analytics = object : AppAnalytics by unplayed<AppAnalytics>() {
        override fun sendEvent(event: Event) { events += event }
    }

    private val choices = PriceAlertConfigStorageImpl(KeyValueStorageModule().provideKeyValueStorage(RuntimeEnvironment.getApplication(), Gson()))
    private val provider = BasePriceAlertProvider(server, UnconfinedDispatchers).also { it.subscribe() }
    private val price = PriceAlertPriceContext()

    private val screen = NewPriceAlertViewModel_Factory.newInstance(
        NewPriceAlertDialog.Attrs("EURUSD", PriceAlertList, false), terminal, provider, NewPriceAlertTextProviderImpl(),
        PriceAlertMessagesFactoryImpl(RuntimeEnvironment.getApplication(), formatter), formatter, choices, price,
        PriceAlertEditPriceContext(), analytics, SymbolContextFlow(), UnconfinedDispatchers,
    )

    @Test
    fun anAlertStartsAtTheBidAndIsSetOnTheServerWithTheChosenTerms() = runBlocking {
        val form = withTimeout(30_000) { screen.initStateFlow.first() }
        assertEquals(listOf("EUR/USD", "1.2"), listOf(form.instrumentName, "${form.price}"))

        screen.setPrice(1.2050)
        screen.setExpirationPeriod(ExpirationPeriod.Period3Days)
        screen.setRepeat(true)
        screen.setNote("breakout")
        screen.createPriceAlert()

        val state = withTimeout(30_000) { screen.confirmationStateFlow.first { it !is CreatePriceAlertState.Progress } }
        val text = (state as CreatePriceAlertState.Result).message.text.toString()
        assertEquals(listOf(true, true), listOf("EUR/USD" in text, "1.20500" in text))
        assertEquals("2 EURUSD Bid 1.205 true breakout/3", server.alerts.last().run { "$id $instrument $type $price $repeat $note" })
        assertEquals(listOf(ExpirationPeriod.Period3Days, true), listOf(choices.getExpirationPeriod("EURUSD"), choices.isRepeatEnabled("EURUSD")))
        val event = events.single()
        assertEquals(listOf("set_alert", "above", "2"), listOf(event.name, event.attrs["direction"], event.attrs["alert_count"]))
    }
}
