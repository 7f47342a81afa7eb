package com.miralio.features.terminal.impl

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.R
import com.miralio.chart.CandleChart
import com.miralio.chart.ViewPort
import com.miralio.chart.dataset.CandleDataSet
import com.miralio.chart.renderer.SimpleRenderer
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsBottomActivity
import com.miralio.standin.ContentApi
import com.miralio.standin.TradingApi
import com.miralio.terminal.presentation.chart.ChartFragment
import com.miralio.terminal.presentation.chart.layers.LayersFragment
import com.miralio.terminal.presentation.chart.settings.ChartSettingsDialogFragment
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.find
import com.miralio.testing.tap
import com.miralio.testing.toTheTerminal
import com.miralio.testing.viewWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The terminal chart's layers from the start: in the popup terminal of EURUSD (an MT5 account), the user turns the
 * trading signals layer on in the chart's settings; the layers row of the signals then shows the direction of the
 * instrument's intraday forecast, which the broker's API gives (the trading analysts' EURUSD article), and its tap opens
 * that article in the details sheet (TradingAnalyticsDetailsBottomActivity).
 */
@RunWith(RobolectricTestRunner::class)
class ChartLayersFromStartTest {

    @get:Rule
    val api = StandInRule()

    @Test
    fun theTradingSignalsLayerOpensTheInstrumentsForecast() {
        val image = "https://${api.server.host()}/images/eurusd.png"
        val id = ContentApi.of(api.server).addArticle("en", mapOf("instrument" to "EURUSD", "time_frame" to "INTRADAY",
            "title" to "EUR/USD: the upside prevails.", "summary" to "The euro should rise towards 1.1050.",
            "product" to "forex", "source_timestamp" to 1765877400L,
            "images" to mapOf("light" to mapOf("s" to image, "m" to image), "dark" to mapOf("s" to image, "m" to image)),
            "options" to mapOf("opinionIntraday" to 1, "opinionST" to 1, "opinionMT" to 0),
            "movements" to mapOf("pips_1" to 30, "pips_2" to 50, "percent_1" to 0.3, "percent_2" to 0.5,
                "absolute_1" to 1.1030, "absolute_2" to 1.1050),
            "levels" to mapOf("last" to 1.1000, "pivot" to 1.0980, "support1" to 1.0960, "support2" to 1.0940,
                "support3" to 1.0920, "resistance1" to 1.1030, "resistance2" to 1.1050, "resistance3" to 1.1070)))
        val terminal = toTheTerminal(api.server)

        // the chart's settings: the user turns the trading signals layer on
        val showOnChart = terminal.window.decorView.findViewById<View>(R.id.showOnChartView)
        awaitUntil { showOnChart.hasOnClickListeners() }
        showOnChart.tap()
        val settings = { terminal.supportFragmentManager.find(ChartSettingsDialogFragment::class.java)?.dialog?.window?.decorView }
        awaitUntil { settings()?.viewWithText("Trading signals") != null }
        (settings()!!.viewWithText("Trading signals")!!.parent as View).findViewById<View>(R.id.switchView).tap()

        // the layers list (horizontal: the user scrolls the signals row into view) shows the forecast's direction
        val layers = terminal.supportFragmentManager.find(LayersFragment::class.java)!!.requireView()
            .findViewById<RecyclerView>(R.id.listView)
        val signals = {
            (0 until (layers.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                layers.scrollToPosition(position)
                layers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
                layers.layout(0, 0, 1080, 300)
                layers.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.findViewById<View>(R.id.directionView) != null }
            }
        }
        awaitUntil { signals()?.findViewById<TextView>(R.id.directionView)?.text?.toString()?.let { it != "" && it != "-" } == true }

        // its tap opens the forecast's article in the details sheet
        while (shadowOf(terminal).nextStartedActivity != null) { }
        signals()!!.tap()
        val started = shadowOf(terminal).nextStartedActivity
        assertEquals(TradingAnalyticsDetailsBottomActivity::class.java.name, started.component!!.className)
        assertEquals(id, started.getIntExtra(TradingAnalyticsDetailsBottomActivity.EXTRA_ANALYTICS_ID, -1))
        val details = Robolectric.buildActivity(TradingAnalyticsDetailsBottomActivity::class.java, started).setup().get()
        awaitUntil { details.window.decorView.viewWithText("EUR/USD: the upside prevails.") != null }
        assertNotNull(details.window.decorView.viewWithText("EUR/USD: the upside prevails."))
    }

    /**
     * The chart of the popup terminal shows the instrument's candles, which the trading server makes from its prices (the
     * chart's default period: 5 minutes), the last one at the price now.
     */
    @Test
    fun theChartShowsTheInstrumentsCandles() {
        val minute = 60_000L
        val now = System.currentTimeMillis()
        val start = now - now % (5 * minute) - 45 * minute
        val terminal = toTheTerminal(api.server) {
            val trading = TradingApi.of(api.server)
            trading.addQuote("EURUSD", 1.09700, 1.09720, start + minute)
            trading.addQuote("EURUSD", 1.09900, 1.09920, start + 2 * minute)
            trading.addQuote("EURUSD", 1.09600, 1.09620, start + 3 * minute)
            trading.addQuote("EURUSD", 1.09800, 1.09820, start + 15 * minute)
            trading.addQuote("EURUSD", 1.09950, 1.09970, start + 30 * minute)
        }

        val chart = terminal.supportFragmentManager.find(ChartFragment::class.java)!!.requireView().findViewById<CandleChart>(R.id.chart)
        // (a candle that the server's clock starts later, past a 5 minutes' mark, may follow them)
        awaitUntil { chart.candleDataSet.data.size >= 4 }
        val candles = chart.candleDataSet.data.take(4)
        assertEquals(listOf(start, start + 15 * minute, start + 30 * minute, now - now % (5 * minute)), candles.map { it.timestamp })
        assertEquals(listOf(1.09700f, 1.09900f, 1.09600f, 1.09600f), candles[0].let { listOf(it.open, it.high, it.low, it.close) })
        assertEquals(listOf(1.09600f, 1.09800f, 1.09950f, 1.10000f), candles.map { it.close })

        // a layer added to the background is drawn beneath the candles, one added to the foreground above them
        val drawn = mutableListOf<String>()
        fun layer(name: String) = object : SimpleRenderer {
            override fun measure(dataset: CandleDataSet, xLimitMin: Float?, xLimitMax: Float?): SimpleRenderer.Size? = null
            override fun render(canvas: Canvas, viewPort: ViewPort, clipRect: Rect, dataSet: CandleDataSet) { drawn += name }
            override fun isScaleEnabled() = false
        }
        chart.addForegroundRenderer(layer("foreground"))
        chart.addDataRenderer(layer("candles"))
        chart.addBackgroundRenderer(layer("background"))
        chart.draw(Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)))
        assertEquals(listOf("background", "candles", "foreground"), drawn)
    }
}
