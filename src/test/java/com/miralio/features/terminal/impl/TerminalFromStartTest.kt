package com.miralio.features.terminal.impl

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.miralio.account.details.presentation.main.view.AccountDetailsActivityContainer
import com.miralio.android.pa.R
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderDialog
import com.miralio.standin.ContentApi
import com.miralio.standin.TradingApi
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog
import com.miralio.testing.tap
import com.miralio.testing.find
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.starting
import com.miralio.testing.toTheTerminal
import com.miralio.testing.viewWithText
import java.text.SimpleDateFormat
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The trading terminal from the start: a user with an MT5 account unlocks the app with the passcode; the main screen's
 * Trade tab connects the account's terminal to its trading server (the broker API's stand-in on this machine gives its
 * address, stubs/server TradingApi), whose instruments, prices and orders the watch list shows: the default watch list's
 * EURUSD at the price the server sends over its WebSocket. Tapping it opens the popup terminal for that instrument,
 * whose sell and buy buttons show the server's bid and ask (and the spread in pips) as each new price comes, and the
 * share of the instrument's traders on each side while its market is open (while the server's schedule keeps it closed,
 * the market's open time shows instead and the buttons are disabled and hidden), and whose
 * buy button and new-order sheet place a market order: the trading server keeps it as an open position at its ask,
 * and the terminal counts it among the open orders. A position that the account holds before the start is listed on
 * the Open tab and closed from its row (the Close button, then the confirmation's OK): the server no longer holds it,
 * and the count goes. A pending order placed while the terminal is open is cancelled from its Pending tab (the row's
 * Delete button, then the confirmation): the server no longer holds it either. The terminal's account card opens the
 * details of its account.
 */
@RunWith(RobolectricTestRunner::class)
class TerminalFromStartTest {

    @get:Rule
    val api = StandInRule()

    @Test
    fun theWatchListOpensTheTerminal() {
        val terminal = toTheTerminal(api.server)

        // buy: the new-order sheet (a market order of the instrument's least volume), then its confirm button
        awaitUntil { terminal.window.decorView.findViewById<View>(R.id.orderControlView) != null }
        val buttons = terminal.window.decorView.findViewById<View>(R.id.orderControlView)
        buttons.findViewById<View>(R.id.buyView).tap()
        // its confirm button takes a tap once it shows the order (its label, with the volume)
        val sheet = { terminal.supportFragmentManager.find(NewOrderDialog::class.java)?.dialog }
        val label = { sheet()?.findViewById<TextView>(R.id.confirmLabelView)?.text?.toString() }
        awaitUntil { label()?.isNotEmpty() == true }
        sheet()!!.findViewById<View>(R.id.confirmButton).tap()
        // sell, tapped right after (the buy's order on its way): the sheet turns to the sell and stays open once the buy
        // is placed (its buttons take taps again), and its confirm button places the sell
        buttons.findViewById<View>(R.id.sellView).tap()
        awaitUntil { TradingApi.of(api.server).positions("80001234").size() == 1 && sheet()?.findViewById<View>(R.id.cancelButton)?.isEnabled == true &&
            label() == "Confirm sell: 0.01" }
        assertEquals("Confirm sell: 0.01", label())
        sheet()!!.findViewById<View>(R.id.confirmButton).tap()
        awaitUntil { TradingApi.of(api.server).positions("80001234").size() == 2 }
        val positions = TradingApi.of(api.server).positions("80001234").map { it.asJsonObject }.sortedBy { it["type"].asInt }
        assertEquals(listOf("EURUSD", "EURUSD"), positions.map { it["instrument"].asString })
        assertEquals(listOf(0, 1), positions.map { it["type"].asInt })
        assertEquals(listOf(0.01, 0.01), positions.map { it["volume"].asDouble })
        assertEquals(listOf(1.10020, 1.10000), positions.map { it["open_price"].asDouble })
        // the terminal's orders panel counts them on its Open tab
        val tabs = terminal.window.decorView.findViewById<View>(R.id.ordersPanelFragment).findViewById<View>(R.id.tabLayout)
        awaitUntil { tabs.viewWithText("2")?.isShown == true }
        assertTrue(tabs.viewWithText("2")?.isShown == true)
    }

    @Test
    fun theButtonsShowTheServersPrices() {
        val terminal = toTheTerminal(api.server) { ContentApi.of(api.server).setSentiment("EURUSD", 0.75, 0.25) }
        val buttons = { terminal.window.decorView.findViewById<View>(R.id.orderControlView) }
        val price = { id: Int -> buttons()?.findViewById<TextView>(id)?.text.toString() }

        // sell at the bid, buy at the ask, in EURUSD's five digits; 2 pips between them
        awaitUntil { price(R.id.buyPriceView) == "1.10020" }
        assertTrue(buttons().isShown)
        // the market is open: no open time shows, and each button shows the share of EURUSD's traders on its side
        assertFalse((buttons().parent as View).findViewById<View>(R.id.openTimeLayout).isShown)
        awaitUntil { buttons().findViewById<View>(R.id.buySentimentView).viewWithText("75%")?.isShown == true }
        assertTrue(buttons().findViewById<View>(R.id.sellSentimentView).viewWithText("25%")?.isShown == true)
        assertEquals(listOf("1.10000", "1.10020", "2.0"), listOf(price(R.id.sellPriceView), price(R.id.buyPriceView), price(R.id.spreadView)))

        // the server's next price: the buttons follow it
        TradingApi.of(api.server).addQuote("EURUSD", 1.10100, 1.10130)
        awaitUntil { price(R.id.buyPriceView) == "1.10130" }
        assertEquals(listOf("1.10100", "1.10130", "3.0"), listOf(price(R.id.sellPriceView), price(R.id.buyPriceView), price(R.id.spreadView)))
    }

    @Test
    fun aClosedMarketShowsItsOpenTime() {
        // the server's schedule opens EURUSD only the day after tomorrow, 10:00-12:00 GMT
        val opens = ZonedDateTime.now(ZoneOffset.UTC).plusDays(2).truncatedTo(ChronoUnit.DAYS).withHour(10)
        val terminal = toTheTerminal(api.server) {
            api.server.setTradeSessions("EURUSD", mapOf(opens.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH) to listOf("10:00-12:00")))
        }
        val buttons = terminal.window.decorView.findViewById<View>(R.id.orderControlView)
        val openTime = (buttons.parent as View).findViewById<View>(R.id.openTimeLayout)

        // the open time shows where the buttons were; they are disabled and hidden
        awaitUntil { openTime.viewWithText("Opens at")?.isShown == true }
        assertEquals(SimpleDateFormat("d MMM HH:mm", Locale.getDefault()).format(Date.from(opens.toInstant())),
            openTime.findViewById<TextView>(R.id.timeView).text.toString())
        assertFalse(buttons.isShown)
        assertFalse(buttons.isEnabled)
    }

    @Test
    fun theButtonsShowWhenTheMarketOpens() {
        // the server's schedule opens EURUSD at a minute's start, 60 to 120 seconds from now, for the rest of the day
        val opens = ZonedDateTime.now(ZoneOffset.UTC).plusSeconds(120).truncatedTo(ChronoUnit.MINUTES)
        val terminal = toTheTerminal(api.server) {
            api.server.setTradeSessions("EURUSD", mapOf(opens.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH) to
                listOf("%02d:%02d-23:59".format(opens.hour, opens.minute))))
        }
        val buttons = terminal.window.decorView.findViewById<View>(R.id.orderControlView)
        val openTime = (buttons.parent as View).findViewById<View>(R.id.openTimeLayout)
        // an open within the day counts down
        awaitUntil { openTime.viewWithText("Opens in")?.isShown == true }
        assertTrue(openTime.viewWithText("Opens in")?.isShown == true)
        assertFalse(buttons.isShown)

        // at the open the buttons take the open time's place
        while (!buttons.isShown && ZonedDateTime.now(ZoneOffset.UTC) < opens.plusSeconds(15)) awaitUntil { buttons.isShown }
        assertTrue(buttons.isShown)
    }

    @Test
    fun theOpenTabClosesAPosition() {
        // the account holds a position at the trading server before the app starts: the Open tab counts it and lists it
        val terminal = toTheTerminal(api.server) { TradingApi.of(api.server).placeOrder("80001234", "EURUSD", 0, 0.0, 0.01) }
        val orders = terminal.window.decorView.findViewById<View>(R.id.ordersPanelFragment)
        val tabs = orders.findViewById<View>(R.id.tabLayout)
        awaitUntil { tabs.viewWithText("1")?.isShown == true && orders.findViewById<View>(R.id.closeButton) != null }
        assertTrue(tabs.viewWithText("1")?.isShown == true)

        // the row's Close button, then the confirmation's OK: the trading server no longer holds it, and the count goes
        orders.findViewById<View>(R.id.closeButton).tap()
        awaitUntil { terminal.supportFragmentManager.find(CloseConfirmationDialog::class.java)?.dialog?.isShowing == true }
        terminal.supportFragmentManager.find(CloseConfirmationDialog::class.java)!!.dialog!!.findViewById<View>(R.id.okView).tap()
        awaitUntil { TradingApi.of(api.server).positions("80001234").size() == 0 }
        assertEquals(0, TradingApi.of(api.server).positions("80001234").size())
        awaitUntil { tabs.viewWithText("1")?.isShown != true }
        assertTrue(tabs.viewWithText("1")?.isShown != true)
    }

    @Test
    fun thePendingTabCancelsAnOrder() {
        val terminal = toTheTerminal(api.server)
        val orders = terminal.window.decorView.findViewById<View>(R.id.ordersPanelFragment)
        // a buy limit order placed for the account while the terminal is open (and listens to the account's orders): the
        // Pending tab counts it
        awaitUntil { TradingApi.of(api.server).subscribed("80001234", "orders") }
        TradingApi.of(api.server).placeOrder("80001234", "EURUSD", 2, 1.09000, 0.01)
        awaitUntil { orders.viewWithText("1")?.isShown == true }
        assertTrue(orders.viewWithText("1")?.isShown == true)

        // the Pending tab, its row's Delete button, then the confirmation's button (the label's clickable parent)
        orders.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.tap()
        awaitUntil { orders.findViewById<View>(R.id.deleteButton) != null }
        orders.findViewById<View>(R.id.deleteButton).tap()
        awaitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.viewWithText("Confirm") != null }
        var ok: View = ShadowDialog.getLatestDialog()!!.window!!.decorView.viewWithText("Confirm")!!
        while (!ok.hasOnClickListeners()) ok = ok.parent as View
        ok.tap()
        awaitUntil { TradingApi.of(api.server).orders("80001234").size() == 0 }
        assertEquals(0, TradingApi.of(api.server).orders("80001234").size())
        awaitUntil { orders.viewWithText("1")?.isShown != true }
        assertTrue(orders.viewWithText("1")?.isShown != true)
    }

    @Test
    fun theAccountCardOpensTheAccountDetails() {
        val terminal = toTheTerminal(api.server)
        val card = terminal.window.decorView.findViewById<View>(R.id.terminalAccountFragment)
        awaitUntil { card.viewWithText("# 80001234") != null }
        val details = terminal.starting { card.findViewById<View>(R.id.detailsButton).tap() }
        assertEquals(AccountDetailsActivityContainer::class.java.name, details.component!!.className)
        // the terminal's own account, which the details screen reads from its intent
        assertEquals("80001234", details.extras!!.keySet().firstNotNullOf { details.extras!!.get(it) as? AccountModel }.number)
    }
}
