package com.miralio.features.pricealert.impl

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.miralio.android.pa.R
import com.miralio.android.pa.presentation.trade.instruments.InstrumentsDialog
import com.miralio.android.uikit.widgets.alerts.AlertView
import com.miralio.android.uikit.widgets.textfield.TextFieldView
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.feature.tabs.trade.impl.presentation.view.TabTradeFragment
import com.miralio.features.pricealert.impl.presentation.all.views.PriceAlertsFragment
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog
import com.miralio.features.pricealert.impl.presentation.list.views.PriceAlertsListFragment
import com.miralio.navigation.api.FeatureTag
import com.miralio.standin.PriceAlertsApi
import com.miralio.standin.TradingApi
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.find
import com.miralio.testing.offerEurUsd
import com.miralio.testing.offerForex
import com.miralio.testing.tap
import com.miralio.testing.tapTab
import com.miralio.testing.toTheMainScreen
import com.miralio.testing.viewWithText
import java.text.SimpleDateFormat
import java.time.Instant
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

/**
 * Price alerts from the start: the Trade tab's bar opens the user's price alerts, which the broker's API keeps (its
 * stand-in, PriceAlertsApi) and lists over REST once the alerts' WebSocket, reached through the app's stored mobile API
 * host, is open and subscribed; an alert deleted there leaves the list by that socket's event, one made from the bar's "+"
 * joins it by its "new" event, and one whose price the trading server's quote reaches is triggered by its "push" event,
 * which a message over the screen tells; one past its expiry shows as expired, and one that expires while the app runs is
 * told by its "exp" event. The bar's "+" picks the instrument from the user's watch list or from all the broker's
 * instruments, by popularity (the trading server's open positions).
 */
@RunWith(RobolectricTestRunner::class)
class PriceAlertsFromStartTest {

    @get:Rule
    val api = StandInRule()

    private val email = "trader@mail.example"

    @Test
    fun theTradeTabListsTheUsersAlertsByInstrument() {
        val main = toThePriceAlerts {
            addAlert(email, "EURUSD", "bid", 1.10500)
            addAlert(email, "EURUSD", "ask", 1.09500)
        }

        awaitUntil { main.shownAlerts().size == 2 }
        assertEquals(listOf("Ask 1.09500", "Bid 1.10500"), main.shownAlerts().sorted())
    }

    @Test
    fun aDeletedAlertLeavesTheBrokerAndTheList() {
        val main = toThePriceAlerts {
            addAlert(email, "EURUSD", "bid", 1.10500)
            addAlert(email, "EURUSD", "ask", 1.09500)
        }
        awaitUntil { main.shownAlerts().size == 2 }

        main.alertRow("Bid 1.10500").findViewById<View>(R.id.deleteButton).tap()

        awaitUntil { main.shownAlerts() == listOf("Ask 1.09500") }
        assertEquals(listOf("Ask 1.09500"), main.shownAlerts())
        assertEquals(listOf("ask"), PriceAlertsApi.of(api.server).alertsOf(email).map { it.asJsonObject["price_type"].asString })
    }

    @Test
    fun anAlertMadeOnAnInstrumentPickedFromTheBarReachesTheBrokerAndTheList() {
        val main = toThePriceAlerts()

        // the new alert's form for EURUSD, at its bid: on its ask, at 1.10500
        val form = main.toTheNewAlertOfEurusd()
        val typeLayout = form.requireView().findViewById<View>(R.id.ivTypeLayout)
        awaitUntil { typeLayout.height > 0 }
        typeLayout.tap()
        awaitUntil { popupList("Type ask") != null }
        popupList("Type ask")!!.let { (list, position) -> list.performItemClick(null, position, 0) }
        val type = { form.requireView().findViewById<TextView>(R.id.ivTypeView).text.toString() }
        awaitUntil { type() == "Type ask" }
        assertEquals("Type ask", type())
        form.requireView().findViewById<View>(R.id.priceView).findViewById<EditText>(R.id.iv_valueView).setText("1.10500")
        form.requireDialog().findViewById<View>(R.id.confirmButton).tap()

        awaitUntil { main.shownAlerts() == listOf("Ask 1.10500") }
        assertEquals(listOf("Ask 1.10500"), main.shownAlerts())
        val alert = PriceAlertsApi.of(api.server).alertsOf(email).single().asJsonObject
        assertEquals(listOf("EURUSD", "ask", "1.105"), listOf("instrument", "price_type", "price").map { alert[it].asString })
    }

