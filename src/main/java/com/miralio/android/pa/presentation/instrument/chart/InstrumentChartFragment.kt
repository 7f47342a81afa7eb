/*
 * Shows an instrument's price chart, its current bid and its change, with tabs for choosing a
 * period. onViewCreated first configures the chart and the two min/max line renderers, then
 * attaches the presenter, then builds the period tabs. Selecting a tab sends the period to the
 * presenter and swaps the x-axis label formatter. The presenter calls back through the view
 * methods. onInstrumentChanged sets the price formatter that showQuote and showCandles later use
 * for their text. onDestroyView detaches the presenter before the view is torn down.
 */
package com.miralio.android.pa.presentation.instrument.chart

import android.graphics.DashPathEffect
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.miralio.android.pa.R
import com.miralio.android.pa.domain.model.Period
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.android.pa.terminal.data.instrument.Instrument
import com.miralio.android.pa.terminal.data.quote.Quote
import com.google.android.material.tabs.TabLayout
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_instrument_chart.*
import unnamed.AppSettings
import unnamed.Candle2
import unnamed.CandleDataRenderer
import unnamed.ColorResources
import unnamed.DensityUtils
import unnamed.FormatUtils
import com.miralio.core.utils.toChangeColorFormatWithArrow
import com.miralio.terminal.connection.utils.toPriceFormat
import unnamed.InstrumentChartPresenter
import unnamed.InstrumentChartView
import unnamed.MinMaxLineRenderer
import unnamed.PriceMarker
import unnamed.TabSelectedListener

