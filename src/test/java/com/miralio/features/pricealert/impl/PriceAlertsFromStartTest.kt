package com.miralio.features.pricealert.impl

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.feature.tabs.trade.impl.presentation.view.TabTradeFragment
import com.miralio.features.pricealert.impl.presentation.list.views.PriceAlertsListFragment
import com.miralio.standin.PriceAlertsApi
import com.miralio.standin.TradingApi
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.find
import com.miralio.testing.tapTab
import com.miralio.testing.toTheMainScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Price alerts from the start: the Trade tab's bar opens the user's price alerts, which the broker's API keeps (its
 * stand-in, PriceAlertsApi) and lists over REST once the alerts' WebSocket, reached through the app's stored mobile API
 * host, is open and subscribed; an alert deleted there leaves the list by that socket's event.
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

        main.alertRow("Bid 1.10500").findViewById<View>(R.id.deleteButton).performClick()

        awaitUntil { main.shownAlerts() == listOf("Ask 1.09500") }
        assertEquals(listOf("Ask 1.09500"), main.shownAlerts())
        assertEquals(listOf("ask"), PriceAlertsApi.of(api.server).alertsOf(email).map { it.asJsonObject["price_type"].asString })
    }

    /**
     * From the start to the Trade tab's price alerts (its bar's first action) for the MT5 account of [toTheMainScreen],
     * whose trading server offers EURUSD at 1.10000 / 1.10020; [alerts] puts in the user's alerts the broker holds
     * before the start.
     */
    private fun toThePriceAlerts(alerts: PriceAlertsApi.() -> Unit = {}): FragmentActivity {
        api.server.addInstrument(mapOf("symbol" to "EURUSD", "symbol_group" to "Forex", "base_currency" to "EUR",
            "quote_currency" to "USD", "description" to "Euro vs US Dollar", "exec_mode" to 2, "digits" to 5,
            "contract_size" to 100000.0, "calc_mode" to 0, "trade_mode" to 4, "volume_min" to 0.01, "volume_max" to 100.0,
            "volume_step" to 0.01, "tick_size" to 0.00001, "tick_value" to 1.0))
        TradingApi.of(api.server).addQuote("EURUSD", 1.10000, 1.10020)
        val main = toTheMainScreen(api.server, mt5 = true) { PriceAlertsApi.of(api.server).alerts() }
        main.tapTab("Trade")
        // the main screen tells its tab router of the shown tab in the background: the user looks at the tab first
        var looked = 0
        awaitUntil { main.supportFragmentManager.find(TabTradeFragment::class.java)?.view?.isShown == true && looked++ >= 2 }
        main.supportFragmentManager.find(TabTradeFragment::class.java)!!.requireView()
            .findViewById<TopBarView>(R.id.toolbarView).getActionView(0).performClick()
        awaitUntil { main.supportFragmentManager.find(PriceAlertsListFragment::class.java)?.view != null }
        return main
    }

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
