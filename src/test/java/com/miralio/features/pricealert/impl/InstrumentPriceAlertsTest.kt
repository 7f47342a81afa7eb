package com.miralio.features.pricealert.impl

import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.features.pricealert.impl.analytics.PriceAlertList
import com.miralio.features.pricealert.impl.presentation.instrument.models.RemoveAllState
import com.miralio.features.pricealert.impl.presentation.instrument.viewmodels.InstrumentPriceAlertsViewModel_Factory
import com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog
import com.miralio.terminal.connection.model.ConnectionState
import com.miralio.terminal.connection.provider.pricealert.BasePriceAlertProvider
import com.miralio.terminal.connection.provider.pricealert.datasource.PriceAlertDataSource
import com.miralio.testing.UnconfinedDispatchers
import com.miralio.testing.unplayed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An instrument's price alerts: the dialog's view model, as its Dagger factory builds it, over the
 * BasePriceAlertProvider that PriceAlertProviderModule binds, with the alert socket replaced by a
 * small server that keeps the alerts and tells of each one it deletes.
 */
@RunWith(RobolectricTestRunner::class)
class InstrumentPriceAlertsTest {

    private fun alert(id: String, symbol: String) =
        PriceAlert(id, symbol, symbol, PriceAlert.Type.Bid, 1.1, false, null, null, null, false, "")

    private val server = object : PriceAlertDataSource by unplayed<PriceAlertDataSource>() {
        val alerts = mutableListOf(alert("1", "EURUSD"), alert("2", "EURUSD"), alert("3", "GBPUSD"))
        val deleted = MutableSharedFlow<PriceAlert>(extraBufferCapacity = 16)
        var refuse = false

        override fun listenConnectionState() = MutableStateFlow<ConnectionState>(ConnectionState.Opened)
        override fun listenNewPriceAlertAdd() = emptyFlow<PriceAlert>()
        override fun listenPriceAlertDelete() = deleted
        override fun listenPriceAlertExecuted() = emptyFlow<PriceAlert>()
        override fun listenPriceAlertExpired() = emptyFlow<PriceAlert>()
        override suspend fun subscribe() = Unit
        override suspend fun list() = alerts.toList()
        override suspend fun removeAll(instrument: String) {
            if (refuse) error("socket closed")
            alerts.filter { it.instrument == instrument }.forEach { alerts -= it; deleted.emit(it) }
        }
    }

    private val events = mutableListOf<Event>()
    private val analytics = object : AppAnalytics by unplayed<AppAnalytics>() {
        override fun sendEvent(event: Event) { events += event }
    }

    private val provider = BasePriceAlertProvider(server, UnconfinedDispatchers).also { it.subscribe() }

    private val screen = InstrumentPriceAlertsViewModel_Factory.newInstance(
        InstrumentPriceAlertsDialog.Attrs("EURUSD", PriceAlertList), provider, analytics, UnconfinedDispatchers,
    )

    private fun states() = mutableListOf<RemoveAllState>().also { states ->
        CoroutineScope(Dispatchers.Unconfined).launch { screen.removeAllStateFlow.collect { states += it } }
    }

    @Test
    fun removingAllOfASymbolsAlertsDeletesThemOnTheServerAndHidesTheButtons() = runBlocking {
        assertEquals(true, withTimeout(30_000) { screen.buttonsVisibleFlow.first() })
        val states = states()

        screen.removeAll()

        assertEquals(RemoveAllState.Success, states.last())
        assertEquals(listOf("3"), server.alerts.map { it.id })
        withTimeout(30_000) { screen.buttonsVisibleFlow.first { !it } }
        assertEquals(listOf("GBPUSD"), withTimeout(30_000) { provider.list().first { it.size == 1 } }.map { it.instrument })
        assertEquals(listOf("deleted_all_alert"), events.map { it.name })
        assertEquals(mapOf("origin" to "price_alert_list", "norm_symbol" to "eurusd"), events.single().attrs)
    }

    @Test
    fun aRefusedRemovalReportsTheErrorAndKeepsTheAlerts() = runBlocking {
        server.refuse = true
        val states = states()

        screen.removeAll()

        assertEquals("socket closed", (states.last() as RemoveAllState.Error).throwable.message)
        assertEquals(true, withTimeout(30_000) { screen.buttonsVisibleFlow.first() })
        assertEquals(emptyList<Event>(), events)
    }
}
