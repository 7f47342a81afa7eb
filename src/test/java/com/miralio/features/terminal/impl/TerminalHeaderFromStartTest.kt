package com.miralio.features.terminal.impl

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.miralio.android.pa.R
import com.miralio.android.uikit.R as UikitR
import com.miralio.features.calculator.impl.presentation.CalculatorDialog
import com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog
import com.miralio.features.terminal.impl.presentation.terminal.PopupTerminalActivity
import com.miralio.standin.AccountsApi
import com.miralio.standin.PriceAlertsApi
import com.miralio.standin.TradingApi
import com.miralio.terminal.presentation.order.OrdersDialog
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.find
import com.miralio.testing.tap
import com.miralio.testing.toTheTerminal
import com.miralio.testing.viewWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The popup terminal's header buttons from the start (the MT5 account's terminal of EURUSD, as toTheTerminal opens it,
 * over the broker API's stand-in and its trading server, stubs/server): the calculator button opens the trading
 * calculator for EURUSD, which works out a buy of the least volume from the server's prices (its close price for a
 * profit of 10 USD, its pip value and spread), and the same for a sell; its margin at the initial margin rates that
 * the server gives the instrument for a buy and a sell, and the commission that the server charges a Zero account for
 * it; the portfolio button opens the account's positions of the instrument as the trading server holds them; the star
 * takes EURUSD out of the watch list (the server's favourites no longer hold it, the star is hollow) and puts it back;
 * the alarm, an add-alert one while the instrument has none, opens the instrument's price alerts as the broker keeps them.
 */
@RunWith(RobolectricTestRunner::class)
class TerminalHeaderFromStartTest {

    @get:Rule
    val api = StandInRule()

    @Test
    fun theCalculatorWorksOutABuy() {
        val terminal = toTheTerminal(api.server)
        val calculator = terminal.openCalculator()

        // a buy of 0.01 lot at the ask, 1.10020: 10 USD of profit at 1.11020, 0.10 USD a pip, 2 pips of spread
        assertEquals("EURUSD", calculator.findViewById<View>(R.id.instrumentView).selection())
        assertEquals("0.01", calculator.findViewById<View>(R.id.volumeView).findViewById<TextView>(R.id.iv_valueView).text.toString())
        assertEquals("10.00 USD At: 1.11020", calculator.findViewById<View>(R.id.resultProfitView).selection())
        assertEquals("0.10 USD", calculator.findViewById<View>(R.id.resultPipValueView).selection())
        assertEquals("2.0 pips = 0.2 USD", calculator.findViewById<View>(R.id.resultSpreadView).selection())
    }

    @Test
    fun theCalculatorWorksOutASell() {
        val terminal = toTheTerminal(api.server)
        val calculator = terminal.openCalculator()

        // a sell opens at the bid, 1.10000, and makes its profit as the price falls
        calculator.findViewById<View>(R.id.sellView).tap()
        val profit = calculator.findViewById<View>(R.id.resultProfitView)
        awaitUntil { profit.selection() == "10.00 USD At: 1.09000" }
        assertEquals("10.00 USD At: 1.09000", profit.selection())
    }

    @Test
    fun theCalculatorWorksOutTheMarginAtTheServersRates() {
        // the trading server's EURUSD takes the whole margin of a buy and half of it of a sell
        val terminal = toTheTerminal(api.server) { api.server.setMarginRates("EURUSD", 1.0, 0.5) }
        val calculator = terminal.openCalculator()

        // 0.01 lot of 100,000 EUR at 1:200 holds 5 EUR, 5.50 USD at the bid, 1.10000; a sell half of it
        val margin = calculator.findViewById<View>(R.id.resultMarginView)
        awaitUntil { margin.selection() == "5.50 USD" }
        assertEquals("5.50 USD", margin.selection())
        calculator.findViewById<View>(R.id.sellView).tap()
        awaitUntil { margin.selection() == "2.75 USD" }
        assertEquals("2.75 USD", margin.selection())
    }

    @Test
    fun theCalculatorCountsAZeroAccountsCommission() {
        // a Zero account, which the trading server charges 3.50 USD a lot each way for EURUSD
        val terminal = toTheTerminal(api.server) {
            AccountsApi.of(api.server).zero("trader@mail.example", "80001234")
            TradingApi.of(api.server).addCommission("EURUSD", "USD", 3.5)
        }
        val calculator = terminal.openCalculator()

        // 0.01 lot in and out: 0.07 USD
        val commission = calculator.findViewById<View>(R.id.resultCommissionView)
        awaitUntil { commission.selection() == "0.07 USD" }
        assertEquals("0.07 USD", commission.selection())
    }

    @Test
    fun thePortfolioButtonShowsThePositions() {
        // a buy and a sell of EURUSD that the account holds before the start
        val terminal = toTheTerminal(api.server) {
            TradingApi.of(api.server).placeOrder("80001234", "EURUSD", 0, 0.0, 0.01)
            TradingApi.of(api.server).placeOrder("80001234", "EURUSD", 1, 0.0, 0.02)
        }
        terminal.headerButton(UikitR.drawable.uikit_icon_briefcase).tap()
        awaitUntil { terminal.supportFragmentManager.find(OrdersDialog::class.java)?.dialog?.isShowing == true }
        val portfolio = terminal.supportFragmentManager.find(OrdersDialog::class.java)!!.dialog!!.window!!.decorView

        // its Open tab counts both, in the row of EURUSD
        val tabs = portfolio.findViewById<View>(R.id.tabLayout)
        awaitUntil { tabs.viewWithText("2")?.isShown == true && portfolio.viewWithText("EURUSD")?.isShown == true }
        assertTrue(tabs.viewWithText("2")?.isShown == true)
        assertTrue(portfolio.viewWithText("EURUSD")?.isShown == true)
    }

    @Test
    fun theStarTakesTheInstrumentOutOfTheWatchListAndBack() {
        val terminal = toTheTerminal(api.server)
        awaitUntil { terminal.headerButtonOrNull(UikitR.drawable.uikit_icon_star_filled) != null }

        // out: the server's favourites are the default watch list less EURUSD, and the star is hollow
        terminal.headerButton(UikitR.drawable.uikit_icon_star_filled).tap()
        awaitUntil { terminal.headerButtonOrNull(UikitR.drawable.uikit_icon_star) != null }
        assertTrue(terminal.headerButtonOrNull(UikitR.drawable.uikit_icon_star) != null)
        awaitUntil { api.server.favouritesOf("trader@mail.example").isNotEmpty() }
        assertFalse(api.server.favouritesOf("trader@mail.example").contains("EURUSD"))
        assertTrue(api.server.favouritesOf("trader@mail.example").isNotEmpty())

        // back: the server holds it again, and the star is filled
        terminal.headerButton(UikitR.drawable.uikit_icon_star).tap()
        awaitUntil { api.server.favouritesOf("trader@mail.example").contains("EURUSD") }
        assertTrue(api.server.favouritesOf("trader@mail.example").contains("EURUSD"))
        awaitUntil { terminal.headerButtonOrNull(UikitR.drawable.uikit_icon_star_filled) != null }
        assertTrue(terminal.headerButtonOrNull(UikitR.drawable.uikit_icon_star_filled) != null)
    }

    @Test
    fun theAlarmShowsTheInstrumentsAlerts() {
        val terminal = toTheTerminal(api.server) {
            PriceAlertsApi.of(api.server).addAlert("trader@mail.example", "EURUSD", "ask", 1.10500)
        }
        terminal.headerButton(UikitR.drawable.uikit_icon_alarm).tap()
        val alerts = { terminal.supportFragmentManager.find(InstrumentPriceAlertsDialog::class.java)?.dialog?.window?.decorView }
        awaitUntil { alerts()?.viewWithText("Ask 1.10500")?.isShown == true }
        assertTrue(alerts()?.viewWithText("Ask 1.10500")?.isShown == true)
    }

    @Test
    fun anInstrumentWithoutAlertsShowsTheAddAlertAlarm() {
        val terminal = toTheTerminal(api.server)
        assertTrue(terminal.headerButton(UikitR.drawable.uikit_icon_alarm_plus).isShown)
    }

    @Test
    @Config(qualifiers = "w130dp")
    fun aNarrowHeaderKeepsTheCalculatorInItsMenu() {
        val terminal = toTheTerminal(api.server)

        // too narrow for four buttons of 36dp: the star and the portfolio stay, the dots button holds the others
        terminal.headerButton(UikitR.drawable.uikit_icon_dots).tap()
        assertTrue(terminal.headerButtonOrNull(UikitR.drawable.uikit_icon_star_filled) != null)
        assertTrue(terminal.headerButtonOrNull(UikitR.drawable.uikit_icon_briefcase) != null)
        assertTrue(terminal.headerButtonOrNull(UikitR.drawable.uikit_icon_calculator) == null)
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
        val calculator = menu.viewWithText(terminal.getString(R.string.trade_dialog_menu_calculator))!!.parent as View
        calculator.tap()

        // its Calculator item opens the calculator for EURUSD
        assertEquals("EURUSD", terminal.calculatorSheet().findViewById<View>(R.id.instrumentView).selection())
    }

    /** The header's calculator button, then the calculator sheet, once it shows its first result. */
    private fun PopupTerminalActivity.openCalculator(): View {
        headerButton(UikitR.drawable.uikit_icon_calculator).tap()
        return calculatorSheet()
    }

    private fun PopupTerminalActivity.calculatorSheet(): View {
        val sheet = { supportFragmentManager.find(CalculatorDialog::class.java)?.dialog?.takeIf { it.isShowing }?.window?.decorView }
        awaitUntil { sheet()?.findViewById<View>(R.id.resultProfitView)?.selection()?.isNotEmpty() == true }
        return sheet()!!
    }

    /** The header's toolbar button that shows [icon], once the header has drawn its buttons. */
    private fun PopupTerminalActivity.headerButton(icon: Int): View {
        awaitUntil { headerButtonOrNull(icon) != null }
        return headerButtonOrNull(icon)!!
    }

    private fun PopupTerminalActivity.headerButtonOrNull(icon: Int): View? =
        window.decorView.findViewById<View>(R.id.buttonsLayout)?.imageViews()
            ?.firstOrNull { it.isShown && it.drawable?.let { drawable -> shadowOf(drawable).createdFromResId } == icon }

    private fun View.imageViews(): List<ImageView> = when (this) {
        is ImageView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).imageViews() }
        else -> emptyList()
    }

    /** The text that a calculator row (a picker or a result) shows as its value. */
    private fun View.selection(): String = findViewById<TextView>(R.id.selectionView).text.toString()
}
