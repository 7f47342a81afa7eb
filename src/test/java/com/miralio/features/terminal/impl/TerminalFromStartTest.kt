package com.miralio.features.terminal.impl

import android.view.View
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderDialog
import com.miralio.features.terminal.impl.presentation.terminal.PopupTerminalActivity
import com.miralio.standin.TradingApi
import com.miralio.testing.find
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.toTheMainScreen
import com.miralio.testing.viewWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The trading terminal from the start: a user with an MT5 account unlocks the app with the passcode; the main screen's
 * Trade tab connects the account's terminal to its trading server (the broker API's stand-in on this machine gives its
 * address, stubs/server TradingApi), whose instruments, prices and orders the watch list shows: the default watch list's
 * EURUSD at the price the server sends over its WebSocket. Tapping it opens the popup terminal for that instrument,
 * whose buy button and new-order sheet place a market order: the trading server keeps it as an open position at its ask,
 * and the terminal counts it among the open orders.
 */
@RunWith(RobolectricTestRunner::class)
class TerminalFromStartTest {

    @get:Rule
    val api = StandInRule()

    @Test
    fun theWatchListOpensTheTerminal() {
        api.server.addInstrument(mapOf("symbol" to "EURUSD", "symbol_group" to "Forex", "base_currency" to "EUR",
            "quote_currency" to "USD", "description" to "Euro vs US Dollar", "exec_mode" to 2, "digits" to 5,
            "contract_size" to 100000.0, "calc_mode" to 0, "trade_mode" to 4, "volume_min" to 0.01, "volume_max" to 100.0,
            "volume_step" to 0.01, "tick_size" to 0.00001, "tick_value" to 1.0))
        TradingApi.of(api.server).addQuote("EURUSD", 1.10000, 1.10020)
        val main = toTheMainScreen(api.server, mt5 = true)

        // the bottom bar's cell holds the tab's title
        (main.window.decorView.viewWithText("Trade")!!.parent.parent as View).performClick()
        awaitUntil { main.window.decorView.viewWithText("EURUSD")?.isShown == true }
        val item = main.window.decorView.viewWithText("EURUSD")!!.parent as View
        assertTrue(item.viewWithText("1.10000")?.isShown == true)

        while (shadowOf(main).nextStartedActivity != null) { }
        item.findViewById<View>(R.id.containerLayout).performClick()
        awaitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val terminalIntent = shadowOf(main).nextStartedActivity
        assertEquals(PopupTerminalActivity::class.java.name, terminalIntent.component!!.className)
        val terminal = Robolectric.buildActivity(PopupTerminalActivity::class.java, terminalIntent).setup().get()
        assertTrue(terminal.window.decorView.viewWithText("Terminal")?.isShown == true)

        // buy: the new-order sheet (a market order of the instrument's least volume), then its confirm button
        awaitUntil { terminal.window.decorView.findViewById<View>(R.id.orderControlView) != null }
        terminal.window.decorView.findViewById<View>(R.id.orderControlView).findViewById<View>(R.id.buyView).performClick()
        awaitUntil { terminal.supportFragmentManager.find(NewOrderDialog::class.java)?.dialog != null }
        terminal.supportFragmentManager.find(NewOrderDialog::class.java)!!.dialog!!.findViewById<View>(R.id.confirmButton).performClick()
        awaitUntil { TradingApi.of(api.server).positions("80001234").size() == 1 }
        val position = TradingApi.of(api.server).positions("80001234").single().asJsonObject
        assertEquals("EURUSD", position["instrument"].asString)
        assertEquals(0, position["type"].asInt)
        assertEquals(0.01, position["volume"].asDouble, 1e-9)
        assertEquals(1.10020, position["open_price"].asDouble, 1e-9)
        // the terminal's orders panel counts it on its Open tab
        val orders = terminal.window.decorView.findViewById<View>(R.id.ordersPanelFragment)
        awaitUntil { orders.viewWithText("1")?.isShown == true }
        assertTrue(orders.viewWithText("1")?.isShown == true)
    }
}
