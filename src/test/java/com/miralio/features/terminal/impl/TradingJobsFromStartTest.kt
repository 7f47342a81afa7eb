package com.miralio.features.terminal.impl

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.miralio.android.pa.R
import com.amplitude.experiment.Experiment
import com.amplitude.experiment.Variant
import com.miralio.features.cymenex.presentation.flow.views.fragments.VellaToFlowFragment
import com.miralio.features.cymenex.presentation.orders.views.fragments.CymeNexOrdersFragment
import com.miralio.standin.CymeNexApi
import android.webkit.WebView
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.features.tabs.profile.impl.resentation.main.view.TabProfileFragment
import com.miralio.features.terminal.impl.presentation.terminal.PopupTerminalActivity
import com.miralio.main.impl.presentation.view.ProfileSettingsActivity
import com.miralio.terminal.presentation.chart.web.MiraRioFragment
import com.miralio.testing.starting
import com.miralio.webview.impl.presentation.activities.WebViewActivity
import com.miralio.testing.tapTab
import com.miralio.tradingterminalswitcher.impl.presentation.flow.FenveRenSwitcherActivityContainer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.miralio.standin.TradingApi
import com.miralio.testing.offerEurUsd
import com.miralio.testing.toTheMainScreen
import org.junit.After
import com.miralio.terminal.presentation.order.closed.ClosedOrdersFragment
import com.miralio.terminal.presentation.order.closed.details.ClosedOrderDialog
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog
import com.miralio.terminal.presentation.order.group.EditOrdersDialog
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog
import com.miralio.terminal.presentation.order.pending.details.PendingOrderDialog
import com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderDialog
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.find
import com.miralio.testing.dialogView
import com.miralio.testing.tap
import com.miralio.testing.tapWhenShown
import com.miralio.testing.toTheTerminal
import com.miralio.testing.viewWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Trading jobs of the MT5 account's terminal from the start (toTheTerminal, over the broker API's stand-in and its
 * trading server, stubs/server TradingApi): an open position's stop loss and take profit changed from its details'
 * Modify tab (and a stop loss above the bid of a buy refused by the form); a pending order's price and stop loss
 * changed; a group of positions given one stop loss; a position closed by an opposite one; a position closed in part;
 * the Closed tab listing what the server closed, whose row opens its details with the commission charged; a pending
 * order placed from the new-order sheet's order-type tabs; the home tab's stop-out event, its summary and orders, and
 * the event dropped; the TradingView terminal chosen in the settings, whose chart loads the charting library's host page.
 */
@RunWith(RobolectricTestRunner::class)
class TradingJobsFromStartTest {

    @get:Rule
    val api = StandInRule()

    private val trading get() = TradingApi.of(api.server)

    @After
    fun clearFlags() = Experiment.flags.clear()

    @Test
    fun theOpenTabModifiesAPosition() {
        val terminal = toTheTerminal(api.server) { trading.placeOrder("80001234", "EURUSD", 0, 0.0, 0.01) }
        val sheet = openRow(terminal, OpenOrderDialog::class.java)
        val confirm = { sheetButton(terminal, OpenOrderDialog::class.java, R.id.confirmButton) }
        // a stop loss above the bid of a buy: the form refuses it
        sheet.type(R.id.stopLossView, "1.10500")
        awaitUntil { confirm().isShown && confirm().width > 0 }
        assertFalse(confirm().isEnabled)
        assertFalse(sheet.findViewById<View>(R.id.stopLossView).findViewById<View>(R.id.iv_maxView).isShown)
        // below it, with a take profit: confirmed, the server keeps both and the row shows them
        sheet.type(R.id.stopLossView, "1.09000")
        sheet.type(R.id.takeProfitView, "1.12000")
        awaitUntil { confirm().isEnabled }
        confirm().tap()
        awaitUntil { trading.positions("80001234")[0].asJsonObject["sl"].asDouble == 1.09 }
        assertEquals(1.12, trading.positions("80001234")[0].asJsonObject["tp"].asDouble, 1e-9)
        val row = { terminal.window.decorView.findViewById<View>(R.id.ordersPanelFragment).findViewById<View>(R.id.orderView) }
        awaitUntil { row().findViewById<View>(R.id.slView).isShown && row().findViewById<View>(R.id.tpView).isShown }
        assertTrue(row().findViewById<View>(R.id.slView).isShown && row().findViewById<View>(R.id.tpView).isShown)
    }

