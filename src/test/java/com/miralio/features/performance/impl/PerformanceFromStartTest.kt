package com.miralio.features.performance.impl

import android.view.View
import android.widget.TextView
import com.miralio.android.pa.R
import com.miralio.standin.PerformanceApi
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.tapTab
import com.miralio.testing.toTheMainScreen
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The main screen's Performance tab from the start (passcode login with the broker's API stand-in on this machine):
 * the summary of the user's real accounts over the last 7 days shows the net profit of the deals the broker closed in
 * them, with its profit and loss parts.
 */
@RunWith(RobolectricTestRunner::class)
class PerformanceFromStartTest {

    @get:Rule
    val api = StandInRule()

    @Test
    fun theSummaryShowsTheWeeksNetProfit() {
        val now = Instant.now()
        PerformanceApi.of(api.server).addClosedDeal(TRADER, "80001234", now.minus(Duration.ofDays(2)), 70.0, 100000.0)
        PerformanceApi.of(api.server).addClosedDeal(TRADER, "80001234", now.minus(Duration.ofDays(1)), -20.0, 50000.0)
        PerformanceApi.of(api.server).addClosedDeal(TRADER, "80001234", now.minus(Duration.ofDays(9)), 500.0, 100000.0)
        val main = toTheMainScreen(api.server)
        main.tapTab("Performance")

        val chart = { main.findViewById<View>(R.id.profitLossFragment) }
        awaitUntil { chart()?.findViewById<TextView>(R.id.chartTitleView)?.text?.toString() == "+50.00 USD" }
        assertEquals("+50.00 USD", chart().findViewById<TextView>(R.id.chartTitleView).text.toString())
        assertEquals("+70.00 USD", chart().findViewById<TextView>(R.id.mainValueView).text.toString())
        assertEquals("-20.00 USD", chart().findViewById<TextView>(R.id.secondaryValueView).text.toString())
    }

    private companion object {
        const val TRADER = "trader@mail.example"
    }
}