class InstrumentChartFragment : DaggerBaseFragment(R.layout.fragment_instrument_chart),
    InstrumentChartView {

    @Inject
    lateinit var presenter: InstrumentChartPresenter

    @Inject
    lateinit var settings: AppSettings

    @Inject
    lateinit var initPeriod: Period

    /**
     * The colors are resolved lazily because requireContext works only once the fragment is
     * attached. setupChart is the first code that reads them.
     */
    private val corporateColor by lazy {
        ColorResources.getColor(requireContext(), R.color.c_corporate)
    }

    private val whiteColor by lazy {
        ColorResources.getColor(requireContext(), R.color.white)
    }

    private val gridColor by lazy {
        ColorResources.getColor(requireContext(), R.color.c_monochrome_30)
    }

    /**
     * These sizes are converted from dp to pixels on first use, with the density of the current
     * context.
     */
    private val labelTextSize by lazy {
        DensityUtils.dpToPx(12f, context)
    }

    private val lineWidth by lazy {
        DensityUtils.dpToPx(0.5f, context).toFloat()
    }

    /**
     * The dash pattern draws 10 px and then leaves a 5 px gap. The min line and the max line share
     * this one effect.
     */
    private val dashPathEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)

    private val contentPaddingTop by lazy {
        DensityUtils.dpToPx(10f, context).toFloat()
    }

    private val contentPaddingBottom by lazy {
        DensityUtils.dpToPx(10f, context).toFloat()
    }

    /**
     * These are assigned only in setupChart. showCandles reads them, so it must not run before
     * onViewCreated has called setupChart.
     */
    private lateinit var minLineRenderer: MinMaxLineRenderer
    private lateinit var maxLineRenderer: MinMaxLineRenderer

    private val dateFormat: DateFormat =
        SimpleDateFormat("d MMM", Locale.getDefault())

    private val timeFormat: DateFormat =
        SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT)

    /**
     * Tab selection reassigns this lambda. The x-axis holds a bound reference to formatXValue,
     * which reads this field on each call, so a swap takes effect on the next label without
     * registering the formatter again.
     */
    private var xLabelFormatter: (Long) -> String = { timeFormat.format(it) }

    /**
     * Until onInstrumentChanged runs, prices are shown with Double.toString.
     */
    private var yLabelFormatter: (Double) -> String = { it.toString() }

    private fun formatXValue(pos: Long): String {
        return xLabelFormatter(pos)
    }

    /**
     * The y-axis labels do not use yLabelFormatter; they are formatted by FormatUtils.
     */
    private fun formatYValue(value: Float): String {
        return FormatUtils.formatAxisValue(value)
    }

    override fun onInstrumentChanged(instrument: Instrument) {
        // The lambda captures the instrument, so each later price label is formatted against that
        // instrument.
        yLabelFormatter = { it.toPriceFormat(instrument) }
    }

    override fun showQuote(quote: Quote) {
        // The price field shows the quote's bid.
        priceView.text = yLabelFormatter(quote.bid)
    }

    /**
     * A null change clears the text rather than keeping the previous value.
     */
    override fun showChange(change: Double?) {
        if (change != null) {
            changeView.text = change.toChangeColorFormatWithArrow(requireContext())
        } else {
            changeView.text = null
        }
    }

    override fun showCandles(candles: List<Candle2>, period: Period) {
        // The entries are set before the empty check, so an empty list still replaces the old
        // candles. In that case both markers are removed.
        chartView.setCandleEntries(candles)
        if (candles.isEmpty()) {
            minLineRenderer.setMarker(null)
            maxLineRenderer.setMarker(null)
        } else {
            // For DAY the x range is fixed at 0 to 96. Every other period uses the chart's default
            // range.
            if (period == Period.DAY) {
                chartView.setRange(0f, 96f)
            } else {
                chartView.resetRange()
            }
            // Mark the highest and lowest candles with labelled lines
            val maxCandle = candles.maxByOrNull { it.getPrice() }!!
            val minCandle = candles.minByOrNull { it.getPrice() }!!

            val minColorWrapper = PriceMarker().apply {
                // The marker takes the raw float price and x position of the candle. Its label is
                // the same price widened to Double and passed through yLabelFormatter.
                setValue(minCandle.getPrice(), minCandle.getPosition(), yLabelFormatter(minCandle.getPrice().toDouble()))
                setTitle("Min", PriceMarker.MIN)
            }
            minLineRenderer.setMarker(minColorWrapper)

            val maxColorWrapper = PriceMarker().apply {
                setValue(maxCandle.getPrice(), maxCandle.getPosition(), yLabelFormatter(maxCandle.getPrice().toDouble()))
                setTitle("Max", PriceMarker.MAX)
            }
            maxLineRenderer.setMarker(maxColorWrapper)
        }
    }

    override fun onDestroyView() {
        // The presenter is detached before super so it stops calling view methods before the
        // layout views are released.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupChart()

        // attach runs after setupChart, so the lateinit renderers already exist when the presenter
        // pushes data.
        presenter.attach(this)

        val tabs = listOf(
                periodView.newTab()
                        .setText(R.string.instrument_details_view_label_hour)
                        .setTag(Period.HOUR),

                periodView.newTab()
                        .setText(R.string.instrument_details_view_label_day)
                        .setTag(Period.DAY),

                periodView.newTab()
                        .setText(R.string.instrument_details_view_label_week)
                        .setTag(Period.WEEK),

                periodView.newTab()
                        .setText(R.string.instrument_details_view_label_month)
                        .setTag(Period.MONTH)
        )

        // The tabs are added before the listener is registered. TabLayout selects the first tab
        // added to an empty layout, and that selection does not reach the presenter.
        for (tab in tabs) {
            periodView.addTab(tab)
        }

        periodView.addOnTabSelectedListener(object : TabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The cast relies on every tab tag being a Period, which holds for all four tabs
                // built above.
                presenter.selectPeriod(tab.tag as Period)
                // HOUR and DAY label the x-axis with time of day; WEEK and MONTH label it with day
                // and month.
                when (tab.tag) {
                    Period.HOUR -> this@InstrumentChartFragment.xLabelFormatter = { timeFormat.format(it) }
                    Period.DAY -> this@InstrumentChartFragment.xLabelFormatter = { timeFormat.format(it) }
                    Period.WEEK -> this@InstrumentChartFragment.xLabelFormatter = { dateFormat.format(it) }
                    Period.MONTH -> this@InstrumentChartFragment.xLabelFormatter = { dateFormat.format(it) }
                }
            }
        })

        // This runs before the selection below, so the selected period's format replaces it.
        xLabelFormatter = { pos -> timeFormat.format(pos) }

        // If no tab carries initPeriod, tabs[1], the DAY tab, is selected instead.
        val tab = tabs.firstOrNull { it.tag == initPeriod }
        periodView.selectTab(tab ?: tabs[1])
    }

    private fun setupChart() {
        // The candle line uses the corporate color and a 2 dp stroke.
        val dataRenderer = CandleDataRenderer().apply {
            setColor(corporateColor)
            setLineWidth(DensityUtils.dpToPx(2f, context))
            setEnabled(true)
        }
        chartView.setDataRenderer(dataRenderer)

        chartView.xAxisRenderer.setGridEnabled(false)
        // Both axes use gridColor for their labels. Only the y-axis draws grid lines, with a 1 px
        // stroke.
        chartView.xAxisRenderer.setLabelFormatter(this::formatXValue)
        chartView.xAxisRenderer.setLabelColor(gridColor)

        chartView.yAxisRenderer.setGridEnabled(true)
        chartView.yAxisRenderer.setLabelColor(gridColor)
        chartView.yAxisRenderer.setGridPaint(Paint().apply {
            color = gridColor
            strokeWidth = 1f
            style = Paint.Style.STROKE
        })
        chartView.yAxisRenderer.setLabelFormatter(this::formatYValue)

        // The min and max renderers are configured identically. Which line each draws depends only
        // on the marker that showCandles gives it.
        minLineRenderer = MinMaxLineRenderer(chartView).apply {
            setBackgroundPaint(Paint().apply {
                color = gridColor
                isAntiAlias = true
            })
            setLinePaint(Paint().apply {
                style = Paint.Style.STROKE
                color = whiteColor
                pathEffect = dashPathEffect
                isAntiAlias = true
                strokeWidth = lineWidth
            })
            setTextPaint(Paint().apply {
                color = whiteColor
                textSize = labelTextSize.toFloat()
                isAntiAlias = true
            })
            setTextPadding(DensityUtils.dpToPx(10f, context))
            setEnabled(true)
        }

        maxLineRenderer = MinMaxLineRenderer(chartView).apply {
            setBackgroundPaint(Paint().apply {
                color = gridColor
                isAntiAlias = true
            })
            setLinePaint(Paint().apply {
                style = Paint.Style.STROKE
                color = whiteColor
                pathEffect = dashPathEffect
                isAntiAlias = true
                strokeWidth = lineWidth
            })
            setTextPaint(Paint().apply {
                color = whiteColor
                textSize = labelTextSize.toFloat()
                isAntiAlias = true
            })
            setTextPadding(DensityUtils.dpToPx(10f, context))
            setEnabled(true)
        }

        // Both line renderers are added to the chart after its data renderer has been set.
        chartView.addRenderer(minLineRenderer)
        chartView.addRenderer(maxLineRenderer)

        chartView.isEnabled = false
        chartView.setMaxXRange(200f)

        // The top and bottom content padding of 10 dp each come from the lazy pixel values above.
        chartView.setContentPaddingTop(contentPaddingTop)
        chartView.setContentPaddingBottom(contentPaddingBottom)
    }
}