    @Test
    fun thePendingTabModifiesAnOrder() {
        val terminal = toTheTerminal(api.server) { trading.placeOrder("80001234", "EURUSD", 2, 1.09000, 0.01) }
        val sheet = openRow(terminal, PendingOrderDialog::class.java, tab = 1)
        sheet.type(R.id.priceEditView, "1.08500")
        sheet.type(R.id.stopLossView, "1.08000")
        val confirm = { sheetButton(terminal, PendingOrderDialog::class.java, R.id.confirmButton) }
        awaitUntil { confirm().isShown && confirm().isEnabled }
        confirm().tap()
        awaitUntil { trading.orders("80001234")[0].asJsonObject["price"].asDouble == 1.085 }
        assertEquals(1.08, trading.orders("80001234")[0].asJsonObject["sl"].asDouble, 1e-9)
        val row = { terminal.window.decorView.findViewById<View>(R.id.ordersPanelFragment).findViewById<View>(R.id.orderView) }
        val shown = { row().findViewById<TextView>(R.id.typeView).text.contains("1.08500") && row().findViewById<View>(R.id.slView).isShown }
        awaitUntil(shown)
        assertTrue(row().findViewById<TextView>(R.id.typeView).text.toString(), shown())
    }

    @Test
    fun theGroupRowModifiesEachPosition() {
        val terminal = toTheTerminal(api.server) {
            trading.placeOrder("80001234", "EURUSD", 0, 0.0, 0.01)
            trading.placeOrder("80001234", "EURUSD", 0, 0.0, 0.02)
        }
        val orders = terminal.window.decorView.findViewById<View>(R.id.ordersPanelFragment)
        awaitUntil { orders.findViewById<View>(R.id.modifyButton)?.isShown == true }
        orders.findViewById<View>(R.id.modifyButton).tap()
        val sheet = sheet(terminal, EditOrdersDialog::class.java)
        sheet.findViewById<View>(R.id.slView).type(R.id.inputView, "1.09000")
        val confirm = { sheetButton(terminal, EditOrdersDialog::class.java, R.id.confirmButton) }
        awaitUntil { confirm().isShown && confirm().isEnabled }
        confirm().tap()
        awaitUntil { trading.positions("80001234").all { it.asJsonObject["sl"].asDouble == 1.09 } }
        assertTrue(trading.positions("80001234").all { it.asJsonObject["sl"].asDouble == 1.09 })
        awaitUntil { orders.findViewById<View>(R.id.orderView).findViewById<View>(R.id.slView).isShown }
        assertTrue(orders.findViewById<View>(R.id.orderView).findViewById<View>(R.id.slView).isShown)
    }

    @Test
    fun theCloseByTabClosesByAnOppositePosition() {
        val terminal = toTheTerminal(api.server) {
            trading.placeOrder("80001234", "EURUSD", 0, 0.0, 0.02)
            trading.placeOrder("80001234", "EURUSD", 1, 0.0, 0.01)
        }
        val orders = terminal.window.decorView.findViewById<View>(R.id.ordersPanelFragment)
        awaitUntil { orders.findViewById<View>(R.id.orderView)?.isShown == true }
        // the group's row opens the rows of its positions
        orders.findViewById<View>(R.id.orderView).tap()
        val buy = { orders.rows().firstOrNull { it.findViewById<TextView>(R.id.typeView).text.contains("Buy Volume: 0.02") } }
        awaitUntil { buy() != null }
        buy()!!.tap()
        val sheet = sheet(terminal, OpenOrderDialog::class.java)
        sheet.viewWithText("Close by")!!.parentTab().tap()
        awaitUntil { sheet.findViewById<View>(R.id.checkView)?.isShown == true }
        sheet.findViewById<View>(R.id.checkView).tap()
        val close = { sheetButton(terminal, OpenOrderDialog::class.java, R.id.closeButton) }
        awaitUntil { close().isEnabled }
        close().tap()
        confirmClose(terminal)
        // the sell's 0.01 is netted off the buy: the buy's 0.01 is left, and the tab counts it alone
        awaitUntil { trading.positions("80001234").size() == 1 }
        assertEquals(0.01, trading.positions("80001234")[0].asJsonObject["volume"].asDouble, 1e-9)
        assertEquals(listOf(1, 0), trading.closed("80001234").map { it.asJsonObject["type"].asInt })
        awaitUntil { orders.findViewById<View>(R.id.tabLayout).viewWithText("1")?.isShown == true }
        assertTrue(orders.findViewById<View>(R.id.tabLayout).viewWithText("1")?.isShown == true)
    }

