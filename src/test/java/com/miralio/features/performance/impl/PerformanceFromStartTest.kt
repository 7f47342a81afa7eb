package com.miralio.features.performance.impl

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.miralio.android.pa.R
import com.miralio.performance.presentation.account.views.fragments.PerformanceSelectAccountsDialog
import com.miralio.performance.presentation.common.views.fragments.PerformanceSelectPeriodDialog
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The main screen's Performance tab from the start (passcode login with the broker's API stand-in on this machine):
 * the summary of the user's real accounts over the last 7 days, worked out by the broker from the deals it closed in
 * them (+70 USD two days ago and -20 USD yesterday, trading 100,000 and 50,000 USD, and +500 USD nine days ago,
 * trading 100,000 USD), on the account of 2,500 USD: its net profit, total orders, trading volume and equity, each
 * with its chart; another period or one account chosen asks the broker again.
 */
@RunWith(RobolectricTestRunner::class)
class PerformanceFromStartTest {

    @get:Rule
    val api = StandInRule()

    private fun toThePerformanceTab(beforeTheStart: () -> Unit = {}): FragmentActivity {
        val now = Instant.now()
        PerformanceApi.of(api.server).addClosedDeal(TRADER, "80001234", now.minus(Duration.ofDays(2)), 70.0, 100000.0)
        PerformanceApi.of(api.server).addClosedDeal(TRADER, "80001234", now.minus(Duration.ofDays(1)), -20.0, 50000.0)
        PerformanceApi.of(api.server).addClosedDeal(TRADER, "80001234", now.minus(Duration.ofDays(9)), 500.0, 100000.0)
        val main = toTheMainScreen(api.server, beforeTheStart = beforeTheStart)
        main.tapTab("Performance")
        return main
    }

    private fun FragmentActivity.text(section: Int, view: Int) =
        findViewById<View>(section)?.findViewById<TextView>(view)?.text?.toString()

    private fun FragmentActivity.bars(section: Int, set: Int) =
        findViewById<View>(section).findViewById<BarChart>(R.id.chartView).data.getDataSetByIndex(set).entries.map { it.y }

    @Test
    fun theSummaryShowsTheWeeksNetProfit() {
        val main = toThePerformanceTab()

        awaitUntil { main.text(R.id.profitLossFragment, R.id.chartTitleView) == "+50.00 USD" }
        assertEquals("+50.00 USD", main.text(R.id.profitLossFragment, R.id.chartTitleView))
        assertEquals("+70.00 USD", main.text(R.id.profitLossFragment, R.id.mainValueView))
        assertEquals("-20.00 USD", main.text(R.id.profitLossFragment, R.id.secondaryValueView))
    }

    @Test
    fun theTotalOrdersCountTheWeeksProfitableAndUnprofitableDealsDayByDay() {
        val main = toThePerformanceTab()

        awaitUntil { main.text(R.id.totalOrdersFragment, R.id.chartTitleView) == "2" }
        assertEquals("2", main.text(R.id.totalOrdersFragment, R.id.chartTitleView))
        assertEquals("1", main.text(R.id.totalOrdersFragment, R.id.mainValueView))
        assertEquals("1", main.text(R.id.totalOrdersFragment, R.id.secondaryValueView))
        // one deal the week before: twice as many now
        assertTrue(main.findViewById<View>(R.id.totalOrdersFragment).viewWithText("+100.00%")?.isShown == true)
        // the days' total, profitable and unprofitable bars, oldest first
        assertEquals(listOf(1f, 1f), main.bars(R.id.totalOrdersFragment, 0))
        assertEquals(listOf(1f, 0f), main.bars(R.id.totalOrdersFragment, 1))
        assertEquals(listOf(0f, 1f), main.bars(R.id.totalOrdersFragment, 2))
    }