    @Test
    fun anAlertIsTriggeredWhenTheBidReachesItsPrice() {
        val main = toThePriceAlerts { addAlert(email, "EURUSD", "bid", 1.10500) }
        val status = { main.alertRows().singleOrNull()?.findViewById<TextView>(R.id.statusView)?.text?.toString() }
        awaitUntil { status() == "Active" }

        TradingApi.of(api.server).addQuote("EURUSD", 1.10510, 1.10530)

        // told over the screen, and triggered in the list, with when it was
        awaitUntil { main.shownMessages().isNotEmpty() }
        assertEquals(listOf("Triggered title: Triggered text: EURUSD Type bid 1.10500"), main.shownMessages())
        awaitUntil { status()?.startsWith("Triggered ") == true }
        assertTrue(status()!!.startsWith("Triggered "))
        assertEquals(listOf("Bid 1.10500"), main.shownAlerts())
    }

    @Test
    fun anAlertPastItsExpiryShowsAsExpiredWithItsDate() {
        // made 8 days ago, valid for 7 (at a whole second: the app reads the times' microseconds as milliseconds)
        val made = Instant.now().minus(8, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS)
        val main = toThePriceAlerts { addAlert(email, "EURUSD", "bid", 1.10500, made) }
        val status = { main.alertRows().singleOrNull()?.findViewById<TextView>(R.id.statusView)?.text?.toString() }

        val expiry = SimpleDateFormat("dd MMM HH:mm", Locale.getDefault()).format(Date.from(made.plus(7, ChronoUnit.DAYS)))
        awaitUntil { status() == "Expired $expiry" }
        assertEquals("Expired $expiry", status())
    }

    @Test
    fun anAlertThatExpiresWhileTheAppRunsIsToldOverTheScreen() {
        // once the app lists the user's alert on the ask, the one below reaches it by its "new" event alone, told as it is
        // made: the stand-in tells of an expiry only at a listing or a price
        val main = toThePriceAlerts { addAlert(email, "EURUSD", "ask", 1.09500) }
        awaitUntil { main.shownAlerts().isNotEmpty() }
        // an alert of 7 days that ends in 3 seconds
        val expiry = Instant.now().plusSeconds(3)
        PriceAlertsApi.of(api.server).addAlert(email, "EURUSD", "bid", 1.10500, expiry.minus(7, ChronoUnit.DAYS))
        awaitUntil { main.shownAlerts().size == 2 }
        assertTrue(main.shownMessages().isEmpty())

        // the broker's next price after its expiry: it is past, not reached
        while (Instant.now() <= expiry) Thread.sleep(100)
        TradingApi.of(api.server).addQuote("EURUSD", 1.10010, 1.10030)

        awaitUntil { main.shownMessages().isNotEmpty() }
        assertEquals(listOf("Expired title: Expired text: EURUSD Type bid 1.10500"), main.shownMessages())
    }

    @Test
    fun theAllTabListsTheInstrumentsByPopularityAndPickingOneOpensItsForm() {
        // GBPUSD comes after EURUSD by name, before it by the position open on it
        val main = toThePriceAlerts { offerGbpUsdWithAPositionOf("80001234") }

        val picker = main.pickingAnInstrument()
        picker.tabTitled("All").tap()
        awaitUntil { picker.shownSymbols() == listOf("GBPUSD", "EURUSD") }
        assertEquals(listOf("GBPUSD", "EURUSD"), picker.shownSymbols())

        main.formOfEurusdPickedFrom(picker)
    }

