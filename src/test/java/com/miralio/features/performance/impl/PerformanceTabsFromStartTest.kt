package com.miralio.features.performance.impl

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.amplitude.experiment.Experiment
import com.amplitude.experiment.Variant
import com.miralio.android.pa.R
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.CymeNexProtectionBenefitFragment
import com.miralio.core.utils.toDateFormat
import com.miralio.core.utils.toDateTimeFormat
import com.miralio.features.performance.impl.presentation.dividends.views.fragments.PerformanceDividendsFragment
import com.miralio.features.performance.impl.presentation.dividends.views.fragments.PerformanceDividendsSortDialog
import com.miralio.performance.presentation.dividends.views.fragments.PerformanceDividendDetailsDialog
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment
import com.miralio.performance.presentation.account.views.fragments.PerformanceSelectAccountsDialog
import com.miralio.performance.presentation.benefits.benefit.views.fragments.SwapFreeBenefitFragment
import com.miralio.performance.presentation.benefits.tradingsavings.views.fragments.PerformanceTradingSavingsFragment
import com.miralio.standin.ContentApi
import com.miralio.standin.PerformanceApi
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.find
import com.miralio.testing.tap
import com.miralio.testing.tapTab
import com.miralio.testing.toTheMainScreen
import com.miralio.testing.viewWithText
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Performance tab's other pages from the start (passcode login with the broker's API stand-in on this machine).
 * With the experiment service's trading_savings, Trading savings: what the user's accounts saved through their trading
 * conditions (the broker's stop-out and negative balance protection, on for the user, and its standard swap-free
 * level), all real accounts' or one account's, and each kind's history. With its dividends_report, Dividends, when the
 * broker holds any dividend adjustments of the user's positions: those of the first real account, day by day, or of
 * the account chosen in the accounts picker. On a phone's screen of 411 by 891 dp, where a list shows its header and
 * the rows that the tests read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PerformanceTabsFromStartTest {

    @get:Rule
    val api = StandInRule()

    @After
    fun clearFlags() = Experiment.flags.clear()

    private val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)

    private fun daysAgo(days: Long) = now.minus(Duration.ofDays(days))

    /** The main screen's Performance tab, once its pages are known (the summary's and the flags' others). */
    private fun toThePerformanceTab(beforeTheStart: () -> Unit): FragmentActivity {
        val main = toTheMainScreen(api.server) {
            api.server.addAccount(TRADER, "80005678", "Second", "standard", "USD", 1000.0, 100)
            beforeTheStart()
        }
        main.tapTab("Performance")
        awaitUntil { main.pager()?.adapter != null }
        return main
    }

    private fun FragmentActivity.performance() = supportFragmentManager.find(PerformanceFragment::class.java)?.view

    private fun FragmentActivity.pager() = performance()?.findViewById<ViewPager2>(R.id.viewPager)

    /** The page titles that the Performance tab shows above its pages. */
    private fun FragmentActivity.titles() = performance()!!.findViewById<TabLayout>(R.id.tabLayout).let { tabs ->
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    /** Taps the page title [title] and gives the page's fragment of [type] once its view is there. */
    private fun <T : Fragment> FragmentActivity.page(title: Int, type: Class<T>): T {
        val tab = performance()!!.findViewById<View>(R.id.tabLayout).viewWithText(getString(title))!!.parent as View
        tab.tap()
        awaitUntil { supportFragmentManager.find(type)?.view != null }
        return supportFragmentManager.find(type)!!
    }

    /** The accounts picker's list, once it shows the account [number]. */
    private fun FragmentActivity.accountsPicker(number: String): RecyclerView {
        val list = { supportFragmentManager.find(PerformanceSelectAccountsDialog::class.java)?.view?.findViewById<RecyclerView>(R.id.listView) }
        awaitUntil { list()?.row(number) != null }
        return list()!!
    }

    /** The row of the list that shows the account [number]. */
    private fun RecyclerView.row(number: String) = children.firstOrNull { row -> row.texts().any { it.endsWith("#$number") } }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> children.flatMap { it.texts() }.toList()
        else -> emptyList()
    }

    /** The amount that the savings page shows beside the benefit's name, or null if it shows no row with the name. */
    private fun View.saving(name: Int): String? {
        val label = viewWithText(context.getString(name)) ?: return null
        return (label.parent as View).findViewById<TextView>(R.id.benefitCount).text.toString()
    }

    /** Stop-out and negative balance protection on for the user, at the standard swap-free level. */
    private fun conditions() = ContentApi.of(api.server).setTradingConditions(TRADER, mapOf("stop_out_protection" to "enabled",
        "negative_balance_protection" to "enabled", "swap_free_level" to mapOf("status" to "standard", "color" to 0x2E7D32)))

    private fun savings() {
        conditions()
        val performance = PerformanceApi.of(api.server)
        performance.addSwapSaving(TRADER, "80001234", "EURUSD", daysAgo(3), 7.25)
        performance.addSaving(TRADER, "80001234", "mpso", daysAgo(2), 30.0)
        performance.addSaving(TRADER, "80005678", "mpso", daysAgo(1), 20.0)
        performance.addSaving(TRADER, "80001234", "null_compensations", daysAgo(1), 12.5)
    }

    @Test
    fun theTradingSavingsShowWhatTheUsersAccountsSavedAndThoseOfTheAccountChosen() {
        Experiment.flags["trading_savings"] = Variant("on")
        val main = toThePerformanceTab(::savings)
        assertEquals(listOf(R.string.performance_summary_tabname, R.string.performance_trading_savings_tabname).map(main::getString), main.titles())

        val page = main.page(R.string.performance_trading_savings_tabname, PerformanceTradingSavingsFragment::class.java)
        val view = page.requireView()
        awaitUntil { view.saving(R.string.performance_trading_savings_benefit_sop)?.isNotEmpty() == true }
        assertEquals("50.00 USD", view.saving(R.string.performance_trading_savings_benefit_sop))
        assertEquals("12.50 USD", view.saving(R.string.performance_trading_savings_benefit_nbp))
        assertEquals("7.25 USD", view.saving(R.string.performance_trading_savings_benefit_swap))

        view.findViewById<View>(R.id.accountView).tap()
        val list = main.accountsPicker("80005678")
        list.row("80005678")!!.tap()

        // the second account saved through stop-out protection alone: the others are offered, with no amount
        awaitUntil { view.saving(R.string.performance_trading_savings_benefit_sop) == "20.00 USD" }
        assertEquals("20.00 USD", view.saving(R.string.performance_trading_savings_benefit_sop))
        assertEquals("", view.saving(R.string.performance_trading_savings_benefit_nbp))
        assertEquals("", view.saving(R.string.performance_trading_savings_benefit_swap))
    }

    @Test
    fun aKindOfSavingOpensItsHistoryNewestFirst() {
        Experiment.flags["trading_savings"] = Variant("on")
        val main = toThePerformanceTab(::savings)
        val view = main.page(R.string.performance_trading_savings_tabname, PerformanceTradingSavingsFragment::class.java).requireView()
        awaitUntil { view.saving(R.string.performance_trading_savings_benefit_sop)?.isNotEmpty() == true }

        (view.viewWithText(main.getString(R.string.performance_trading_savings_benefit_sop))!!.parent as View).tap()
        val history = { main.supportFragmentManager.find(CymeNexProtectionBenefitFragment::class.java)?.view?.texts().orEmpty() }
        awaitUntil { "+30.00 USD" in history() }
        // the total and each stop-out prevented in either account, with its account, newest first
        assertTrue("50.00 USD" in history())
        val events = history().filter { it.startsWith("#") || it.startsWith("+") }
        assertEquals(listOf("#80005678", "+20.00 USD", "#80001234", "+30.00 USD"), events)
    }

    @Test
    fun theSwapFreeHistoryShowsEachSwapNotChargedWithItsSymbolNewestFirst() {
        Experiment.flags["trading_savings"] = Variant("on")
        val main = toThePerformanceTab {
            savings()
            PerformanceApi.of(api.server).addSwapSaving(TRADER, "80005678", "XAUUSD", daysAgo(1), 4.5)
        }
        val view = main.page(R.string.performance_trading_savings_tabname, PerformanceTradingSavingsFragment::class.java).requireView()
        awaitUntil { view.saving(R.string.performance_trading_savings_benefit_swap) == "11.75 USD" }

        (view.viewWithText(main.getString(R.string.performance_trading_savings_benefit_swap))!!.parent as View).tap()
        val history = { main.supportFragmentManager.find(SwapFreeBenefitFragment::class.java)?.view?.texts().orEmpty() }
        awaitUntil { "EURUSD" in history() }
        // the total, and each swap not charged in either account with its account and symbol, newest first
        val events = history().filter { it in listOf("Main", "Second", "EURUSD", "XAUUSD") || it.endsWith(" USD") }
        assertEquals(listOf("11.75 USD", "Second", "XAUUSD", "4.50 USD", "Main", "EURUSD", "7.25 USD"), events)
    }

    @Test
    fun withNothingSavedTheTradingSavingsTellOfNone() {
        Experiment.flags["trading_savings"] = Variant("on")
        val main = toThePerformanceTab(::conditions)

        val view = main.page(R.string.performance_trading_savings_tabname, PerformanceTradingSavingsFragment::class.java).requireView()
        val none = main.getString(R.string.performance_trading_savings_error_no_trading_savings)
        awaitUntil { view.viewWithText(none)?.isShown == true }
        assertTrue(view.findViewById<View>(R.id.errorLayout).isShown)
        assertTrue(view.viewWithText(none)?.isShown == true)
    }

    private fun dividends() {
        val performance = PerformanceApi.of(api.server)
        performance.addDividend(TRADER, "80001234", 1001, "AAPL", "BUY", 2.0, daysAgo(10), daysAgo(2), 0.48, 0.96, "USD")
        performance.addDividend(TRADER, "80001234", 1002, "MSFT", "SELL", 1.0, daysAgo(10), daysAgo(1), 0.75, -0.75, "USD")
        performance.addDividend(TRADER, "80005678", 2001, "KO", "BUY", 3.0, daysAgo(10), daysAgo(1), 0.5, 1.5, "USD")
    }

    @Test
    fun theDividendsListTheFirstAccountsAdjustmentsNewestFirstAndThoseOfTheAccountChosen() {
        Experiment.flags["dividends_report"] = Variant("on")
        val main = toThePerformanceTab(::dividends)
        awaitUntil { main.titles().size == 2 }
        assertEquals(listOf(R.string.performance_summary_tabname, R.string.performance_dividends_tabname).map(main::getString), main.titles())

        val page = main.page(R.string.performance_dividends_tabname, PerformanceDividendsFragment::class.java)
        val items = { page.requireView().findViewById<RecyclerView>(R.id.items) }
        val positions = { items().children.mapNotNull { it.findViewById<TextView>(R.id.position)?.text?.toString() }.filter { it.isNotEmpty() }.toList() }
        // the list scrolled down to its last row, as a finger does, then back up to its header
        awaitUntil { items().scrollToPosition(items().adapter!!.itemCount - 1); positions() == listOf("#1002", "#1001") }
        assertEquals(listOf("#1002", "#1001"), positions())
        assertTrue(items().viewWithText("-0.75000 USD") != null && items().viewWithText("0.96000 USD") != null)
        items().scrollToPosition(0)
        awaitUntil { items().findViewById<View>(R.id.accountView)?.isShown == true }
        assertTrue(items().viewWithText("Main: #80001234") != null)

        // the picker offers each real account, not all of them at once
        items().findViewById<View>(R.id.accountView).tap()
        val list = main.accountsPicker("80005678")
        assertNull(list.viewWithText(main.getString(R.string.performance_view_label_all_real_accounts)))
        list.row("80005678")!!.tap()

        awaitUntil { positions() == listOf("#2001") }
        assertEquals(listOf("#2001"), positions())
        assertTrue(items().viewWithText("1.50000 USD") != null)
    }

    @Test
    fun theDividendsSortAsChosenAndADividendShowsItsDetails() {
        Experiment.flags["dividends_report"] = Variant("on")
        val main = toThePerformanceTab(::dividends)
        awaitUntil { main.titles().size == 2 }
        val page = main.page(R.string.performance_dividends_tabname, PerformanceDividendsFragment::class.java)
        val items = { page.requireView().findViewById<RecyclerView>(R.id.items) }
        val rows = { items().children.filter { it.findViewById<TextView>(R.id.position)?.text?.isNotEmpty() == true }.toList() }
        val positions = { rows().map { it.findViewById<TextView>(R.id.position).text.toString() } }
        awaitUntil { positions().firstOrNull() == "#1002" }
        assertEquals("#1002", positions().first())

        // the sort control offers each field both ways; the largest adjustment first reorders the list
        items().findViewById<View>(R.id.sort).tap()
        val sorts = { page.childFragmentManager.find(PerformanceDividendsSortDialog::class.java)?.view }
        val byAmount = "${main.getString(R.string.performance_dividends_info_adjustment)} (${main.getString(R.string.performance_dividends_info_adjustment_descending)})"
        awaitUntil { sorts()?.viewWithText(byAmount) != null }
        (sorts()!!.viewWithText(byAmount)!!.parent as View).tap()
        awaitUntil { positions() == listOf("#1001", "#1002") }
        assertEquals(listOf("#1001", "#1002"), positions())

        // a dividend's details: its position, side, lots and symbol, adjustment, dates and dividend
        rows().first { it.findViewById<TextView>(R.id.position).text.toString() == "#1001" }.tap()
        val details = { page.childFragmentManager.find(PerformanceDividendDetailsDialog::class.java)?.view?.texts().orEmpty() }
        awaitUntil { "#1001" in details() }
        assertEquals("#1001", details().last())
        assertTrue("${main.getString(R.string.performance_dividends_info_buy_lots, "2.00")} AAPL" in details())
        assertTrue("0.96000 USD" in details() && "0.48000 USD" in details())
        assertTrue(Date.from(daysAgo(2)).toDateTimeFormat() in details())
        assertTrue(Date.from(daysAgo(10)).toDateFormat() in details())
    }

    @Test
    fun withoutAnyDividendsThereIsNoDividendsPage() {
        Experiment.flags["dividends_report"] = Variant("on")
        val main = toThePerformanceTab {}

        // the pages are set once the broker has been asked for any dividend adjustment
        assertTrue(api.server.requests().any { it.endsWith("/dividends-adjustments") })
        assertEquals(listOf(main.getString(R.string.performance_summary_tabname)), main.titles())
    }

    private companion object {
        const val TRADER = "trader@mail.example"
    }
}