    @Test
    fun theTradingVolumeSumsTheWeeksDealsDayByDayBesideTheLifetimeVolume() {
        val main = toThePerformanceTab()

        awaitUntil { main.text(R.id.tradingVolumeFragment, R.id.chartTitleView) == "150,000.00 USD" }
        assertEquals("150,000.00 USD", main.text(R.id.tradingVolumeFragment, R.id.chartTitleView))
        assertEquals("250,000.00 USD", main.text(R.id.tradingVolumeFragment, R.id.mainValueView))
        assertEquals(listOf(100000f, 50000f), main.bars(R.id.tradingVolumeFragment, 0))
    }

    @Test
    fun theEquityIsTheAccountsNowWithItsLineThroughTheWeeksDeals() {
        val main = toThePerformanceTab()

        awaitUntil { main.text(R.id.equityFragment, R.id.chartTitleView) == "2,500.00 USD" }
        assertEquals("2,500.00 USD", main.text(R.id.equityFragment, R.id.chartTitleView))
        // +50 on the 2,450 USD of a week ago
        assertTrue(main.findViewById<View>(R.id.equityFragment).viewWithText("+2.04%")?.isShown == true)
        val line = main.findViewById<View>(R.id.equityFragment).findViewById<LineChart>(R.id.chartView).data.getDataSetByIndex(0)
        assertEquals(listOf(2450f, 2520f, 2500f, 2500f), line.entries.map { it.y })
    }

    @Test
    fun anotherPeriodAsksTheBrokerAgainAndShowsItsValues() {
        val main = toThePerformanceTab()
        awaitUntil { main.text(R.id.profitLossFragment, R.id.chartTitleView) == "+50.00 USD" }

        main.findViewById<View>(R.id.periodView).tap()
        awaitUntil { main.supportFragmentManager.find(PerformanceSelectPeriodDialog::class.java)?.view != null }
        main.supportFragmentManager.find(PerformanceSelectPeriodDialog::class.java)!!.requireView()
            .findViewById<View>(R.id.periodDays30).tap()

        awaitUntil { main.text(R.id.profitLossFragment, R.id.chartTitleView) == "+550.00 USD" &&
            main.text(R.id.totalOrdersFragment, R.id.chartTitleView) == "3" }
        assertEquals("+550.00 USD", main.text(R.id.profitLossFragment, R.id.chartTitleView))
        assertEquals("+570.00 USD", main.text(R.id.profitLossFragment, R.id.mainValueView))
        assertEquals("3", main.text(R.id.totalOrdersFragment, R.id.chartTitleView))
        assertTrue(main.findViewById<View>(R.id.periodView).viewWithText(main.getString(R.string.performance_view_label_period_last_30_days)) != null)
    }

    @Test
    fun anAccountChosenShowsItsOwnDealsAlone() {
        val main = toThePerformanceTab {
            api.server.addAccount(TRADER, "80005678", "Second", "standard", "USD", 1000.0, 100)
            PerformanceApi.of(api.server).addClosedDeal(TRADER, "80005678", Instant.now().minus(Duration.ofHours(5)), 30.0, 20000.0)
        }
        awaitUntil { main.text(R.id.profitLossFragment, R.id.chartTitleView) == "+80.00 USD" }
        assertEquals("+80.00 USD", main.text(R.id.profitLossFragment, R.id.chartTitleView))

        main.findViewById<View>(R.id.accountView).tap()
        val list = { main.supportFragmentManager.find(PerformanceSelectAccountsDialog::class.java)?.view?.findViewById<RecyclerView>(R.id.listView) }
        awaitUntil { list()?.viewWithText("Second") != null }
        list()!!.children.first { it.viewWithText("Second") != null }.tap()

        awaitUntil { main.text(R.id.profitLossFragment, R.id.chartTitleView) == "+30.00 USD" &&
            main.text(R.id.totalOrdersFragment, R.id.chartTitleView) == "1" &&
            main.text(R.id.equityFragment, R.id.chartTitleView) == "1,000.00 USD" }
        assertEquals("+30.00 USD", main.text(R.id.profitLossFragment, R.id.chartTitleView))
        assertEquals("1", main.text(R.id.totalOrdersFragment, R.id.chartTitleView))
        assertEquals("1,000.00 USD", main.text(R.id.equityFragment, R.id.chartTitleView))
    }

    private companion object {
        const val TRADER = "trader@mail.example"
    }
}
