/*
 * Hosts a candle chart and implements ChartView, so a presenter can push candles, quotes, trading
 * levels, orders, indicators and analytics into it. onViewCreated builds the renderers and
 * overlays, registers them on the chart found by R.id.chart, and attaches the presenter only at
 * the end. That order means the lateinit renderers and orderDateSet exist before any presenter
 * call arrives. Most view methods update marker and level objects (PriceMarker, LevelSet,
 * OrderDateSet) that the overlays already hold; a few call the chart directly for data, render
 * mode and axes. Quote changes for an unchanged symbol are animated, and priceFormatter turns
 * prices into label text until setInstrument swaps it.
 */
package com.miralio.android.pa.terminal.chart

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.miralio.android.pa.R
import com.miralio.android.pa.domain.model.TradingAnalytics
import com.miralio.android.pa.domain.model.direction
import com.miralio.android.pa.domain.model.opinion
import com.miralio.android.pa.domain.model.shortTimeFrame
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.android.pa.terminal.data.candles.Period
import com.miralio.android.pa.terminal.data.instrument.Instrument
import com.miralio.android.pa.terminal.data.layer.Indicator
import com.miralio.android.pa.terminal.data.quote.Quote
import com.google.android.material.color.MaterialColors
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import unnamed.AnalyticsLevels
import unnamed.AnalyticsRenderer
import unnamed.BarDataRenderer
import unnamed.Candle2
import unnamed.CandleDataRenderer
import unnamed.CandleMarkers
import unnamed.CandleStickRenderer
import unnamed.ChartPresenter
import unnamed.ChartStateListener
import unnamed.ChartView
import unnamed.DensityUtils2
import unnamed.IndicatorFactory
import unnamed.IndicatorOverlay
import unnamed.LevelLabelsRenderer
import unnamed.LevelLinesRenderer
import unnamed.LevelRenderer
import unnamed.LevelSet
import unnamed.MinMaxLineRenderer
import unnamed.OrderDateSet
import unnamed.PendingOrder
import unnamed.PendingOrdersRenderer
import unnamed.PointLabel
import unnamed.PointRenderer
import unnamed.PriceLineRenderer
import unnamed.PriceMarker
import unnamed.RenderMode
import unnamed.ViewUtils
import unnamed.asFormattedPrice
import unnamed.asPrice
import unnamed.ha
import unnamed.r9

/**
 * Each chart access looks the view up with requireView().findViewById. These methods therefore
 * need the view to exist: requireView throws IllegalStateException before the view is created or
 * after it is destroyed.
 */
class ChartFragment : DaggerBaseFragment(R.layout.fragment_chart), ChartView {

    @JvmField
    @Inject
    var portrait: Boolean = false
    /**
     * Attached at the end of onViewCreated and destroyed in onDestroyView. Between those calls it
     * also receives the highlight and tap callbacks from the chart state listener.
     */
    @Inject
    lateinit var presenter: ChartPresenter

    /**
     * The three data renderers are created in onViewCreated and swapped onto the chart by
     * setRenderMode. Calling setRenderMode before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var candleDataRenderer: CandleStickRenderer
    private lateinit var barDataRenderer: BarDataRenderer
    private lateinit var lineDataRenderer: CandleDataRenderer
    /**
     * Added to the chart as a foreground overlay. setPendingOrders and setPendingOrdersVisible
     * reach the chart only through this object.
     */
    private lateinit var pendingOrdersRenderer: PendingOrdersRenderer
    /**
     * showAnalytics sets its levels and its up and down paints, and resets its levels to null when
     * it gets no data.
     */
    private lateinit var analyticsRenderer: AnalyticsRenderer
    /**
     * Built on the chart's candle data set. showAnalytics sets or clears its single point.
     */
    private lateinit var pointRenderer: PointRenderer


    /**
     * Holds the last period from onPeriodChanged. It is null until then, and formatTimeLabel
     * treats null as zero minutes, so labels show HH:mm.
     */
    private var period: Period? = null

    /**
     * Records the candle only in candleMarkers, an overlay on the chart. The chart's own candle
     * data is replaced separately through setCandles.
     */
    override fun addCandle(candle: Candle2) {
        candleMarkers.addCandle(candle)
    }

    /**
     * Both bounds must be present to set the range. If either one is null, the bid level set is
     * cleared.
     */
    override fun updateBidRange(minBid: Double?, maxBid: Double?) {
        if (minBid != null && maxBid != null) {
            bidLevels.setRange(minBid.toFloat(), maxBid.toFloat())
        } else {
            bidLevels.clear()
        }
    }

