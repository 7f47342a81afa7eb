package com.miralio.features.terminal.impl

import android.view.View
import android.widget.TextView
import com.miralio.android.pa.R
import com.miralio.android.pa.api.model.Platform
import com.miralio.chart.CandleChart
import com.miralio.createnew.impl.presentation.registration.main.NewAccountActivity
import com.miralio.createnew.impl.presentation.registration.main.NewAccountFragmentFlow
import com.miralio.standin.AccountsApi
import com.miralio.standin.TradingApi
import com.miralio.terminal.presentation.chart.ChartFragment
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.find
import com.miralio.testing.starting
import com.miralio.testing.tap
import com.miralio.testing.toTheTerminal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An MT4 account's terminal from the start: the terminal takes its prices over the broker API host (the instruments,
 * the server's time, the candles and the quote socket under mobile-ws2, which the stored host points at the stand-in
 * on this machine, stubs/server TradingApi). The Trade tab's watch list shows EURUSD at the price the server sends,
 * and the terminal opened from it charts the instrument's candles that the server makes from its prices, its last
 * candle following each new price that the quote socket sends. A Pro account reads them under its type's path
 * (mobile-ws2/pro/) the same way. Its orders are not traded here: the buy and sell
 * buttons stay hidden (with the server's prices behind them), and the orders panel offers a real MT5 account instead.
 */
@RunWith(RobolectricTestRunner::class)
class Mt4TerminalFromStartTest {

    @get:Rule
    val api = StandInRule()

    @Test
    fun theTerminalShowsTheServersPrice() {
        val minute = 60_000L
        val now = System.currentTimeMillis()
        val start = now - now % (5 * minute) - 15 * minute
        val terminal = toTheTerminal(api.server, mt5 = false) {
            TradingApi.of(api.server).addQuote("EURUSD", 1.09700, 1.09720, start + minute)
        }
        // the chart (5 minutes' candles): the server's earlier price, then the candle of now at the price now
        val chart = terminal.supportFragmentManager.find(ChartFragment::class.java)!!.requireView().findViewById<CandleChart>(R.id.chart)
        awaitUntil { chart.candleDataSet.data.size >= 2 }
        assertEquals(start, chart.candleDataSet.data.first().timestamp)
        assertEquals(listOf(1.09700f, 1.10000f), chart.candleDataSet.data.take(2).map { it.close })

        // a new price from the server: the last candle closes at it
        TradingApi.of(api.server).addQuote("EURUSD", 1.10100, 1.10120)
        awaitUntil { chart.candleDataSet.data.last().close == 1.10100f }
        assertEquals(1.10100f, chart.candleDataSet.data.last().close)
    }

    @Test
    fun theTerminalHidesTheTradeButtons() {
        val terminal = toTheTerminal(api.server, mt5 = false)
        val buttons = terminal.window.decorView.findViewById<View>(R.id.orderControlView)
        awaitUntil { buttons.findViewById<TextView>(R.id.buyPriceView).text.toString() == "1.10020" }
        assertEquals("1.10020", buttons.findViewById<TextView>(R.id.buyPriceView).text.toString())
        assertFalse(buttons.isShown)
    }

    @Test
    fun theOrdersPanelOffersAnMt5Account() {
        val terminal = toTheTerminal(api.server, mt5 = false)
        val orders = terminal.window.decorView.findViewById<View>(R.id.ordersPanelFragment)
        awaitUntil { orders.findViewById<View>(R.id.createMt5Button)?.isShown == true }
        val opened = terminal.starting { orders.findViewById<View>(R.id.createMt5Button).tap() }
        assertEquals(NewAccountActivity::class.java.name, opened.component!!.className)
        // a real account, as the MT4 one is, on MT5
        assertTrue(opened.getBooleanExtra(NewAccountFragmentFlow.EXTRA_KIND, false))
        assertEquals(Platform.MT5, opened.getSerializableExtra(NewAccountFragmentFlow.EXTRA_PLATFORM))
    }

    @Test
    fun aProAccountsTerminalShowsItsTypesPrices() {
        // a Pro account reads its prices under its type's path (mobile-ws2/pro/): the watch list shows EURUSD's price
        val terminal = toTheTerminal(api.server, mt5 = false) { AccountsApi.of(api.server).pro("trader@mail.example", "80001234", 1) }
        assertTrue(api.server.requests().contains("GET /mobile-ws2/pro/ticks/"))

        // and the terminal's chart follows a new price that its quote socket sends
        val chart = terminal.supportFragmentManager.find(ChartFragment::class.java)!!.requireView().findViewById<CandleChart>(R.id.chart)
        TradingApi.of(api.server).addQuote("EURUSD", 1.10100, 1.10120)
        awaitUntil { chart.candleDataSet.data.lastOrNull()?.close == 1.10100f }
        assertEquals(1.10100f, chart.candleDataSet.data.last().close)
    }
}
