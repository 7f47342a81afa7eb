package com.miralio.features.terminal.impl

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.miralio.android.pa.R
import com.miralio.android.pa.presentation.trade.instruments.InstrumentsDialog
import com.miralio.standin.TradingApi
import com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog
import com.miralio.terminal.presentation.order.open.evlalor.view.EvlaLorFragment
import com.miralio.terminal.presentation.trade.instrument.spec.schedule.InstrumentScheduleDialog
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.find
import com.miralio.testing.tap
import com.miralio.testing.toTheTerminal
import com.miralio.testing.viewWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The popup terminal's dialogs from the start (the MT5 account's terminal of EURUSD, as toTheTerminal opens it, over
 * the broker API's stand-in and its trading server, stubs/server): the Contract tab's market hours open the
 * instrument's trading sessions as the server's schedule gives them; the header's instrument opens the instruments
 * picker, whose pick switches the terminal to another instrument. The Open tab's row of an instrument's positions
 * closes them all (Close all, then the confirmation's OK): the trading server no longer holds them, and the Open tab's
 * count goes; the list's close-all button closes those of the mode picked (the buys) and leaves the others.
 */
@RunWith(RobolectricTestRunner::class)
class TerminalDialogsFromStartTest {

    @get:Rule
    val api = StandInRule()

    @Test
    fun theContractTabOpensTheTradingSessions() {
        val terminal = toTheTerminal(api.server) {
            api.server.setTradeSessions("EURUSD", mapOf("Monday" to listOf("00:05-23:55"), "Friday" to listOf("00:00-21:00")))
        }
        (terminal.window.decorView.viewWithText("Contract")!!.parent as View).tap()
        awaitUntil { terminal.window.decorView.findViewById<View>(R.id.marketOpensView)?.isShown == true }
        terminal.window.decorView.findViewById<View>(R.id.marketOpensView).tap()
        awaitUntil { terminal.supportFragmentManager.find(InstrumentScheduleDialog::class.java)?.dialog?.isShowing == true }
        val schedule = terminal.supportFragmentManager.find(InstrumentScheduleDialog::class.java)!!.dialog!!.window!!.decorView

        // each day of the week with its hours (GMT), a dash where the server gives none
        awaitUntil { schedule.viewWithText("00:05 - 23:55") != null }
        assertTrue((schedule.viewWithText("Monday")!!.parent as View).viewWithText("00:05 - 23:55") != null)
        assertTrue((schedule.viewWithText("Friday")!!.parent as View).viewWithText("00:00 - 21:00") != null)
        assertTrue((schedule.viewWithText("Sunday")!!.parent as View).viewWithText("-") != null)
    }

    @Test
    fun theInstrumentsPickerSwitchesTheInstrument() {
        val terminal = toTheTerminal(api.server) {
            api.server.addInstrument(mapOf("symbol" to "GBPUSD", "symbol_group" to "Forex", "base_currency" to "GBP",
                "quote_currency" to "USD", "description" to "Great Britain Pound vs US Dollar", "international" to "GBP/USD",
                "exec_mode" to 2, "digits" to 5, "contract_size" to 100000.0, "calc_mode" to 0, "trade_mode" to 4,
                "volume_min" to 0.01, "volume_max" to 100.0, "volume_step" to 0.01, "tick_size" to 0.00001, "tick_value" to 1.0))
            TradingApi.of(api.server).addQuote("GBPUSD", 1.27000, 1.27030)
        }
        (terminal.window.decorView.findViewById<View>(R.id.instrumentFragment) as ViewGroup).getChildAt(0).tap()
        awaitUntil { terminal.supportFragmentManager.find(InstrumentsDialog::class.java)?.dialog?.isShowing == true }
        val picker = terminal.supportFragmentManager.find(InstrumentsDialog::class.java)!!.dialog!!.window!!.decorView

        // its Watchlist tab lists the server's instruments of the default watch list at their prices; GBPUSD's item
        // switches the terminal to it
        awaitUntil { picker.viewWithText("Watchlist") != null }
        generateSequence(picker.viewWithText("Watchlist")) { it.parent as? View }.first { it is TabLayout.TabView }.tap()
        // (the list is scrolled to the item, below EURUSD's)
        val list = picker.findViewById<View>(R.id.watchListFragment).findViewById<View>(R.id.listView)
        awaitUntil { list.scrollBy(0, 1000); picker.viewWithText("GBP/USD")?.isShown == true && picker.viewWithText("1.27000") != null }
        val item = generateSequence(picker.viewWithText("GBP/USD")) { it.parent as? View }
            .first { it.findViewById<View>(R.id.containerLayout) != null }
        assertTrue(item.viewWithText("1.27000")?.isShown == true)
        item.findViewById<View>(R.id.containerLayout).tap()
        awaitUntil { terminal.supportFragmentManager.find(InstrumentsDialog::class.java) == null }
        // the header's instrument is the pick now (by its international name)
        val symbol = terminal.window.decorView.findViewById<View>(R.id.instrumentFragment).findViewById<TextView>(R.id.symbolView)
        awaitUntil { symbol.text.toString() == "GBP/USD" }
        assertEquals("GBP/USD", symbol.text.toString())
    }

    @Test
    fun theOpenTabClosesAllPositionsOfTheInstrument() {
        // two positions of EURUSD that the account holds before the start: the Open tab counts them in one row
        val terminal = toTheTerminal(api.server) {
            TradingApi.of(api.server).placeOrder("80001234", "EURUSD", 0, 0.0, 0.01)
            TradingApi.of(api.server).placeOrder("80001234", "EURUSD", 1, 0.0, 0.02)
        }
        val orders = terminal.window.decorView.findViewById<View>(R.id.ordersPanelFragment)
        val tabs = orders.findViewById<View>(R.id.tabLayout)
        // the row's Close all (the list's bulk-close button, which opens the close-mode sheet, says so too)
        val rowsCloseAll = { orders.textViews("Close all").firstOrNull { label ->
            generateSequence(label) { it.parent as? View }.none { it.id == R.id.closeAllButton } } }
        awaitUntil { tabs.viewWithText("2")?.isShown == true && rowsCloseAll() != null }
        assertTrue(tabs.viewWithText("2")?.isShown == true)

        // then the confirmation's OK: the trading server holds none, and the count goes
        var closeAll = rowsCloseAll()!!
        while (!closeAll.hasOnClickListeners()) closeAll = closeAll.parent as View
        closeAll.tap()
        awaitUntil { terminal.supportFragmentManager.find(CloseAllConfirmationDialog::class.java)?.dialog?.isShowing == true }
        terminal.supportFragmentManager.find(CloseAllConfirmationDialog::class.java)!!.dialog!!.findViewById<View>(R.id.okView).tap()
        awaitUntil { TradingApi.of(api.server).positions("80001234").size() == 0 }
        assertEquals(0, TradingApi.of(api.server).positions("80001234").size())
        // the message over the terminal tells the loss of both (0.20 and 0.40 USD at the spread)
        awaitUntil { terminal.window.decorView.viewWithText("Trade alert loss: -0.60 USD")?.isShown == true }
        assertTrue(terminal.window.decorView.viewWithText("Trade alert loss: -0.60 USD")?.isShown == true)
        awaitUntil { tabs.viewWithText("2")?.isShown != true }
        assertTrue(tabs.viewWithText("2")?.isShown != true)
    }

    @Test
    fun theOpenTabClosesTheBuysOnly() {
        // a buy and a sell of EURUSD that the account holds before the start
        val terminal = toTheTerminal(api.server) {
            TradingApi.of(api.server).placeOrder("80001234", "EURUSD", 0, 0.0, 0.01)
            TradingApi.of(api.server).placeOrder("80001234", "EURUSD", 1, 0.0, 0.02)
        }
        val orders = terminal.window.decorView.findViewById<View>(R.id.ordersPanelFragment)
        val tabs = orders.findViewById<View>(R.id.tabLayout)
        awaitUntil { tabs.viewWithText("2")?.isShown == true && orders.findViewById<View>(R.id.closeAllButton) != null }

        // the list's close-all button, its "buy" mode, then OK: the server keeps the sell alone, and the tab counts it
        orders.findViewById<View>(R.id.closeAllButton).tap()
        awaitUntil { terminal.supportFragmentManager.find(EvlaLorFragment::class.java)?.dialog?.window?.decorView?.viewWithText("Type buy") != null }
        val modes = terminal.supportFragmentManager.find(EvlaLorFragment::class.java)!!.dialog!!.window!!.decorView
        // the buy row is enabled once the sheet has counted the buys (a mode with none goes back to all)
        val buy = { generateSequence(modes.viewWithText("Type buy")) { it.parent as? View }.first { it.hasOnClickListeners() } }
        awaitUntil { buy().isEnabled }
        buy().tap()
        modes.findViewById<View>(R.id.okView).tap()
        awaitUntil { TradingApi.of(api.server).positions("80001234").size() == 1 }
        assertEquals(1, TradingApi.of(api.server).positions("80001234").size())
        assertEquals(1, TradingApi.of(api.server).positions("80001234").single().asJsonObject["type"].asInt)
        awaitUntil { tabs.viewWithText("1")?.isShown == true }
        assertTrue(tabs.viewWithText("1")?.isShown == true)
    }

    private fun View.textViews(label: String): List<View> = when {
        this is TextView && text.toString() == label -> listOf(this)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).textViews(label) }
        else -> emptyList()
    }
}