    /**
     * Only BUY and SELL orders set the pending line. A null order or any other type clears it, so
     * the line from an earlier BUY or SELL order is removed.
     */
    override fun setPendingOrder(order: PendingOrder?) {
        if (order == null
            || order.type != PendingOrder.Type.BUY && order.type != PendingOrder.Type.SELL
        ) {
            pendingLine.clear()
        } else {
            pendingLine.set(
                order.price,
                order.color,
                priceFormatter(order.price)
            )
        }
    }

    /**
     * Keeps the overlay in indicatorOverlays so clearOverlays can later remove it from the chart,
     * then adds it to the chart.
     */
    fun addIndicatorOverlay(overlay: IndicatorOverlay) {
        indicatorOverlays += overlay
        val chart = requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
        chart.addIndicatorOverlay(overlay)
    }

    /**
     * Picks the data renderer for the mode, then invalidates the chart so it redraws. A mode other
     * than the three listed leaves the current renderer in place, but the chart is still
     * invalidated.
     */
    override fun setRenderMode(type: RenderMode) {
        when (type) {
            RenderMode.LINE -> requireView()
                .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
                .setDataRenderer(lineDataRenderer)

            RenderMode.BAR -> requireView()
                .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
                .setDataRenderer(barDataRenderer)

            RenderMode.CANDLE -> requireView()
                .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
                .setDataRenderer(candleDataRenderer)

            else -> {
            }
        }

        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .invalidate()

    }

    /**
     * Only toggles the foreground pending-orders overlay; the order list set by setPendingOrders
     * is left as it is.
     */
    override fun setPendingOrdersVisible(visible: Boolean) {
        pendingOrdersRenderer.setVisible(visible)
    }

    /**
     * Symbol of the quote that last set bid and ask directly. A later quote is animated only while
     * it carries this same symbol.
     */
    private var symbol: String? = null


    /**
     * At most one price animation runs at a time: a new quote, clear and onDestroyView each cancel
     * the previous one.
     */
    private var priceAnimator: ValueAnimator? = null

