package com.miralio.terminal.presentation.trade.order.close

import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.features.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderCloseMode
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models.PartialCloseModeContext
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.viewmodels.OrderPartialCloseViewModel_Factory
import com.miralio.terminal.connection.model.CalcMode
import com.miralio.terminal.connection.model.Commission
import com.miralio.terminal.connection.model.ExecMode
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Schedules
import com.miralio.terminal.connection.model.TradeMode
import com.miralio.terminal.connection.provider.CurrentConnectionProvider
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.presentation.context.OrderContext
import com.miralio.testing.UnconfinedDispatchers
import com.miralio.testing.unplayed
import io.reactivex.Maybe
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Closing part of a position: the partial-close tab's view model, as its Dagger factory builds it, writes the close
 * mode into the context that the open-order dialog's view model reads when the close button is pressed.
 */
@RunWith(RobolectricTestRunner::class)
class PartialCloseTest {

    private val eurusd = Instrument(
        "EURUSD", 5, null, null, 100_000.0, null, CalcMode.Forex, TradeMode.Regular, "EUR", "USD", ExecMode.Market,
        "forex", 0, volumeMin = 0.1, volumeMax = 50.0, volumeStep = 0.1, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
    )

    /** The trading server's instrument list, holding EURUSD alone. */
    private val instruments = object : InstrumentProvider {
        override val instruments = Single.just(listOf(eurusd))
        override val categories = Single.just(emptyList<Category>())
        override fun getInstrument(symbol: String) = if (symbol == eurusd.symbol) Maybe.just(eurusd) else Maybe.empty()
        override fun getCommissions(symbol: String) = Maybe.empty<List<Commission>>()
        override fun getSchedules(symbol: String) = Maybe.empty<Schedules>()
    }

    /** The live trading connection, holding that instrument list. */
    private val connection = object : CurrentConnectionProvider by unplayed() {
        override suspend fun instrumentProvider() = instruments
    }

    @Test
    fun theChosenVolumeIsClosableOnlyWhenAtLeastTheMinimumStaysOpenOrAllCloses() {
        val order = OrderContext()
        val closeMode = PartialCloseModeContext()
        val screen = OrderPartialCloseViewModel_Factory.newInstance(
            order, closeMode, unplayed<TerminalConfig>(), connection, UnconfinedDispatchers,
        )
        fun after(volume: Double?): OrderCloseMode.PartialCloseMode? {
            volume?.let(screen::setVolume)
            ShadowLooper.idleMainLooper()
            return closeMode.value
        }

        order.setValue(Order(7L, Order.Type.BUY, 1.1, 1.0, "EURUSD", 0.0, 0.0, openTime = 1L))
        // the whole position is offered first
        assertEquals(OrderCloseMode.PartialCloseMode(7L, 1.0, null, isCorrect = true), after(null))
        assertEquals(true, after(0.5)?.isCorrect)
        assertEquals(0.5, closeMode.value?.volume)
        // 0.95 would leave 0.05 open, under the 0.1 minimum
        assertEquals(false, after(0.95)?.isCorrect)
        assertEquals(false, after(0.05)?.isCorrect)
        assertEquals(true, after(1.0)?.isCorrect)
    }
}