    @Test
    fun thePartialCloseTabLeavesTheRestOpen() {
        val terminal = toTheTerminal(api.server) { trading.placeOrder("80001234", "EURUSD", 0, 0.0, 0.03) }
        val sheet = openRow(terminal, OpenOrderDialog::class.java)
        sheet.viewWithText("Partial close")!!.parentTab().tap()
        awaitUntil { sheet.findViewById<View>(R.id.volumeView)?.isShown == true }
        assertFalse(sheet.findViewById<View>(R.id.partialCloseFragment).findViewById<View>(R.id.deviationLayout).isShown)
        sheet.type(R.id.volumeView, "0.01")
        val close = { sheetButton(terminal, OpenOrderDialog::class.java, R.id.closeButton) }
        awaitUntil { close().isEnabled }
        close().tap()
        confirmClose(terminal)
        awaitUntil { trading.closed("80001234").size() == 1 }
        assertEquals(0.01, trading.closed("80001234")[0].asJsonObject["volume"].asDouble, 1e-9)
        assertEquals(0.02, trading.positions("80001234")[0].asJsonObject["volume"].asDouble, 1e-9)
        val volume = { terminal.window.decorView.findViewById<View>(R.id.ordersPanelFragment).findViewById<TextView>(R.id.typeView).text }
        awaitUntil { volume().contains("Volume: 0.02") }
        assertTrue(volume().toString(), volume().contains("Volume: 0.02"))
    }

    @Test
    fun theClosedTabListsClosedPositionsAndTheirDetails() {
        val terminal = toTheTerminal(api.server) {
            trading.addCommission("EURUSD", "USD", 7.0)
            trading.placeOrder("80001234", "EURUSD", 0, 0.0, 0.01)
        }
        val orders = terminal.window.decorView.findViewById<View>(R.id.ordersPanelFragment)
        awaitUntil { orders.findViewById<View>(R.id.closeButton) != null }
        // the bid rises by 50 pips, then the row's Close: 0.01 lot closed 5.00 USD up
        trading.addQuote("EURUSD", 1.10520, 1.10540)
        orders.findViewById<View>(R.id.closeButton).tap()
        confirmClose(terminal)
        awaitUntil { trading.closed("80001234").size() == 1 }
        orders.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.view.tap()
        val closed = { terminal.supportFragmentManager.find(ClosedOrdersFragment::class.java)?.view?.findViewById<View>(R.id.orderView) }
        awaitUntil { closed()?.viewWithText("EURUSD")?.isShown == true }
        assertTrue(closed()!!.findViewById<TextView>(R.id.amountView).text.contains("+5.00 USD"))
        // its details: the commission that the server charged (7 USD a lot)
        closed()!!.tap()
        val sheet = sheet(terminal, ClosedOrderDialog::class.java)
        awaitUntil { sheet.viewWithText("-0.07 USD")?.isShown == true }
        assertTrue((sheet.viewWithText("Commission")!!.parent as View).viewWithText("-0.07 USD")?.isShown == true)
    }