    @Test
    fun thePopularTabListsTheInstrumentsTradedOnTheServer() {
        // another trader's position on GBPUSD: the account holds none, EURUSD (its watch list's) is traded by no one
        val main = toThePriceAlerts { offerGbpUsdWithAPositionOf("80005678") }

        val picker = main.pickingAnInstrument()
        picker.tabTitled("Popular").tap()
        awaitUntil { picker.shownSymbols() == listOf("GBPUSD") }
        assertEquals(listOf("GBPUSD"), picker.shownSymbols())
    }

    /** The trading server also offers GBPUSD, at 1.25000 / 1.25020, and the account [number] holds a buy of it. */
    private fun offerGbpUsdWithAPositionOf(number: String) {
        offerForex(api.server, "GBP", "USD", "Pound vs US Dollar", 1.25000, 1.25020)
        TradingApi.of(api.server).placeOrder(number, "GBPUSD", 0, 0.0, 0.1)
    }

    @Test
    fun aNoteOverItsLimitKeepsTheAlertFromBeingMade() {
        val form = toThePriceAlerts().toTheNewAlertOfEurusd()
        val note = form.requireView().findViewById<TextFieldView>(R.id.noteView).editText
        val confirm = form.requireDialog().findViewById<View>(R.id.confirmButton)

        note.setText("n".repeat(257))
        awaitUntil { !confirm.isEnabled }
        assertFalse(confirm.isEnabled)
        assertEquals(form.getString(R.string.price_alert_note_limit), form.requireView().findViewById<TextView>(R.id.noteLimitView).takeIf { it.isShown }?.text.toString())

        // at the limit the alert is made, with its note
        note.setText("n".repeat(256))
        awaitUntil { confirm.isEnabled }
        confirm.tap()
        awaitUntil { PriceAlertsApi.of(api.server).alertsOf(email).size() == 1 }
        assertEquals("n".repeat(256), PriceAlertsApi.of(api.server).alertsOf(email).single().asJsonObject["note"].asString)
    }

    /**
     * From the price alerts, the bar's "+": the instruments to pick from, the user's watch list's tab, and EURUSD's row in
     * it: the new alert's form, once it shows the instrument's bid.
     */
    private fun FragmentActivity.toTheNewAlertOfEurusd(): NewPriceAlertDialog {
        val picker = pickingAnInstrument()
        picker.tabTitled("Watchlist").tap()
        return formOfEurusdPickedFrom(picker)
    }

    /** The picker's shown tab's EURUSD row: the new alert's form, once it shows the instrument's bid. */
    private fun FragmentActivity.formOfEurusdPickedFrom(picker: View): NewPriceAlertDialog {
        val row = { picker.pickerList().viewWithText("EURUSD")?.parent as View? }
        awaitUntil { row() != null }
        row()!!.findViewById<View>(R.id.containerLayout).tap()
        val form = { supportFragmentManager.find(NewPriceAlertDialog::class.java) }
        val price = { form()?.view?.findViewById<View>(R.id.priceView)?.findViewById<EditText>(R.id.iv_valueView) }
        awaitUntil { price()?.text?.toString() == "1.10000" }
        assertEquals("1.10000", price()!!.text.toString())
        return form()!!
    }

    /** The picker's list of instruments (its shown tab's). */
    private fun View.pickerList() = findViewById<View>(R.id.watchListFragment).findViewById<RecyclerView>(R.id.listView).laidOut()

    /** The instruments (of EURUSD and GBPUSD) that the picker's list shows, in its order. */
    private fun View.shownSymbols() = pickerList().let { list -> (0 until list.childCount).map(list::getChildAt) }
        .mapNotNull { row -> listOf("EURUSD", "GBPUSD").firstOrNull { row.viewWithText(it) != null } }

    /** The messages shown over the screen (title: text), in their order. */
    private fun FragmentActivity.shownMessages(): List<String> {
        val messages = window.decorView.findViewById<ViewGroup>(com.miralio.commons.core.R.id.messages_layout) ?: return emptyList()
        return (0 until messages.childCount).map(messages::getChildAt).filterIsInstance<AlertView>()
            .map { "${it.title}: ${it.description}" }
    }

