package com.miralio.features.terminal.impl.presentation.instrument

import account5.Period
import android.os.Looper
import android.util.Range
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.core.utils.DateUtils
import com.miralio.features.terminal.impl.domain.usecases.LastTimeMarketIsOpenImpl_Factory
import com.miralio.features.terminal.impl.presentation.instrument.info.viewmodels.InstrumentChartViewModel
import com.miralio.features.terminal.impl.presentation.instrument.info.viewmodels.InstrumentChartViewModel_Factory
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.connection.model.CalcMode
import com.miralio.terminal.connection.model.Candle
import com.miralio.terminal.connection.model.Commission
import com.miralio.terminal.connection.model.DaySchedule
import com.miralio.terminal.connection.model.ExecMode
import com.miralio.terminal.connection.model.Holidays
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Schedules
import com.miralio.terminal.connection.model.TimeSchedule
import com.miralio.terminal.connection.model.TradeMode
import com.miralio.terminal.connection.model.WeekSchedule
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.provider.candle.CandleProvider
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.market_state.BaseMarketStateProvider
import com.miralio.testing.unplayed
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.Collections
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The chart on an instrument's screen: its view model, as its Dagger factory builds it, over the LastTimeMarketIsOpen
 * ProfileModule provides and the connection's market-state provider; the trading server keeps EURUSD's sessions
 * (weekdays 00:00-21:00 UTC) and a five-minute candle for each of its hours. It is Saturday, the market is closed.
 */
@RunWith(RobolectricTestRunner::class)
class InstrumentChartTest {

    private val eurusd = Instrument(
        "EURUSD", 5, null, Category.MAJORS, 100_000.0, null, CalcMode.Forex, TradeMode.Regular, "EUR", "USD",
        ExecMode.Market, "forex", 0, 0.01, 50.0, 0.01, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
    )

    private val weekdays = WeekSchedule((2..6).map { DaySchedule(it, listOf(Range(TimeSchedule(0, 0), TimeSchedule(21, 0)))) })

    /** Friday 2026-12-18 00:00 UTC; the candles open at 1.0 plus a hundredth for each hour and close a hundredth higher. */
    private val friday = 1_797_552_000_000L
    private val candles = (0 until 21).map { hour -> Candle(1 + hour / 100.0, 1.01 + hour / 100.0, 0.9, 1.3, 1, friday + hour * HOUR) }

    private val asked = Collections.synchronizedList(mutableListOf<String>())
    private val candleServer = object : CandleProvider {
        override fun candles(symbol: String, timeframe: Int, begin: Long, count: Int) =
            Single.just(candles.filter { it.time < begin }.takeLast(-count))

        override fun candles(symbol: String, timeframe: Int, begin: Long, end: Long): Single<List<Candle>> {
            asked += "$timeframe ${(begin - friday) / HOUR}..${(end - friday) / HOUR}"
            return Single.just(candles.filter { it.time in begin..end })
        }
    }

    private val terminal = object : TerminalConnection by unplayed<TerminalConnection>() {
        val connection = object : ConnectionProvider by unplayed<ConnectionProvider>() {
            val market = BaseMarketStateProvider()
            override fun marketStateProvider() = market
            override fun candleProvider() = candleServer
            override fun instrumentProvider() = object : InstrumentProvider by unplayed<InstrumentProvider>() {
                override fun getSchedules(symbol: String) =
                    Maybe.just(Schedules(weekdays, WeekSchedule(emptyList()), Holidays(emptyList())))
            }
        }
        override fun listenConnection() = flowOf(connection)
    }

    @After
    fun realClock() = DateUtils::class.java.getDeclaredField("overriddenTime").run {
        isAccessible = true
        set(DateUtils, null)
    }

    private fun <T> InstrumentChartViewModel.await(read: InstrumentChartViewModel.() -> T?): T = runBlocking {
        withTimeout(30_000) {
            var value = read()
            while (value == null) {
                delay(10)
                shadowOf(Looper.getMainLooper()).idle()
                value = read()
            }
            value
        }
    }

    @Test
    fun onAClosedDayTheChartShowsTheLastSessionAndItsLastHour() {
        DateUtils.overrideTime(friday + 34 * HOUR)
        val context = InstrumentContext().apply { setValue(eurusd) }
        val screen = InstrumentChartViewModel_Factory.newInstance(
            LastTimeMarketIsOpenImpl_Factory.newInstance(terminal), context, candleServer,
        )
        val changes = mutableMapOf<Period, Double?>()
        screen.changeData.observeForever { changes[it.period] = it.change }

        val day = screen.await { modelData.value?.data }
        assertEquals(Range(friday, friday + 21 * HOUR), day.range)
        assertEquals(21, day.candles.size)
        assertEquals(1.21 - 1.0, day.change, 1e-9)

        screen.setPeriod(Period.HOUR)
        val hour = screen.await { modelData.value?.data?.takeIf { it.period == Period.HOUR } }
        assertEquals(Range(friday + 20 * HOUR, friday + 21 * HOUR), hour.range)
        assertEquals((1.21 - 1.20) / 1.20 * 100, screen.await { changes[Period.HOUR] }, 1e-9)
        assertEquals(setOf("5 0..21", "1 20..21"), asked.filter { it.startsWith("5 ") || it.startsWith("1 ") }.toSet())
    }

    private companion object {
        const val HOUR = 3_600_000L
    }
}