    @Test
    fun theNewOrderSheetPlacesAPendingOrder() {
        val terminal = toTheTerminal(api.server)
        awaitUntil { terminal.window.decorView.findViewById<View>(R.id.orderControlView) != null }
        terminal.window.decorView.findViewById<View>(R.id.orderControlView).findViewById<View>(R.id.buyView).tap()
        val sheet = sheet(terminal, NewOrderDialog::class.java)
        awaitUntil { sheet.viewWithText("Buy limit") != null }
        sheet.viewWithText("Buy limit")!!.parentTab().tap()
        awaitUntil { sheet.findViewById<View>(R.id.priceEditView)?.isShown == true }
        sheet.type(R.id.priceEditView, "1.09000")
        sheet.findViewById<View>(R.id.confirmButton).tap()
        awaitUntil { trading.orders("80001234").size() == 1 }
        assertEquals(listOf(2, 1.09), trading.orders("80001234")[0].asJsonObject.let { listOf(it["type"].asInt, it["price"].asDouble) })
        val tabs = terminal.window.decorView.findViewById<View>(R.id.ordersPanelFragment).findViewById<View>(R.id.tabLayout)
        awaitUntil { tabs.viewWithText("1")?.isShown == true }
        assertTrue(tabs.viewWithText("1")?.isShown == true)
    }

    @Test
    fun theHomeTabListsStopOutEventsAndDropsOne() {
        Experiment.flags["stop_out_explained"] = Variant("on")
        offerEurUsd(api.server)
        // the account is stopped out at a margin level of 20 %: the server closes its two positions
        val main = toTheMainScreen(api.server, mt5 = true) {
            trading.placeOrder("80001234", "EURUSD", 0, 0.0, 0.01)
            trading.placeOrder("80001234", "EURUSD", 1, 0.0, 0.02)
            trading.stopOut("trader@mail.example", "80001234", "so-1", 20.0)
        }
        val events = { main.window.decorView.findViewById<View>(R.id.cymeNexEvents) }
        awaitUntil { events()?.viewWithText("By stop out: 2")?.isShown == true }
        assertTrue(events().viewWithText("By stop out: 2")?.isShown == true)
        // its link opens the summary: the two orders and their loss, then the orders themselves
        events().findViewById<View>(R.id.link).tap()
        val summary = { main.supportFragmentManager.find(VellaToFlowFragment::class.java)?.view }
        awaitUntil { summary()?.findViewById<TextView>(R.id.totalLossValue)?.text.toString() == "-0.60 USD" }
        assertEquals("2", summary()!!.findViewById<TextView>(R.id.closedOrdersValue).text.toString())
        // its loss's info icon: the loss explained, then OK
        summary()!!.findViewById<View>(R.id.totalLossInfo).tap()
        tapWhenShown { main.dialogView(R.id.okButton) }
        // a help article's link opens the article that the app's settings name
        val article = main.starting { summary()!!.findViewById<View>(R.id.linkMarginCall).tap() }
        assertEquals("https://help.example/hc/en-us/articles/360011050319?tab=tab3", article.getStringExtra(WebViewActivity.EXTRA_URL))
        summary()!!.findViewById<View>(R.id.viewClosedOrdersButton).tap()
        val orders = { main.supportFragmentManager.find(CymeNexOrdersFragment::class.java)?.view }
        awaitUntil { orders()?.viewWithText("EURUSD")?.isShown == true }
        assertTrue(orders()!!.viewWithText("EURUSD")!!.isShown)
        main.onBackPressedDispatcher.onBackPressed()
        main.onBackPressedDispatcher.onBackPressed()
        // its close icon: the event leaves the broker and the list
        awaitUntil { events()?.viewWithText("By stop out: 2")?.isShown == true }
        events().findViewById<View>(R.id.closeIcon).tap()
        awaitUntil { CymeNexApi.of(api.server).events("80001234").isEmpty() }
        assertTrue(CymeNexApi.of(api.server).events("80001234").isEmpty())
        awaitUntil { events().viewWithText("By stop out: 2") == null }
        assertTrue(events().viewWithText("By stop out: 2") == null)
    }