    /** The views of each window the app shows (its screens, dialogs and popups). */
    private fun windowRoots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (views.get(global.getMethod("getInstance").invoke(null)) as List<View>).toList()
    }

    /** The shown popup list holding the item titled [title], with that item's position. */
    private fun popupList(title: String): Pair<ListView, Int>? = windowRoots().asSequence()
        .mapNotNull { it.firstOf(ListView::class.java) }
        .firstNotNullOfOrNull { list ->
            (0 until list.adapter.count).firstOrNull { (list.adapter.getItem(it) as MenuItem).title == title }?.let { list to it }
        }

    private fun <T : View> View.firstOf(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).firstOf(type) }
        else -> null
    }

    private fun FragmentActivity.pickingAnInstrument(): View {
        val alerts = supportFragmentManager.find(PriceAlertsFragment::class.java)!!
        alerts.requireView().findViewById<TopBarView>(R.id.toolbarView).getActionView(1).tap()
        val picker = { supportFragmentManager.find(InstrumentsDialog::class.java)?.view }
        // its tab row selects its first tab in a post that runs once the row is attached: the user looks at it first
        val tabs = { picker()?.findViewById<TabLayout>(R.id.tabLayout) }
        awaitUntil { tabs()?.isAttachedToWindow == true && tabs()!!.selectedTabPosition >= 0 }
        return picker()!!
    }

    /** The tab of this screen's tab row whose title is [title]. */
    private fun View.tabTitled(title: String): View {
        val tabs = findViewById<TabLayout>(R.id.tabLayout)
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.view }.single { it.viewWithText(title) != null }
    }

    /**
     * From the start to the Trade tab's price alerts (its bar's first action) for the MT5 account of [toTheMainScreen],
     * whose trading server offers EURUSD at 1.10000 / 1.10020; [alerts] puts in the user's alerts the broker holds
     * before the start.
     */
    private fun toThePriceAlerts(alerts: PriceAlertsApi.() -> Unit = {}): FragmentActivity {
        offerEurUsd(api.server)
        val main = toTheMainScreen(api.server, mt5 = true) { PriceAlertsApi.of(api.server).alerts() }
        main.tapTab("Trade")
        // the main screen tells its tab router of the shown tab in the background, and the bar's screens open in the tab
        // that the router was told of: the user looks at the tab until then
        val trade = { main.supportFragmentManager.find(TabTradeFragment::class.java) }
        awaitUntil { trade()?.view?.isShown == true && trade()!!.routedContainer() == trade()!!.id }
        trade()!!.requireView().findViewById<TopBarView>(R.id.toolbarView).getActionView(0).tap()
        awaitUntil { main.supportFragmentManager.find(PriceAlertsListFragment::class.java)?.view != null }
        return main
    }

    /** The container of the tab that the main screen's tab router opens screens in (the shown tab it was told of last). */
    private fun TabTradeFragment.routedContainer() = tabRouter.javaClass.getDeclaredField("currentTab")
        .apply { isAccessible = true }.get(tabRouter).let { (it as FeatureTag).containerId }

    /** This view laid out on a phone's screen, so that a list in it shows its rows. */
    private fun <T : View> T.laidOut(): T = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** The list's alert rows. */
    private fun FragmentActivity.alertRows(): List<View> {
        val list = supportFragmentManager.find(PriceAlertsListFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.listView)
            ?.takeIf { it.isShown }?.laidOut() ?: return emptyList()
        return (0 until list.childCount).map(list::getChildAt).filter { it.findViewById<View>(R.id.priceView) != null }
    }

    /** The price (type and level) of each alert row the list shows, in its order. */
    private fun FragmentActivity.shownAlerts() = alertRows().map { it.findViewById<TextView>(R.id.priceView).text.toString() }

    private fun FragmentActivity.alertRow(price: String) = alertRows().single { it.findViewById<TextView>(R.id.priceView).text.toString() == price }
}