    /**
     * Animates from the current marker values to the new bid and ask when both markers already
     * hold a value and the symbol is unchanged. Otherwise it jumps straight to the new prices and
     * stores the symbol. A first quote, or a switch to another symbol, places the lines at once; a
     * second quote for the same symbol slides them. No duration is set, so ValueAnimator's default
     * duration applies.
     */
    override fun onQuoteUpdated(quote: Quote) {
        val bid = quote.bid
        val ask = quote.ask

        val oldBid = bidLine.value
        val oldAsk = askLine.value
        val symbol = quote.symbol
        if (oldBid != null && oldAsk != null && quote.symbol == this.symbol) {

            // Cancelling first stops the old animation's listener from writing its interpolated
            // values over the new run.
            priceAnimator?.cancel()
            // The listener captures the old and new prices from this call. Each frame therefore
            // interpolates between fixed endpoints, even though the frames themselves keep moving
            // the markers.
            priceAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                addUpdateListener {
                    updateAnimatedPrices(oldBid, bid, oldAsk, ask, it)
                }
            }

            priceAnimator?.start()
        } else {
            // Cancelling here keeps a running animation for the previous symbol from overwriting
            // the fresh prices.
            priceAnimator?.cancel()
            this.symbol = symbol
            updateBidAsk(bid, ask)
        }
    }

    /**
     * Stores the period before refreshing the x axis, because the axis label formatter reads it
     * through formatTimeLabel.
     */
    override fun onPeriodChanged(period: Period) {
        this.period = period
        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .xAxisRenderer
            .refresh()
    }


    /**
     * Unlike clear, this leaves the bid and ask markers and the price animator untouched.
     */
    override fun resetChart() {
        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .resetView()
    }

    /**
     * Shared paints. onViewCreated sets their colors and widths, showAnalytics changes only their
     * alpha, and both hand these same instances to analyticsRenderer.
     */
    private val bullishPaint = Paint()
    private val bearishPaint = Paint()

    /**
     * A null level clears the resistance marker. Otherwise the line position and its label text
     * are set together, with the label formatted by the current priceFormatter.
     */
    override fun setResistanceLevel(level: Double?) {
        if (level != null) {
            resistanceLevels.set(
                level.toFloat(),
                PriceMarker.defaultColor, priceFormatter(level)
            )
        } else {
            resistanceLevels.clear()
        }
    }

    /**
     * With no data, analytics output is reset: the renderer's levels, the direction text and the
     * point label.
     */
    override fun showAnalytics(data: TradingAnalytics?) {
        if (data == null) {
            analyticsRenderer.levels = null
            requireView()
                .findViewById<TextView>(R.id.analyticsDirectionView)
                .text = null

            pointRenderer.setPoint(null)

        } else {

            // Both alphas are reset to 255 first, so dimming from a previous opinion does not
            // carry over. A zero opinion then leaves both paints at 255.
            bullishPaint.alpha = 255
            bearishPaint.alpha = 255
            // The sign of the opinion picks which paint drops to alpha 125. For example, opinion 3
            // gives bullish 125 and bearish 255, and opinion -2 gives bullish 255 and bearish 125.
            when (data.opinion) {
                in 1..Int.MAX_VALUE -> {
                    bullishPaint.alpha = 125
                    bearishPaint.alpha = 255
                }
                in Int.MIN_VALUE..-1 -> {
                    bullishPaint.alpha = 255
                    bearishPaint.alpha = 125
                }
                else -> {
                    // do nothing
                }
            }

            // The paints are passed again after the alpha change; they are the same instances
            // first set in onViewCreated.
            analyticsRenderer.setUpPaint(bullishPaint)
            analyticsRenderer.setDownPaint(bearishPaint)

            requireView()
                .findViewById<TextView>(R.id.analyticsDirectionView)
                .text = data.direction

            // Only the third resistance, the third support and the pivot get their text wrapped in
            // a string resource. The first two resistance and support levels carry the bare
            // formatted price.
            analyticsRenderer.levels = AnalyticsLevels(
                data.levels.resistance1.toFloat(),
                priceFormatter(data.levels.resistance1),
                data.levels.resistance2.toFloat(),
                priceFormatter(data.levels.resistance2),
                data.levels.resistance3.toFloat(),
                getString(
                    R.string.terminal_analytics_view_label_resistance,
                    priceFormatter(data.levels.resistance3)
                ),
                data.levels.support1.toFloat(),
                priceFormatter(data.levels.support1),
                data.levels.support2.toFloat(),
                priceFormatter(data.levels.support2),
                data.levels.support3.toFloat(),
                getString(
                    R.string.terminal_analytics_view_label_support,
                    priceFormatter(data.levels.support3)
                ),
                data.levels.pivot.toFloat(),
                getString(
                    R.string.terminal_analytics_view_label_pivot,
                    priceFormatter(data.levels.pivot)
                )
            )


            // The timestamp is multiplied by 1000 before use, so 60 becomes 60000. The label joins
            // the short time frame and the direction with one space.
            pointRenderer.setPoint(
                PointLabel(
                    data.timestamp * 1000,
                    data.shortTimeFrame + " " + data.direction
                )
            )
        }
    }

    /**
     * Replaces the indicator overlays: existing ones are removed from the chart first, then one
     * overlay is built for each enabled indicator. Disabled indicators add nothing, and neither do
     * those for which IndicatorFactory returns null.
     */
    override fun showIndicators(indicators: List<Indicator>) {
        clearOverlays()

        indicators
            .filter { it.enabled }
            .forEach { indicator ->
                IndicatorFactory.create(indicator, requireContext())?.let { addIndicatorOverlay(it) }
            }
    }

    /**
     * Switches both the y-axis labels and all later marker labels to instrument-specific
     * formatting. Markers already set keep their old text until their next update, because their
     * labels are strings computed at the time of setting.
     */
    override fun setInstrument(instrument: Instrument) {
        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .yAxisRenderer
            .setLabelFormatter { price -> price.asFormattedPrice(instrument) }
        priceFormatter = { it.asFormattedPrice(instrument) }
    }

    /**
     * Removes the chart data and empties the bid and ask markers. The animator is cancelled before
     * the markers are cleared, so an animation frame cannot set them again afterwards.
     */
    override fun clear() {

        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .clearData()

        priceAnimator?.cancel()
        bidLine.clear()
        askLine.clear()
    }


    /**
     * Linear interpolation by the animator's fraction. With old bid 1.0, new bid 1.2 and fraction
     * 0.5, the bid becomes 1.1. The Float old values combine with the Double new values, so the
     * result is a Double.
     */
    private fun updateAnimatedPrices(
        oldBid: Float,
        bid: Double,
        oldAsk: Float,
        ask: Double,
        it: ValueAnimator
    ) {
        val bidValue = oldBid + (bid - oldBid) * it.animatedFraction
        val askValue = oldAsk + (ask - oldAsk) * it.animatedFraction
        updateBidAsk(bidValue, askValue)
    }

    /**
     * Hands the list to the foreground pending-orders overlay; whether that overlay is shown is
     * set separately by setPendingOrdersVisible.
     */
    override fun setPendingOrders(orders: List<PendingOrder>) {
        pendingOrdersRenderer.setOrders(orders)
    }


    /**
     * The empty view's visibility is checked after the new candles are applied. An empty list
     * shows it, and any candle hides it.
     */
    override fun setCandles(candles: List<Candle2>) {
        val chart =
            requireView().findViewById<com.miralio.chart.CandleChart>(R.id.chart)
        chart.setCandles(candles)

        ViewUtils.setVisible(
            requireView().findViewById(R.id.emptyView),
            chart.candleDataSet.isEmpty()
        )
    }

    /**
     * Moves both markers and the spread range together, and runs on every animation frame as well
     * as on direct updates. Each line's position uses the Float price, while its label is
     * formatted from the Double, so the text does not pick up Float rounding. spreadSet spans from
     * bid to ask.
     */
    fun updateBidAsk(bid: Double, ask: Double) {
        bid.toFloat().let {
            bidLine.set(
                it,
                PriceMarker.defaultColor, priceFormatter(bid)
            )
            askLine.set(
                ask.toFloat(),
                PriceMarker.defaultColor, priceFormatter(ask)
            )
            spreadSet.setRange(it, ask.toFloat())
        }
    }


    /**
     * Follows the same rule as the other level setters: null clears the take-profit line, and any
     * other value sets its position and formatted label.
     */
    override fun setTakeProfitLevel(level: Double?) {
        if (level != null) {
            takeProfitLine.set(
                level.toFloat(),
                PriceMarker.defaultColor, priceFormatter(level)
            )
        } else {
            takeProfitLine.clear()
        }
    }

    /**
     * The presenter is destroyed and the animator cancelled before super runs. No animation frame
     * then updates the markers after the view is gone.
     */
    override fun onDestroyView() {
        presenter.destroy()
        priceAnimator?.cancel()
        super.onDestroyView()
    }

    /**
     * Default formatter until setInstrument replaces it with instrument-aware formatting. Each
     * price label string set in this class goes through it.
     */
    private var priceFormatter: (Number) -> String = { it.asPrice() }

    /**
     * All three formats use the default locale taken at construction. formatTimeLabel chooses
     * among them by period length.
     */
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    private val dateTimeFormat = SimpleDateFormat("dd/MM/yyyy, HH:mm", Locale.getDefault())
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    /**
     * Colors are lazy because they need the fragment's context, and requireContext throws if the
     * fragment is not attached. Their first reads happen in onViewCreated.
     */
    private val monochrome0Color by lazy {
        r9.d(
            requireContext(),
            R.color.c_monochrome_0
        )
    }
    private val monochrome30Color by lazy {
        r9.d(
            requireContext(),
            R.color.c_monochrome_30
        )
    }
    /**
     * Falls back to black if the theme does not resolve terminal_accent_color. Most chart lines
     * and all three data renderers use this color.
     */
    private val accentColor by lazy {
        MaterialColors.getColor(
            requireContext(),
            R.attr.terminal_accent_color,
            Color.BLACK
        )
    }
    private val whiteColor by lazy { r9.d(requireContext(), R.color.white) }
    private val dangerColor by lazy { r9.d(requireContext(), R.color.c_danger) }
    private val interactiveColor by lazy {
        r9.d(
            requireContext(),
            R.color.c_interactive
        )
    }
    private val successColor by lazy { r9.d(requireContext(), R.color.c_success) }
    private val blueColor by lazy { r9.d(requireContext(), R.color.blue_00ccff) }
    /**
     * Theme background color, or white if the attribute does not resolve. Both level label
     * backgrounds are derived from it.
     */
    private val backgroundColor by lazy {
        MaterialColors.getColor(
            requireContext(),
            android.R.attr.colorBackground,
            Color.WHITE
        )
    }
    private val pendingLineColor by lazy {
        MaterialColors.getColor(
            requireContext(),
            R.attr.terminal_pending_line_color,
            Color.BLACK
        )
    }
    private val pendingTextColor by lazy {
        MaterialColors.getColor(
            requireContext(),
            R.attr.terminal_pending_text_color,
            Color.WHITE
        )
    }
    /**
     * Resolves the same attribute and fallback as pendingTextColor.
     */
    private val pendingLabelColor by lazy {
        MaterialColors.getColor(
            requireContext(),
            R.attr.terminal_pending_text_color,
            Color.WHITE
        )
    }

    /**
     * Text sizes in pixels from dp values; smallTextSize and labelTextSize are both 10dp.
     */
    private val smallTextSize by lazy { DensityUtils2.dp(10f, context).toFloat() }
    private val textSize by lazy { DensityUtils2.dp(12f, context).toFloat() }
    private val labelTextSize by lazy { DensityUtils2.dp(10f, context).toFloat() }

    /**
     * Also used as the text size of the bid and ask tags, not only as padding.
     */
    private val labelPadding by lazy { DensityUtils2.dp(12f, context) }
    private val paddingSmall by lazy { DensityUtils2.dp(4f, context) }
    private val strokeWidthThin by lazy { DensityUtils2.dp(2f, context).toFloat() }

    private val paddingMedium by lazy { DensityUtils2.dp(4f, context) }
    private val strokeWidthDp by lazy { DensityUtils2.dp(2f, context) }

    /**
     * Dash pattern of 10 px drawn then 5 px skipped, shared by the dashed line paints below.
     */
    private val dashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)

    /**
     * These markers and level sets are created with the fragment and handed to overlays in
     * onViewCreated. View methods then change only their values, so updates reach the chart
     * through these shared objects.
     */
    private val bidLine = PriceMarker()
    private val askLine = PriceMarker()
    private val spreadSet = LevelSet()
    private val resistanceLevels = PriceMarker()
    private val stopLossLine = PriceMarker()
    private val takeProfitLine = PriceMarker()

    /**
     * Drawn by a MinMaxLineRenderer with white fill and line, and set or cleared by
     * setPendingOrder.
     */
    private val pendingLine = PriceMarker()

    /**
     * Drawn by the two LevelRenderers with gridPaint, and updated by updateBidRange and
     * updateAskRange.
     */
    private val bidLevels = LevelSet()
    private val askLevels = LevelSet()

    /**
     * Wraps the chart's candle data set and is assigned in onViewCreated before the level line and
     * level label renderers that share it. setOrderMarkers called before then throws.
     */
    private lateinit var orderDateSet: OrderDateSet

    /**
     * Added to the chart as an overlay in onViewCreated; addCandle feeds it one candle at a time.
     */
    private var candleMarkers = CandleMarkers()

    /**
     * Overlays added through addIndicatorOverlay; clearOverlays removes each of them from the
     * chart.
     */
    private val indicatorOverlays = mutableListOf<IndicatorOverlay>()

    /**
     * Top padding is 30dp in portrait and 15dp otherwise. Because it reads the injected portrait
     * flag, its first read must come after injection.
     */
    private val contentPaddingTop by lazy {
        (if (portrait) DensityUtils2.dp(
            30f,
            context
        ) else DensityUtils2.dp(15f, context)).toFloat()
    }
    private val contentPaddingBottom by lazy { DensityUtils2.dp(40f, context).toFloat() }

    private val largePadding by lazy { DensityUtils2.dp(20f, context).toFloat() }
    private val paddingTiny by lazy { DensityUtils2.dp(4f, context) }

    private val markerSize by lazy { DensityUtils2.dp(10f, context).toFloat() }
    private val lineWidth by lazy { DensityUtils2.dp(2f, context).toFloat() }
    private val hairlineWidth by lazy { DensityUtils2.dp(1f, context).toFloat() }

    /**
     * One paint shared by the bid and ask level renderers.
     */
    private val gridPaint: Paint by lazy {
        Paint().apply {
            color = accentColor
            style = Paint.Style.STROKE
            strokeWidth = DensityUtils2.dp(1f, context).toFloat()
            isAntiAlias = true
        }
    }

    /**
     * Removes each recorded indicator overlay from the chart.
     */
    override fun clearOverlays() {
        indicatorOverlays.forEach { overlay ->
            requireView()
                .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
                .removeIndicatorOverlay(overlay)
        }
    }

    // Daily and longer periods show only the date, four hours and longer add the time
    private fun formatTimeLabel(time: Long): String {
        // Copying the property to a local lets both checks read the same value. A null period
        // counts as zero minutes and falls through to HH:mm.
        val period = period
        return if ((period?.minutes ?: 0) >= 1440) {
            dateFormat.format(time)
        } else if ((period?.minutes ?: 0) >= 240) {
            dateTimeFormat.format(time)
        } else {
            timeFormat.format(time)
        }
    }

    /**
     * Sets up the chart in order: axes, padding, orderDateSet, the overlays that depend on it,
     * data renderers, the state listener, the analytics and point renderers and the candle
     * markers. The presenter is attached last, because presenter calls use the lateinit renderers
     * and orderDateSet assigned above.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // X-axis labels are hidden, although their formatter and text color are still configured
        // below.
        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .xAxisRenderer
            .setLabelsVisible(visible = false)

        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .xAxisRenderer
            .setLabelFormatter { formatTimeLabel(it) }

        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .xAxisRenderer
            .setTextColor(monochrome30Color)

        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .yAxisRenderer
            .setLabelPadding(largePadding.toInt())

        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .yAxisRenderer
            .setLabelsVisible(visible = true)

        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .yAxisRenderer
            .setTextColor(monochrome30Color)

        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .yAxisRenderer
            .setAxisPaint(
                Paint().apply {
                    color = monochrome30Color
                    strokeWidth = 1f
                    style = Paint.Style.STROKE
                }
            )
        // Initial y-axis formatter; setInstrument later replaces it with instrument-aware
        // formatting.
        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .yAxisRenderer
            .setLabelFormatter { price -> price.asPrice() }

        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .contentPaddingTop = contentPaddingTop

        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .contentPaddingBottom = contentPaddingBottom

        // Must be assigned before the two level renderers below, because both of them receive it.
        orderDateSet = OrderDateSet(
            requireView()
                .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
                .candleDataSet
        )

        // Draws order level lines from orderDateSet, with profit in the interactive color and loss
        // in the danger color.
        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .addOverlay(
                LevelLinesRenderer().apply {
                    setLabelPadding(paddingSmall)
                    setProfitPaint(
                        Paint().apply {
                            color = interactiveColor
                            strokeWidth = strokeWidthThin
                            style = Paint.Style.STROKE
                        }
                    )

                    setLossPaint(
                        Paint().apply {
                            color = dangerColor
                            strokeWidth = strokeWidthThin
                            style = Paint.Style.STROKE
                        }
                    )
                    setOrderDates(orderDateSet)
                }
            )

        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .addOverlay(
                LevelLabelsRenderer().apply {

                    setProfitTextPaint(
                        Paint().apply {
                            color = successColor
                            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                            textSize = labelTextSize
                            isAntiAlias = true
                        }
                    )

                    setLossTextPaint(
                        Paint().apply {
                            color = dangerColor
                            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                            textSize = labelTextSize
                            isAntiAlias = true
                        }
                    )

                    // Profit and loss label backgrounds use the same color, derived from
                    // backgroundColor.
                    setProfitBgPaint(Paint().apply {
                        color = ha.h(backgroundColor, 180)
                    })
                    setLossBgPaint(Paint().apply {
                        color = ha.h(backgroundColor, 180)
                    })

                    setOrderDates(orderDateSet)
                }
            )

        // These two price line renderers share one style and differ only in their marker: stop
        // loss here, take profit in the next one.
        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .addOverlay(
                PriceLineRenderer().apply {
                    setLinePaint(Paint().apply {
                        color = accentColor
                        isAntiAlias = true
                    })
                    setTextPaint(
                        Paint().apply {
                            color = pendingLabelColor
                            textSize = smallTextSize
                            isAntiAlias = true
                        }
                    )
                    setDashedPaint(
                        Paint().apply {
                            color = accentColor
                            pathEffect = dashEffect
                            style = Paint.Style.STROKE
                            strokeWidth = hairlineWidth
                            isAntiAlias = true
                        }
                    )
                    paddingX = DensityUtils2.dp(5f, context)
                    paddingY = DensityUtils2.dp(3f, context)
                    tagWidth = DensityUtils2.dp(16f, context)
                    tagHeight = DensityUtils2.dp(7f, context)
                    setMarker(stopLossLine)
                }
            )

        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .addOverlay(
                PriceLineRenderer().apply {

                    setLinePaint(Paint().apply {
                        color = accentColor
                        isAntiAlias = true
                    })
                    setTextPaint(
                        Paint().apply {
                            color = pendingLabelColor
                            textSize = smallTextSize
                            isAntiAlias = true
                        }
                    )
                    setDashedPaint(
                        Paint().apply {
                            color = accentColor
                            pathEffect = dashEffect
                            style = Paint.Style.STROKE
                            strokeWidth = hairlineWidth
                            isAntiAlias = true
                        }
                    )
                    paddingX = DensityUtils2.dp(5f, context)
                    paddingY = DensityUtils2.dp(3f, context)
                    tagWidth = DensityUtils2.dp(16f, context)
                    tagHeight = DensityUtils2.dp(7f, context)
                    setMarker(takeProfitLine)
                }
            )

        // Dashed bid range here, then the same for the ask range, both drawn with gridPaint and
        // 3dp dashes and gaps.
        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .addOverlay(
                LevelRenderer().apply {
                    setLinePaint(gridPaint)
                    dashLength = DensityUtils2.dp(3f, context)
                    gapLength = DensityUtils2.dp(3f, context)
                    setLevels(bidLevels)
                }
            )

        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .addOverlay(
                LevelRenderer().apply {
                    setLinePaint(gridPaint)
                    dashLength = DensityUtils2.dp(3f, context)
                    gapLength = DensityUtils2.dp(3f, context)
                    setLevels(askLevels)
                }
            )

        // All three data renderers use the accent color. None of them is set on the chart here;
        // setRenderMode chooses which one is active.
        candleDataRenderer = CandleStickRenderer()
            .apply {
                setOutlinePaint(Paint().apply {
                    color = accentColor
                    style = Paint.Style.STROKE
                    strokeWidth = DensityUtils2.dp(1f, context).toFloat()
                })
                setFillPaint(Paint().apply {
                    color = accentColor
                })
            }

        barDataRenderer = BarDataRenderer()
            .apply {
                setRisingColor(accentColor)
                setFallingColor(accentColor)
                setBarWidth(DensityUtils2.dp(1.5f, context))
            }

        lineDataRenderer = CandleDataRenderer()
            .apply {
                setLineColor(accentColor)
                setLineWidth(DensityUtils2.dp(2f, context))
                setSmoothed(false)
            }

        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .setViewPortScale(50f)

        // Highlights go straight to the presenter. A tap reports the time of the last candle in
        // the data set and does nothing when the set is empty.
        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .setChartStateListener(object : ChartStateListener {
                override fun onCandleHighlighted(candle: Candle2) {
                    presenter.onCandleHighlighted(candle)
                }

                override fun onChartTapped() {
                    requireView()
                        .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
                        .candleDataSet
                        .lastCandle()
                        ?.let { presenter.onCandleTapped(it.time) }
                }
            })

        // Buy orders use the interactive color and sell orders the danger color; the line paint
        // gets only a style and a width here.
        pendingOrdersRenderer = PendingOrdersRenderer().apply {
            padding = paddingMedium
            buyColor = interactiveColor
            sellColor = dangerColor
            setLinePaint(Paint().apply {
                style = Paint.Style.STROKE
                strokeWidth = strokeWidthDp.toFloat()
            })
        }

        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .addForegroundOverlay(pendingOrdersRenderer)


        // Bid tag in the danger color, followed by the ask tag in the interactive color. Both are
        // foreground overlays with white text sized by labelPadding.
        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .addForegroundOverlay(
                MinMaxLineRenderer(
                    requireView()
                        .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
                )
                    .apply {
                        setFillPaint(Paint().apply {
                            color = dangerColor
                            isAntiAlias = true
                        })
                        setLinePaint(
                            Paint().apply {
                                style = Paint.Style.STROKE
                                color = dangerColor
                                pathEffect = dashEffect
                                isAntiAlias = true
                                strokeWidth = hairlineWidth
                            }
                        )
                        setTextPaint(
                            Paint().apply {
                                color = whiteColor
                                textSize = labelPadding.toFloat()
                                isAntiAlias = true
                            }
                        )
                        labelOffset = DensityUtils2.dp(
                            10f,
                            requireView()
                                .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
                                .context
                        )
                        setMarker(bidLine)
                    }

            )

        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .addForegroundOverlay(
                MinMaxLineRenderer(
                    requireView()
                        .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
                )
                    .apply {
                        setFillPaint(Paint().apply {
                            color = interactiveColor
                            isAntiAlias = true
                        })
                        setLinePaint(
                            Paint().apply {
                                style = Paint.Style.STROKE
                                color = interactiveColor
                                pathEffect = dashEffect
                                isAntiAlias = true
                                strokeWidth = hairlineWidth
                            }
                        )
                        setTextPaint(
                            Paint().apply {
                                color = whiteColor
                                textSize = labelPadding.toFloat()
                                isAntiAlias = true
                            }
                        )
                        labelOffset = DensityUtils2.dp(
                            10f,
                            requireView()
                                .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
                                .context
                        )
                        setMarker(askLine)
                    }

            )

        // The resistance marker uses the pending colors and is added as a regular overlay, not a
        // foreground one.
        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .addOverlay(
                MinMaxLineRenderer(
                    requireView()
                        .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
                )
                    .apply {
                        setFillPaint(Paint().apply {
                            color = pendingLineColor
                            isAntiAlias = true
                        })
                        setTextPaint(
                            Paint().apply {
                                color = pendingTextColor
                                textSize = this@ChartFragment.textSize
                                isAntiAlias = true
                            }
                        )
                        setLinePaint(
                            Paint().apply {
                                color = pendingLineColor
                                pathEffect = dashEffect
                                strokeWidth = hairlineWidth
                                style = Paint.Style.STROKE
                                isAntiAlias = true
                            }
                        )
                        labelOffset = DensityUtils2.dp(
                            10f,
                            requireView()
                                .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
                                .context
                        )
                        setMarker(resistanceLevels)
                    }

            )

        // Pending order line with white fill and line and monochrome0 text, sized by textSize.
        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .addOverlay(
                MinMaxLineRenderer(
                    requireView()
                        .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
                )
                    .apply {
                        setFillPaint(Paint().apply {
                            color = whiteColor
                            isAntiAlias = true
                        })
                        setTextPaint(
                            Paint().apply {
                                color = monochrome0Color
                                textSize = this@ChartFragment.textSize
                                isAntiAlias = true
                            }
                        )
                        setLinePaint(
                            Paint().apply {
                                color = whiteColor
                                pathEffect = dashEffect
                                strokeWidth = hairlineWidth
                                style = Paint.Style.STROKE
                                isAntiAlias = true
                            }
                        )
                        labelOffset = DensityUtils2.dp(
                            10f,
                            requireView()
                                .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
                                .context
                        )
                        setMarker(pendingLine)
                    }

            )

        // The bearish paint gets the success color and becomes the down paint; the bullish paint
        // gets the danger color and becomes the up paint. showAnalytics later changes only their
        // alpha.
        analyticsRenderer = AnalyticsRenderer(requireContext())

        bearishPaint.color = successColor
        bearishPaint.strokeWidth = hairlineWidth
        bullishPaint.color = dangerColor
        bullishPaint.strokeWidth = hairlineWidth

        analyticsRenderer.setDownPaint(bearishPaint)
        analyticsRenderer.setUpPaint(bullishPaint)

        analyticsRenderer.setBorderPaint(
            Paint().apply {
                color = whiteColor
                strokeWidth = DensityUtils2.dp(1f, context).toFloat()
            }
        )

        analyticsRenderer.setLabelPaint(
            Paint().apply {
                textSize = DensityUtils2.dp(10f, context).toFloat()
                isAntiAlias = true
            }
        )

        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .addForegroundOverlay(analyticsRenderer)


        // Shares the chart's candle data set; showAnalytics sets or clears its point.
        pointRenderer = PointRenderer(
            requireView()
                .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
                .candleDataSet
        )

        pointRenderer.setPointPaint(
            Paint().apply {
                color = blueColor
                isAntiAlias = true
            }
        )

        // Point size is the 4dp paddingTiny value, and the label text size is the 10dp markerSize.
        pointRenderer.setPointSize(paddingTiny)

        pointRenderer.setLabelPaint(
            Paint().apply {
                color = whiteColor
                textSize = markerSize
                isAntiAlias = true
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            }
        )

        pointRenderer.setLineWidth(lineWidth)
        pointRenderer.setLabelLineWidth(lineWidth)

        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .addOverlay(pointRenderer)

        // Candle markers draw dashed accent lines and filled accent markers with a 4dp size
        // argument.
        candleMarkers.setLinePaint(
            Paint().apply {
                color = accentColor
                pathEffect = dashEffect
                style = Paint.Style.STROKE
                strokeWidth = hairlineWidth
                isAntiAlias = true
            }
        )

        candleMarkers.setMarkerStyle(
            Paint().apply {
                color = accentColor
                style = Paint.Style.FILL
                strokeWidth = DensityUtils2.dp(2f, context).toFloat()
                isAntiAlias = true
            },
            DensityUtils2.dp(4f, context),
            accentColor,
            whiteColor
        )

        requireView()
            .findViewById<com.miralio.chart.CandleChart>(R.id.chart)
            .addOverlay(candleMarkers)


        // Attached only after all lateinit fields above are assigned and every overlay is
        // registered.
        presenter.attach(this)
    }

    /**
     * Feeds the orderDateSet shared by both level renderers; onViewCreated must have run first.
     */
    override fun setOrderMarkers(
        marketOrders: List<PendingOrder>
    ) {
        orderDateSet.setOrders(marketOrders)
    }

    /**
     * Same rule as updateBidRange: both bounds set the range, and a missing bound clears the ask
     * level set.
     */
    override fun updateAskRange(minAsk: Double?, maxAsk: Double?) {
        if (minAsk != null && maxAsk != null) {
            askLevels.setRange(minAsk.toFloat(), maxAsk.toFloat())
        } else {
            askLevels.clear()
        }
    }

    /**
     * A null level clears the stop-loss line; any other value sets its position and formatted
     * label.
     */
    override fun setStopLossLevel(level: Double?) {
        if (level != null) {
            stopLossLine.set(
                level.toFloat(),
                PriceMarker.defaultColor, priceFormatter(level)
            )
        } else {
            stopLossLine.clear()
        }
    }
}