    @Test
    fun theTradingViewChoiceHostsTheChartPage() {
        offerEurUsd(api.server)
        val main = toTheMainScreen(api.server, mt5 = true)
        // profile -> settings -> trading terminal: "Trading view", then back
        main.tapTab("Profile")
        awaitUntil { main.supportFragmentManager.find(TabProfileFragment::class.java)?.view != null }
        val profile = main.supportFragmentManager.find(TabProfileFragment::class.java)!!.requireView()
        val settingsButton = profile.findViewById<TopBarView>(R.id.toolbarView).getActionView(0)
        val settings = Robolectric.buildActivity(ProfileSettingsActivity::class.java, main.starting { settingsButton.tap() }).setup().get()
        val switcher = Robolectric.buildActivity(FenveRenSwitcherActivityContainer::class.java, settings.starting {
            settings.findViewById<View>(R.id.terminalSettingView).tap()
        }).setup()
        awaitUntil { switcher.get().findViewById<View>(R.id.tradingView)?.isShown == true }
        switcher.get().findViewById<View>(R.id.tradingView).tap()
        switcher.get().onBackPressedDispatcher.onBackPressed()
        switcher.pause().stop().destroy()
        // the watch list's EURUSD opens the terminal, whose chart is the host page of the charting library
        main.tapTab("Trade")
        awaitUntil { main.window.decorView.viewWithText("EURUSD")?.isShown == true }
        val item = main.window.decorView.viewWithText("EURUSD")!!.parent as View
        val terminal = Robolectric.buildActivity(PopupTerminalActivity::class.java,
            main.starting { item.findViewById<View>(R.id.containerLayout).tap() }).setup().get()
        awaitUntil { terminal.supportFragmentManager.find(MiraRioFragment::class.java)?.view != null }
        val page = shadowOf(terminal.supportFragmentManager.find(MiraRioFragment::class.java)!!.requireView()
            .findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertEquals("https://appassets.androidplatform.net/assets/tradingview/index.html", page)
        assertTrue(terminal.assets.open("tradingview/index.html").reader().readText().contains("function setQuote("))
    }

    private fun <T : DialogFragment> openRow(terminal: FragmentActivity, type: Class<T>, tab: Int = 0): View {
        val orders = terminal.window.decorView.findViewById<View>(R.id.ordersPanelFragment)
        orders.findViewById<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.view.tap()
        awaitUntil { orders.findViewById<View>(R.id.orderView)?.isShown == true }
        orders.findViewById<View>(R.id.orderView).tap()
        return sheet(terminal, type)
    }

    private fun <T : DialogFragment> sheet(terminal: FragmentActivity, type: Class<T>): View {
        awaitUntil { terminal.supportFragmentManager.find(type)?.dialog?.isShowing == true }
        return terminal.supportFragmentManager.find(type)!!.dialog!!.window!!.decorView
    }

    private fun <T : DialogFragment> sheetButton(terminal: FragmentActivity, type: Class<T>, id: Int): View =
        terminal.supportFragmentManager.find(type)!!.dialog!!.findViewById(id)

    private fun confirmClose(terminal: FragmentActivity) {
        awaitUntil { terminal.supportFragmentManager.find(CloseConfirmationDialog::class.java)?.dialog?.isShowing == true }
        terminal.supportFragmentManager.find(CloseConfirmationDialog::class.java)!!.dialog!!.findViewById<View>(R.id.okView).tap()
    }

    private fun View.rows(): List<View> = when {
        id == R.id.orderView -> listOf(this)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).rows() }
        else -> emptyList()
    }

    private fun View.parentTab(): View = generateSequence(this) { it.parent as? View }.first { it is TabLayout.TabView }

    /** Types [text] into the [field] once the sheet's form has bound it (it shows, with its value or its hint). */
    private fun View.type(field: Int, text: String) {
        val input = findViewById<View>(field).findViewById<EditText>(R.id.iv_valueView)
        awaitUntil { input.isShown && (input.text.isNotEmpty() || input.hint != null) }
        input.setText(text)
    }
}
