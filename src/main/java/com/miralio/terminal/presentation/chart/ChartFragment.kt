/*
 * Shows the price chart for one instrument and translates presenter updates into renderer state.
 * It also sends chart gestures back to the presenter. onViewCreated creates every renderer,
 * registers it with the chart as a foreground, background or data renderer and, where needed, as a
 * tap or long-motion listener, and only then calls presenter.setView. The presenter pushes
 * candles, quotes, orders, levels, analytics and indicators through the ChartViewModel overrides.
 * Most of these mutate shared Line, PriceLine and OrderDataSet objects in place, and the renderers
 * read those objects when they draw. Taps, drags and edge scrolls come back through callbacks into
 * ChartPresenter.
 */
package com.miralio.terminal.presentation.chart

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.util.Range
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.lifecycleScope
import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.android.uikit.R as UikitR
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.dpToPxf
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.setVisible
import com.miralio.android.uikit.utils.spToPxf
import com.miralio.android.uikit.utils.visible as makeVisible
import com.miralio.chart.CandleChart
import com.miralio.chart.ChartStateListener
import com.miralio.chart.PixelConverter
import com.miralio.chart.Utils
import com.miralio.chart.data.Analytics
import com.miralio.chart.data.Candle
import com.miralio.chart.data.Line
import com.miralio.chart.data.Order
import com.miralio.chart.data.OrderLine
import com.miralio.chart.data.Point
import com.miralio.chart.data.PriceAlert
import com.miralio.chart.data.PriceLine
import com.miralio.chart.dataset.CandleDataSet
import com.miralio.chart.dataset.OrderDataSet
import com.miralio.chart.renderer.AnalyticsRenderer
import com.miralio.chart.renderer.BadgeGravity
import com.miralio.chart.renderer.BadgeRenderer
import com.miralio.chart.renderer.BidAskRenderer
import com.miralio.chart.renderer.CandleHighlightRenderer
import com.miralio.chart.renderer.DataBarRenderer
import com.miralio.chart.renderer.DataCandleRenderer
import com.miralio.chart.renderer.DataLineRenderer
import com.miralio.chart.renderer.HMRRenderer
import com.miralio.chart.renderer.LevelRenderer
import com.miralio.chart.renderer.OrderLineRenderer
import com.miralio.chart.renderer.OrderRenderer
import com.miralio.chart.renderer.PendingRenderer
import com.miralio.chart.renderer.PointRenderer
import com.miralio.chart.renderer.PriceAlertsRenderer
import com.miralio.chart.renderer.ProfitLossRenderer
import com.miralio.chart.renderer.SimpleRenderer
import com.miralio.chart.withAlpha
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.messages.MessagesOverlay
import com.miralio.core.utils.DateUtils
import com.miralio.core.utils.findRootFragment
import com.miralio.core.utils.getColorByAttr
import com.miralio.core.utils.getDrawable
import com.miralio.core.utils.Binding
import com.miralio.core.utils.isPortraitOrientation as isPortrait
import com.miralio.core.utils.resolveColorAttribute
import com.miralio.core.utils.toMoneyFormat
import com.miralio.core.utils.toPriceFormat
import com.miralio.core.utils.toProfitFormat
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.FragmentChartBinding
import com.miralio.features.signals.api.TradingAnalyticsFormatter
import com.miralio.signals.presentation.getShortTimeFrame
import com.miralio.features.terminal.impl.analytics.Chart
import com.miralio.features.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.api.domain.model.ChartType
import com.miralio.features.terminal.api.domain.model.Period
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.terminal.connection.utils.toPriceFormat as toInstrumentPriceFormat
import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.features.terminal.impl.domain.models.PriceLevelState
import com.miralio.features.terminal.impl.domain.models.TpslProfitState
import com.miralio.features.terminal.impl.presentation.chart.base.presenters.ChartPresenter
import com.miralio.features.terminal.impl.presentation.chart.base.views.ChartViewModel
import com.miralio.features.terminal.impl.presentation.chart.base.views.renderers.IndicatorRendererBuilder
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import com.miralio.features.terminal.api.domain.model.LayoutMode
import com.miralio.terminal.presentation.trade.message.showDeleteConfirmation as showDeleteConfirmationDialog
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditParams
import com.miralio.terminal.utils.performLongPressHaptic
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The presenter drives this view through the ChartViewModel callbacks. Every lateinit renderer is
 * assigned in onViewCreated before presenter.setView, so view calls that arrive after registration
 * find them initialised.
 */
@Suppress("TooManyFunctions")
internal class ChartFragment : DaggerViewBindingFragment<FragmentChartBinding>(
    Binding.inflater()
), ChartViewModel {

    /**
     * Receives every gesture the renderers and chart listeners report, and is destroyed together
     * with the view.
     */
    @Inject
    lateinit var presenter: ChartPresenter

    @Inject
    lateinit var config: TerminalConfig

    /**
     * Picks the top content padding (30 dp for OLD_TERMINAL, otherwise 15 dp) and decides whether
     * showOrderDetails opens a dialog at all, which only happens for POPUP_TERMINAL.
     */
    @Inject
    lateinit var layoutMode: LayoutMode

    @Inject
    lateinit var router: TerminalRouter

    @Inject
    lateinit var messagesOverlay: MessagesOverlay

    @Inject
    lateinit var formatter: InstrumentFormatter

    @Inject
    lateinit var tradingAnalyticsFormatter: TradingAnalyticsFormatter

    /**
     * These getters read through binding on every access, so they are usable only while the view
     * exists.
     */
    private val chart: CandleChart
        get() = binding.chart
    private val emptyView: TextView
        get() = binding.emptyView
    private val analyticsDirectionView: TextView
        get() = binding.analyticsDirectionView

    /**
     * Recomputed on each read; it gates order and pending selection, which are enabled only in
     * portrait.
     */
    private val isPortraitOrientation: Boolean
        get() = isPortrait()

    private lateinit var candleDataRenderer: DataCandleRenderer
    private lateinit var barDataRenderer: DataBarRenderer
    private lateinit var lineDataRenderer: DataLineRenderer

    /**
     * Lazy because the colour is resolved from the view; its first use is in onViewCreated, after
     * the view exists.
     */
    private val hmrRenderer: HMRRenderer by lazy {
        HMRRenderer(requireView().getColorByAttr(UikitR.attr.color_error_ultralight))
    }
    private lateinit var bidAskRenderer: BidAskRenderer
    /**
     * Both lines are shared with bidAskRenderer and are rewritten in place by updateBidAsk. Their
     * value stays null until the first quote, and showQuotes relies on that to decide whether to
     * animate.
     */
    private val bidLine = Line()
    private val askLine = Line()
    /**
     * Holds the current bid-to-ask span and is refreshed on every quote update, including each
     * animation frame.
     */
    private val priceRange = com.miralio.chart.data.Period()

    /**
     * Built over the chart's candle data set and shared by the order, profit/loss and pending
     * renderers, so setOrders, setPending and setSelected update all three.
     */
    private lateinit var orderDataSet: OrderDataSet

    private lateinit var pendingRenderer: PendingRenderer
    private lateinit var pendingPriceRenderer: LevelRenderer
    private lateinit var pendingPriceState: PriceState
    /**
     * Shared by pendingPriceRenderer and pendingPriceState: the state writes the price, and the
     * renderer draws and drags it.
     */
    private val pendingPriceLine = PriceLine()

    private lateinit var analyticsPointRenderer: PointRenderer
    private lateinit var analyticsRenderer: AnalyticsRenderer

    private lateinit var takeProfitRenderer: LevelRenderer
    private lateinit var stopLossRenderer: LevelRenderer
    private lateinit var priceAlertPriceRenderer: LevelRenderer

    private lateinit var takeProfitState: PriceState
    private lateinit var stopLossState: PriceState
    /**
     * Filled by the OrderDataSet selection callback and drawn by the OrderLineRenderer created in
     * onViewCreated.
     */
    private val orderLine = OrderLine()

    /**
     * Written only by setPriceAlertPrice. It has no PriceState, so its renderer never switches to
     * the error colours.
     */
    private val priceAlertLine = PriceLine()

    private lateinit var priceAlertsRenderer: PriceAlertsRenderer

    private val candleHighlightRenderer = CandleHighlightRenderer()

    private lateinit var addTakeProfitRenderer: BadgeRenderer
    private lateinit var addStopLossRenderer: BadgeRenderer

    private lateinit var profitLossRenderer: ProfitLossRenderer
    /**
     * Remembers the indicator renderers added to the chart so that hideIndicators can remove them
     * again.
     */
    private val indicatorRenderers = ArrayList<SimpleRenderer>()

    /**
     * Defaults to a plain float price format until setInstrument swaps in the instrument's
     * precision. Labels written before that keep the default text until they are set again.
     */
    private var priceFormatter: (Number) -> String = { it.toFloat().toPriceFormat() }

    /**
     * Handed to analyticsRenderer by reference; showAnalytics lowers one paint's alpha to show the
     * analytics opinion.
     */
    private val supportPaint = Paint()
    private val resistancePaint = Paint()

    /**
     * Colours are lazy because resolving a theme attribute needs a context, so they must not be
     * read before the fragment is attached.
     */
    private val textPrimaryColor by lazy {
        UikitR.attr.color_text_primary.resolveColorAttribute(requireContext())
    }
    private val textSecondaryColor by lazy {
        UikitR.attr.color_text_secondary.resolveColorAttribute(requireContext())
    }
    private val backgroundDefaultColor by lazy {
        UikitR.attr.color_background_default.resolveColorAttribute(requireContext())
    }
    private val infoColor by lazy {
        UikitR.attr.color_info_main.resolveColorAttribute(requireContext())
    }
    private val errorColor by lazy {
        UikitR.attr.color_error_main.resolveColorAttribute(requireContext())
    }
    private val miralioMainColor by lazy {
        UikitR.attr.color_miralio_main.resolveColorAttribute(requireContext())
    }
    private val miralioContrastColor by lazy {
        UikitR.attr.color_miralio_contrast.resolveColorAttribute(requireContext())
    }
    private val backgroundPaperColor by lazy {
        UikitR.attr.color_background_paper.resolveColorAttribute(requireContext())
    }
    /**
     * Bid and ask reuse the error and info theme colours, the same attributes that errorColor and
     * infoColor resolve.
     */
    private val bidColor by lazy {
        UikitR.attr.color_error_main.resolveColorAttribute(requireContext())
    }
    private val askColor by lazy {
        UikitR.attr.color_info_main.resolveColorAttribute(requireContext())
    }
    private val buyColor by lazy {
        UikitR.attr.color_buy_main.resolveColorAttribute(requireContext())
    }
    private val sellColor by lazy {
        UikitR.attr.color_sell_main.resolveColorAttribute(requireContext())
    }
    private val successColor by lazy {
        UikitR.attr.color_success_main.resolveColorAttribute(requireContext())
    }
    private val dividerColor by lazy {
        UikitR.attr.color_other_divider_default.resolveColorAttribute(requireContext())
    }
    private val brandedContentColor by lazy {
        UikitR.attr.color_miralio_branded_content.resolveColorAttribute(requireContext())
    }

    private val smallTextSize by lazy { Utils.convertToPx(12f, context) }
    private val spacing4 by lazy { Utils.convertToPx(4f, context).toFloat() }
    private val spacing2 by lazy { Utils.convertToPx(2f, context).toFloat() }
    /**
     * Dashes and gaps are each 2 dp long. The same effect is shared by the level lines, the
     * bid/ask lines and the candle highlight line.
     */
    private val dashEffect by lazy {
        DashPathEffect(floatArrayOf(Utils.convertToPxf(2f, context), Utils.convertToPxf(2f, context)), 0f)
    }
    private val layoutOffset by lazy {
        (if (layoutMode == LayoutMode.OLD_TERMINAL) Utils.convertToPx(30f, context) else Utils.convertToPx(15f, context)).toFloat()
    }
    /**
     * Base bottom padding of 40 dp; showIndicators raises it to 60 dp by adding indicatorHeight.
     */
    private val paddingBottom by lazy { Utils.convertToPx(40f, context).toFloat() }
    private val yAxisOffset by lazy { Utils.convertToPx(20f, context) }
    private val indicatorHeight by lazy { Utils.convertToPx(20f, context).toFloat() }
    /**
     * The scroll button's bottom margin is 50 dp without indicators and 70 dp with them.
     */
    private val scrollButtonBaseMargin by lazy { Utils.convertToPx(50f, context).toFloat() }
    private val pointRadius by lazy { Utils.convertToPx(4f, context) }
    private val pointCaptionSize by lazy { Utils.convertToPx(10f, context).toFloat() }
    private val pointCaptionPadding by lazy { Utils.convertToPx(2f, context).toFloat() }
    private val lineWidth by lazy { Utils.convertToPx(1f, context).toFloat() }
    /**
     * Space kept empty to the right of the last candle while showChartOffset(true) is in effect.
     */
    private val rightOffset by lazy { Utils.convertToPx(100f, context) }
    /**
     * mutate() gives each drawable its own state, so tinting it here does not change other users
     * of the same resource.
     */
    private val trashIcon by lazy { getDrawable(UikitR.drawable.uikit_icon_trash).mutate() }
    private val closeIcon by lazy { getDrawable(UikitR.drawable.uikit_icon_x).mutate() }
    private val arrowsIcon by lazy { getDrawable(R.drawable.ic_arrows).mutate() }
    private val plusIcon by lazy { getDrawable(UikitR.drawable.uikit_icon_plus).mutate() }
    private val alarmIcon by lazy { getDrawable(UikitR.drawable.uikit_icon_alarm).mutate() }

    /**
     * Set by setTimePeriod and read by formatAxisLabel, which treats null as zero minutes.
     */
    private var period: Period? = null
    /**
     * At most one quote animation runs at a time. It is cancelled on a new quote, on clear and in
     * onDestroyView.
     */
    private var priceAnimator: ValueAnimator? = null
    /**
     * Symbol of the quote last applied without animation. A later quote animates only if it
     * carries this same symbol.
     */
    private var lastSymbol: String? = null

    /**
     * All three formats use the default locale and the JVM default time zone, so axis labels
     * follow the device clock.
     */
    private var timeFormat: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    private var dateTimeFormat: SimpleDateFormat = SimpleDateFormat("dd/MM, HH:mm", Locale.getDefault())
    private var dateFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().isHapticFeedbackEnabled = true

        chart.xAxisRenderer.drawGridLine = false
        // The day bounds are captured once and kept by the formatter closure, so "today" means the
        // day on which the view was created.
        val beginOfDay = DateUtils.getBeginOfDay(System.currentTimeMillis(), TimeZone.getDefault())
        val endOfDay = DateUtils.getEndOfDay(System.currentTimeMillis(), TimeZone.getDefault())
        chart.xAxisRenderer.valueFormatter = { timestamp ->
            formatAxisLabel(beginOfDay, endOfDay, timestamp)
        }
        chart.xAxisRenderer.labelColor = textSecondaryColor

        chart.yAxisRenderer.extraOffset = yAxisOffset
        chart.yAxisRenderer.drawGridLine = true
        chart.yAxisRenderer.labelColor = textSecondaryColor
        chart.yAxisRenderer.gridPaint = Paint().apply {
            color = textSecondaryColor
            strokeWidth = 1f
            style = Paint.Style.STROKE
        }
        // Placeholder formatter; setInstrument replaces it with the instrument-aware one.
        chart.yAxisRenderer.valueFormatter = { it.toPriceFormat() }

        chart.setContentPaddingTop(layoutOffset)
        chart.setContentPaddingBottom(paddingBottom)

        // Runs when the selected order changes. For a selected open order it places orderLine at
        // an x clamped into the loaded candles: an order timed before the first candle is drawn at
        // minX, one after the last at maxX. When the position is unknown or inside, the order's
        // own x is used. A null or pending selection clears the line.
        orderDataSet = OrderDataSet(chart.candleDataSet) { order ->
            if (order != null && !order.isPending) {
                orderLine.set(
                    when (chart.candleDataSet.getPosition(order.time)) {
                        null -> order.x
                        CandleDataSet.Position.Left -> chart.candleDataSet.minX
                        CandleDataSet.Position.Right -> chart.candleDataSet.maxX
                        CandleDataSet.Position.Inside -> order.x
                    },
                    order.value,
                    priceFormatter(order.value),
                    closeIcon
                )
            } else {
                orderLine.clear()
            }
        }

        // One converter is shared by all renderers that need dp/sp to pixel conversion.
        val pxConverter = PixelConverter(requireContext())
        val orderLineRenderer = OrderLineRenderer(
            requireContext(),
            pxConverter,
            orderLine,
            dpToPxf(5),
            dashEffect,
            lineWidth,
            miralioMainColor,
            spToPxf(12),
            miralioContrastColor,
            dpToPxf(12),
            miralioMainColor,
            dpToPx(10),
            miralioContrastColor,
            presenter::closeOrderClick
        )
        // Drawing and tap handling are registered separately; without the listener, the close
        // badge drawn on orderLine would not receive taps.
        chart.addForegroundRenderer(orderLineRenderer)
        chart.addSingleTapUpListener(orderLineRenderer)

        // Draws the symbol's price alerts, which setPriceAlerts assigns. A tap passes the hit
        // alert tickets to the presenter.
        priceAlertsRenderer = PriceAlertsRenderer(
            requireContext(),
            pxConverter,
            dpToPxf(5),
            dashEffect,
            lineWidth,
            dividerColor,
            miralioMainColor,
            spToPxf(12),
            textPrimaryColor,
            miralioContrastColor,
            dpToPxf(12),
            backgroundDefaultColor,
            miralioMainColor,
            alarmIcon,
            dpToPx(12),
            textPrimaryColor,
            miralioContrastColor
        ) { tickets ->
            presenter.clickPriceAlerts(tickets)
        }
        chart.addForegroundRenderer(priceAlertsRenderer)
        chart.addSingleTapUpListener(priceAlertsRenderer)

        val orderRenderer = OrderRenderer(
            requireContext(),
            orderDataSet,
            spacing2,
            spacing4,
            sellColor,
            buyColor,
            backgroundPaperColor,
            miralioMainColor,
            presenter::clickOrders
        )
        // Order selection is enabled only in portrait; the landscape case is also cleared in the
        // presenter at the end of setup.
        orderRenderer.selectionEnabled = isPortraitOrientation
        chart.addForegroundRenderer(orderRenderer)

        // The profit/loss label background is the default background at 90% opacity.
        profitLossRenderer = ProfitLossRenderer(
            orderDataSet,
            successColor,
            bidColor,
            backgroundPaperColor,
            backgroundDefaultColor.withAlpha(0.9f),
            requireContext().spToPxf(12),
            dpToPxf(4),
            dpToPxf(2),
            dpToPxf(7)
        )
        profitLossRenderer.setProfitTextFormatter { it.toMoneyFormat() }
        chart.addForegroundRenderer(profitLossRenderer)

        // The add-TP badge; showAddTakeProfit decides when it is visible and on which side it
        // sits.
        addTakeProfitRenderer = BadgeRenderer(
            pxConverter,
            "TP",
            plusIcon,
            spToPxf(12),
            miralioContrastColor,
            miralioMainColor,
            dpToPxf(12)
        ) { presenter.addTakeProfit() }
        chart.addForegroundRenderer(addTakeProfitRenderer)
        chart.addSingleTapUpListener(addTakeProfitRenderer)

        addStopLossRenderer = BadgeRenderer(
            pxConverter,
            "SL",
            plusIcon,
            spToPxf(12),
            miralioContrastColor,
            miralioMainColor,
            dpToPxf(12)
        ) { presenter.addStopLoss() }
        chart.addForegroundRenderer(addStopLossRenderer)
        chart.addSingleTapUpListener(addStopLossRenderer)

        // The renderer and its state share one line
        val takeProfitLine = PriceLine()
        val stopLossLine = PriceLine()

        // A long press starts a drag with haptic feedback, and each move reports the new price to
        // presenter.setStopLoss. The trash badge removes the stop loss and then opens order
        // details.
        stopLossRenderer = LevelRenderer(
            pxConverter,
            dashEffect,
            lineWidth,
            miralioMainColor,
            spToPxf(12),
            miralioContrastColor,
            dpToPxf(12),
            dpToPxf(16),
            miralioMainColor,
            arrowsIcon,
            null,
            trashIcon,
            stopLossLine,
            onMoveStart = { requireView().performLongPressHaptic() },
            onMove = { presenter.setStopLoss(it) },
            rightBadgeClick = {
                presenter.setStopLoss(null)
                presenter.showOrderDetails()
            }
        )
        // The state object writes to the same stopLossLine that the renderer draws, so
        // setStopLossLevel moves the drawn line.
        stopLossState = PriceState(stopLossRenderer, stopLossLine)
        chart.addForegroundRenderer(stopLossRenderer)
        // The long-motion listener is what makes the level draggable; the tap listener serves the
        // trash badge.
        chart.addLongMotionListener(stopLossRenderer)
        chart.addSingleTapUpListener(stopLossRenderer)

        takeProfitRenderer = LevelRenderer(
            pxConverter,
            dashEffect,
            lineWidth,
            miralioMainColor,
            spToPxf(12),
            miralioContrastColor,
            dpToPxf(12),
            dpToPxf(16),
            miralioMainColor,
            arrowsIcon,
            null,
            trashIcon,
            takeProfitLine,
            onMoveStart = { requireView().performLongPressHaptic() },
            onMove = { presenter.setTakeProfit(it) },
            rightBadgeClick = {
                presenter.setTakeProfit(null)
                presenter.showOrderDetails()
            }
        )
        takeProfitState = PriceState(takeProfitRenderer, takeProfitLine)
        chart.addForegroundRenderer(takeProfitRenderer)
        chart.addLongMotionListener(takeProfitRenderer)
        chart.addSingleTapUpListener(takeProfitRenderer)

        // Same arrangement as the TP/SL levels. Dragging reports the pending order's price, and
        // the trash badge deletes the pending order.
        pendingPriceRenderer = LevelRenderer(
            pxConverter,
            dashEffect,
            lineWidth,
            miralioMainColor,
            spToPxf(12),
            miralioContrastColor,
            dpToPxf(12),
            dpToPxf(16),
            miralioMainColor,
            arrowsIcon,
            null,
            trashIcon,
            pendingPriceLine,
            onMoveStart = { requireView().performLongPressHaptic() },
            onMove = { presenter.setPrice(it) },
            rightBadgeClick = { presenter.deletePending() }
        )
        pendingPriceState = PriceState(pendingPriceRenderer, pendingPriceLine)
        chart.addForegroundRenderer(pendingPriceRenderer)
        chart.addLongMotionListener(pendingPriceRenderer)
        chart.addSingleTapUpListener(pendingPriceRenderer)

        // The alert level shows an alarm icon and no right badge, so no rightBadgeClick is passed
        // and it cannot be deleted from the chart.
        priceAlertPriceRenderer = LevelRenderer(
            pxConverter,
            dashEffect,
            lineWidth,
            miralioMainColor,
            spToPxf(12),
            miralioContrastColor,
            dpToPxf(12),
            dpToPxf(16),
            miralioMainColor,
            arrowsIcon,
            alarmIcon,
            null,
            priceAlertLine,
            onMoveStart = { requireView().performLongPressHaptic() },
            onMove = { presenter.setPriceAlertPrice(it) }
        )
        chart.addForegroundRenderer(priceAlertPriceRenderer)
        chart.addLongMotionListener(priceAlertPriceRenderer)
        chart.addSingleTapUpListener(priceAlertPriceRenderer)

        chart.addSingleTapUpListener(orderRenderer)

        // All three data renderers are built once; setChartType only swaps which one the chart
        // uses.
        candleDataRenderer = DataCandleRenderer().apply {
            // Rising candles are drawn as 1 dp outlines, and falling ones are filled (Paint's
            // default style) in the primary text colour.
            increasingPaint = Paint().apply {
                color = brandedContentColor
                style = Paint.Style.STROKE
                strokeWidth = Utils.convertToPx(1f, context).toFloat()
            }
            decreasingPaint = Paint().apply {
                color = textPrimaryColor
            }
        }
        // Both bar directions share one colour, so bars do not show whether the price rose or
        // fell.
        barDataRenderer = DataBarRenderer().apply {
            decreasingColor = brandedContentColor
            increasingColor = brandedContentColor
            barWidth = Utils.convertToPx(1.5f, context).toFloat()
        }
        lineDataRenderer = DataLineRenderer().apply {
            lineColor = brandedContentColor
            lineWidth = Utils.convertToPx(2f, context).toFloat()
            drawCurve = false
        }

        chart.viewPortScale = 50f
        // Edge events hand the presenter the timestamp of the first or last loaded candle. Nothing
        // is sent when the data set is empty, because then there is no candle.
        chart.setChartStateListener(object : ChartStateListener {
            override fun onReachLeftSide() {
                chart.candleDataSet.firstCandle?.let { candle ->
                    presenter.reachLeftBound(candle.timestamp)
                }
            }

            override fun onReachRightSide() {
                // While the right offset is active, reaching the right side does not notify the
                // presenter.
                if (chart.rightOffset > 0) return
                chart.candleDataSet.lastCandle?.let { candle ->
                    presenter.reachRightBound(candle.timestamp)
                }
            }

            override fun onScroll() {
                updateScrollButton()
            }

            override fun onSelectCandle(candle: Candle?) {
                presenter.selectCandle(candle)
            }
        })

        // Two hourglass copies are mutated separately so that each can hold its own tint, info or
        // error. The renderer draws in the background, and taps on pending markers go to
        // presenter.clickOrders.
        pendingRenderer = PendingRenderer(
            requireContext(),
            orderDataSet,
            getDrawable(R.drawable.ic_hourglass).mutate().apply { setTint(infoColor) },
            getDrawable(R.drawable.ic_hourglass).mutate().apply { setTint(errorColor) },
            dpToPx(10),
            dpToPxf(72)
        ) {
            presenter.clickOrders(it)
        }.apply { selectionEnabled = isPortraitOrientation }
        chart.addSingleTapUpListener(pendingRenderer)
        chart.addBackgroundRenderer(pendingRenderer)

        // Draws the shared bidLine and askLine as dashed lines with right-anchored labels, using
        // the ask and bid colours.
        bidAskRenderer = BidAskRenderer(chart).apply {
            setAskColor(this@ChartFragment.askColor)
            setBidColor(this@ChartFragment.bidColor)
            setAskLine(this@ChartFragment.askLine)
            setBidLine(this@ChartFragment.bidLine)
            setLinePaint(Paint().apply {
                style = Paint.Style.STROKE
                pathEffect = dashEffect
                isAntiAlias = true
                strokeWidth = this@ChartFragment.lineWidth
            })
            setTextPaint(Paint().apply {
                color = backgroundPaperColor
                textSize = smallTextSize.toFloat()
                isAntiAlias = true
            })
            setTextPadding(Utils.convertToPx(10f, chart.context).toFloat())
        }
        chart.addBackgroundRenderer(bidAskRenderer)

        binding.scrollButton.setOnClickListener { presenter.clickScrollButton() }

        // Configures the fragment's own support and resistance paints (support in the bid colour,
        // resistance in success) and hands those same objects to the renderer. showAnalytics later
        // changes their alpha and passes them in again.
        analyticsRenderer = AnalyticsRenderer(requireContext()).apply {
            this@ChartFragment.resistancePaint.color = successColor
            this@ChartFragment.resistancePaint.strokeWidth = this@ChartFragment.lineWidth
            this@ChartFragment.supportPaint.color = bidColor
            this@ChartFragment.supportPaint.strokeWidth = this@ChartFragment.lineWidth
            setResistancePaint(this@ChartFragment.resistancePaint)
            setSupportPaint(this@ChartFragment.supportPaint)
            pivotPaint = Paint().apply {
                color = textSecondaryColor
                strokeWidth = Utils.convertToPx(1f, context).toFloat()
            }
            textPaint = Paint().apply {
                textSize = Utils.convertToPx(10f, context).toFloat()
                isAntiAlias = true
            }
        }
        // Background renderers are added in this order: HMR ranges, then the analytics levels.
        chart.addBackgroundRenderer(hmrRenderer)
        chart.addBackgroundRenderer(analyticsRenderer)

        // Marks an analytics point against the candle data set with a bold caption; showAnalytics
        // sets the point and its fill paint.
        analyticsPointRenderer = PointRenderer(chart.candleDataSet).apply {
            setPointRadius(this@ChartFragment.pointRadius.toFloat())
            setPointCaptionPaint(Paint().apply {
                color = backgroundPaperColor
                textSize = pointCaptionSize
                isAntiAlias = true
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            })
            setPointCaptionPadding(this@ChartFragment.pointCaptionPadding)
            setRoundRadius(this@ChartFragment.pointCaptionPadding)
        }
        chart.addForegroundRenderer(analyticsPointRenderer)

        // The highlighted candle gets a dashed vertical line and a filled circle with a 4 dp
        // radius.
        candleHighlightRenderer.linePaint = Paint().apply {
            color = textPrimaryColor
            pathEffect = dashEffect
            style = Paint.Style.STROKE
            strokeWidth = lineWidth
            isAntiAlias = true
        }
        candleHighlightRenderer.setCirclePaint(
            Paint().apply {
                color = textPrimaryColor
                style = Paint.Style.FILL
                strokeWidth = Utils.convertToPx(2f, context).toFloat()
                isAntiAlias = true
            },
            Utils.convertToPx(4f, context),
            textPrimaryColor,
            backgroundPaperColor
        )
        chart.addForegroundRenderer(candleHighlightRenderer)

        // Must stay after every renderer assignment, because the presenter's view callbacks use
        // the lateinit renderers.
        presenter.setView(this)

        // In landscape, selection is disabled on the renderers, so any selection carried over is
        // cleared.
        if (!isPortraitOrientation) {
            presenter.clearOrderSelection()
        }
    }

    private fun addIndicatorRenderer(renderer: SimpleRenderer) {
        indicatorRenderers += renderer
        chart.addDataRenderer(renderer)
    }

    /**
     * With label "TP" and currency "USD", this yields "TP", the profit passed through
     * toProfitFormat, then "USD", separated by spaces.
     */
    private fun formatLevelLabel(state: TpslProfitState, label: String): String {
        return "$label ${state.profit.toProfitFormat()} ${state.currency}"
    }

    /**
     * The presenter is destroyed and the animator cancelled before super tears the view down,
     * while the binding is still valid.
     */
    override fun onDestroyView() {
        presenter.destroy()
        priceAnimator?.cancel()
        super.onDestroyView()
    }

    override fun showLoading() {
        emptyView.gone()
    }

    override fun hideLoading() {
    }

    override fun addCandlesLeft(candles: List<Candle>) {
        chart.addCandlesAtTheStart(candles)
    }

    override fun addCandlesRight(candles: List<Candle>) {
        chart.addCandlesAtTheEnd(candles)
    }

    /**
     * After replacing the data, the empty view is shown exactly when the data set holds no
     * candles.
     */
    override fun setCandles(candles: List<Candle>) {
        chart.setCandles(candles)
        emptyView.setVisible(chart.candleDataSet.isEmpty)
    }

    override fun setLastCandle(candle: Candle) {
        chart.setLastCandle(candle)
    }

    override fun scrollChartTo(ts: Long) {
        chart.scrollToTime(ts)
    }

    override fun scrollChartToEnd() {
        chart.resetScroll()
    }

    /**
     * Nulling the bid and ask lines means the next quote is applied directly instead of being
     * animated from stale values.
     */
    override fun clear() {
        chart.setCandles(emptyList())
        priceAnimator?.cancel()
        bidLine.clear()
        askLine.clear()
    }

    /**
     * Both the axis labels and priceFormatter switch to the instrument's precision. Lines labelled
     * earlier keep their old text until they are set again.
     */
    override fun setInstrument(instrument: Instrument) {
        chart.yAxisRenderer.valueFormatter = { it.toInstrumentPriceFormat(instrument) }
        priceFormatter = { price -> price.toFloat().toInstrumentPriceFormat(instrument) }
    }

    /**
     * When both previous prices exist and the symbol is unchanged, the lines are interpolated with
     * ValueAnimator's default duration. For example, a bid moving from 1.1000 to 1.1010 is drawn
     * at 1.1005 when the animated fraction is 0.5. Otherwise the new prices are applied at once
     * and the symbol is remembered.
     */
    override fun showQuotes(quote: Quote) {
        val bid = quote.bid
        val ask = quote.ask
        val lastBid = bidLine.value
        val lastAsk = askLine.value
        if (lastBid != null && lastAsk != null && quote.symbol == lastSymbol) {
            // The previous animation is cancelled so that two animators never write the lines in
            // turn.
            priceAnimator?.cancel()
            priceAnimator = ValueAnimator
                .ofFloat(0f, 1f).also {
                    it.addUpdateListener { animator ->
                        updateBidAsk(
                            lastBid + (bid - lastBid) * animator.animatedFraction,
                            lastAsk + (ask - lastAsk) * animator.animatedFraction
                        )
                    }
                }
            priceAnimator?.start()
        } else {
            priceAnimator?.cancel()
            lastSymbol = quote.symbol
            updateBidAsk(bid, ask)
        }
    }

    /**
     * Prices are narrowed to Float for drawing, but the labels are formatted from the full Double
     * values.
     */
    private fun updateBidAsk(bid: Double, ask: Double) {
        bidLine.set(bid.toFloat(), Line.ANCHOR_RIGHT, priceFormatter(bid))
        askLine.set(ask.toFloat(), Line.ANCHOR_RIGHT, priceFormatter(ask))
        priceRange.set(bid.toFloat(), ask.toFloat())
    }

    /**
     * An unlisted chart type keeps the current data renderer; the chart is still invalidated.
     */
    override fun setChartType(type: ChartType) {
        when (type) {
            ChartType.CANDLE -> chart.dataRenderer = candleDataRenderer
            ChartType.LINE -> chart.dataRenderer = lineDataRenderer
            ChartType.BAR -> chart.dataRenderer = barDataRenderer
            else -> Unit
        }
        chart.invalidate()
    }

    override fun highlightCandle(candle: Candle?) {
        candleHighlightRenderer.highlight(candle)
    }

    override fun setTakeProfitBounds(from: Double?, to: Double?) {
    }

    override fun setStopLossBounds(from: Double?, to: Double?) {
    }

    /**
     * A null state yields an empty label, and PriceState then clears the line.
     */
    override fun setStopLossLevel(state: TpslProfitState?) {
        stopLossState.setState(state?.level, state?.let { formatLevelLabel(it, label = "SL") } ?: "")
    }

    override fun setTakeProfitLevel(state: TpslProfitState?) {
        takeProfitState.setState(state?.level, state?.let { formatLevelLabel(it, label = "TP") } ?: "")
    }

    override fun setPendingLevel(state: PriceLevelState?) {
        pendingPriceState.setState(state)
    }

    /**
     * A non-null price draws the alert line with the localized label and the formatted price; null
     * removes it.
     */
    override fun setPriceAlertPrice(price: Double?) {
        if (price != null) {
            priceAlertLine.set(price.toFloat(), getString(R.string.chart_view_label_price_alert), priceFormatter(price))
        } else {
            priceAlertLine.clear()
        }
    }

    override fun setPriceAlerts(list: List<PriceAlert>) {
        priceAlertsRenderer.alerts = list
    }

    /**
     * All four draggable levels are enabled or disabled together.
     */
    override fun setEditEnabled(enabled: Boolean) {
        pendingPriceRenderer.setEditEnabled(enabled)
        stopLossRenderer.setEditEnabled(enabled)
        takeProfitRenderer.setEditEnabled(enabled)
        priceAlertPriceRenderer.setEditEnabled(enabled)
    }

    override fun setProfitVisibility(visible: Boolean) {
        profitLossRenderer.setVisible(visible)
    }

    override fun scaleToPendingOrders(enabled: Boolean) {
        pendingRenderer.scaleEnabled = enabled
    }

    /**
     * Only the popup terminal shows the order dialog, and it is hosted by the root fragment's
     * child manager. Without a root fragment the call returns silently.
     */
    override fun showOrderDetails(order: com.miralio.terminal.connection.model.Order, params: OrderEditParams?) {
        if (layoutMode != LayoutMode.POPUP_TERMINAL) return
        router.showOrderDialog(findRootFragment()?.childFragmentManager ?: return, order, params, true)
    }

    /**
     * The inline return leaves the whole method when no root fragment is found. Exceptions thrown
     * by the router are logged instead of propagated.
     */
    override fun closeOrderDetails(regular: Boolean?) {
        runCatching {
            router.closeOrderDialog(findRootFragment()?.childFragmentManager ?: return, regular)
        }.onFailure { error ->
            logger.error(error)
        }
    }

    override fun setSelectedOrder(order: Order?) {
        orderDataSet.setSelected(order)
    }

    override fun showPendingOrders(orders: List<Order>) {
        orderDataSet.setPending(orders)
    }

    override fun showOpenOrders(orders: List<Order>) {
        orderDataSet.setOrders(orders)
    }

    override fun showPriceAlertDetails(id: String) {
        router.toPriceAlertDetails(parentFragmentManager, id)
    }

    override fun showPriceAlerts(symbol: String) {
        router.toPriceAlerts(parentFragmentManager, symbol)
    }

    override fun showOpenOrdersDialog(symbol: String, regular: Boolean) {
        router.showOpenOrders(childFragmentManager, symbol, regular)
    }

    /**
     * Returns false when there is no root fragment to look in.
     */
    override fun isOrderDetailsShown(regular: Boolean): Boolean {
        return router.isOrderDetailsShown(findRootFragment()?.childFragmentManager ?: return false, regular)
    }

    /**
     * Clears the x-axis renderer because formatAxisLabel chooses its format from the period stored
     * here.
     */
    override fun setTimePeriod(period: Period) {
        this.period = period
        chart.xAxisRenderer.clear()
    }

    override fun showHMR(ranges: List<Range<Long>>?) {
        hmrRenderer.setItems(ranges)
    }

    /**
     * Null removes the levels, the direction text and the point. Otherwise both level paints are
     * reset to full alpha, and then a positive opinion dims support to 125 while a negative one
     * dims resistance. A zero or null opinion leaves both at 255.
     */
    override fun showAnalytics(analytics: TradingAnalytics?) {
        if (analytics == null) {
            analyticsRenderer.analytics = null
            analyticsDirectionView.text = null
            analyticsPointRenderer.point = null
        } else {
            supportPaint.alpha = 255
            resistancePaint.alpha = 255
            tradingAnalyticsFormatter.getOpinion(analytics)?.let { opinion ->
                when {
                    opinion > 0 -> {
                        supportPaint.alpha = 125
                        resistancePaint.alpha = 255
                    }

                    opinion < 0 -> {
                        supportPaint.alpha = 255
                        resistancePaint.alpha = 125
                    }
                }
            }
            analyticsRenderer.setSupportPaint(supportPaint)
            analyticsRenderer.setResistancePaint(resistancePaint)

            analyticsDirectionView.text = tradingAnalyticsFormatter.getDirection(analytics)
            analyticsDirectionView.setTextColor(tradingAnalyticsFormatter.getDirectionColor(analytics, requireContext()))

            // The first two levels on each side carry a bare formatted price. The third level on
            // each side and the pivot use string resources that wrap the price in a label.
            analyticsRenderer.analytics = Analytics(
                analytics.levels.resistance1.toFloat(),
                priceFormatter(analytics.levels.resistance1),
                analytics.levels.resistance2.toFloat(),
                priceFormatter(analytics.levels.resistance2),
                analytics.levels.resistance3.toFloat(),
                getString(
                    R.string.terminal_analytics_view_label_resistance,
                    priceFormatter(analytics.levels.resistance3)
                ),
                analytics.levels.support1.toFloat(),
                priceFormatter(analytics.levels.support1),
                analytics.levels.support2.toFloat(),
                priceFormatter(analytics.levels.support2),
                analytics.levels.support3.toFloat(),
                getString(
                    R.string.terminal_analytics_view_label_support,
                    priceFormatter(analytics.levels.support3)
                ),
                analytics.levels.pivot.toFloat(),
                getString(
                    R.string.terminal_analytics_view_label_pivot,
                    priceFormatter(analytics.levels.pivot)
                )
            )
            // The analytics timestamp is multiplied by 1000 to reach the millisecond scale that
            // the x-axis date formats expect.
            analyticsPointRenderer.point = Point(
                analytics.timestamp * 1000,
                "${analytics.getShortTimeFrame()} ${tradingAnalyticsFormatter.getDirection(analytics)}"
            )

            // The point fill is the direction colour at alpha 70 out of 255, so candles stay
            // visible beneath it.
            analyticsPointRenderer.setPointPaint(Paint().apply {
                color = ColorUtils.setAlphaComponent(tradingAnalyticsFormatter.getDirectionColor(analytics, requireContext()), 70)
                isAntiAlias = true
            })
        }
    }

    /**
     * Starts from the reset state of hideIndicators. The extra 20 dp of padding and margin is
     * added once, whatever the number of indicators. An indicator for which the builder returns
     * null is skipped.
     */
    override fun showIndicators(indicators: List<Indicator>) {
        hideIndicators()
        if (indicators.isNotEmpty()) {
            chart.setContentPaddingBottom(paddingBottom + indicatorHeight)
            setScrollButtonBottomMargin((scrollButtonBaseMargin + indicatorHeight).toInt())
        }
        indicators.forEach {
            IndicatorRendererBuilder.createRenderer(it, requireContext())?.let { renderer ->
                addIndicatorRenderer(renderer)
            }
        }
    }

    /**
     * Restores the 40 dp padding and 50 dp scroll-button margin, and detaches every tracked
     * indicator renderer from the chart.
     */
    override fun hideIndicators() {
        chart.setContentPaddingBottom(paddingBottom)
        setScrollButtonBottomMargin(scrollButtonBaseMargin.toInt())
        indicatorRenderers.forEach { renderer ->
            chart.removeRenderer(renderer)
        }
    }

    /**
     * Applies or removes the 100 dp right offset, then re-evaluates the scroll button, whose
     * visibility depends on that offset.
     */
    override fun showChartOffset(enabled: Boolean) {
        chart.rightOffset = if (enabled) rightOffset else 0
        updateScrollButton()
    }

    override fun showCloseConfirmation(order: com.miralio.terminal.connection.model.Order) {
        router.showCloseConfirmation(
            childFragmentManager,
            ticket = order.ticket,
            origin = Chart
        )
    }

    /**
     * The badge shows only when an order type is known and no stop loss is set yet. It sits below
     * the price for buy types and above for sell types, the mirror image of the take-profit badge.
     */
    override fun showAddStopLoss(type: com.miralio.terminal.connection.model.Order.Type?, value: Double?) {
        addStopLossRenderer.isVisible = type != null && value == null
        if (type != null) {
            addStopLossRenderer.badgeGravity = if (type.isBuyType) BadgeGravity.Bottom else BadgeGravity.Top
        }
    }

    override fun showAddTakeProfit(type: com.miralio.terminal.connection.model.Order.Type?, value: Double?) {
        addTakeProfitRenderer.isVisible = type != null && value == null
        if (type != null) {
            addTakeProfitRenderer.badgeGravity = if (type.isBuyType) BadgeGravity.Top else BadgeGravity.Bottom
        }
    }

    /**
     * Returns the chart's own data list, so the caller sees exactly the candles the chart holds.
     */
    override fun getShownCandles(): List<Candle> {
        return chart.candleDataSet.data
    }

    override fun showPeriodHasBeenChanged(period: Period) {
        Toast.makeText(
            requireContext(),
            getString(R.string.chart_view_toast_period_changed),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showDeleteConfirmation(order: com.miralio.terminal.connection.model.Order) {
        // Deletion runs on the view lifecycle scope; the presenter shows a failure as an error.
        requireContext().showDeleteConfirmationDialog {
            lifecycleScope.launch {
                presenter.deletePending(order.ticket)
            }
        }
    }

    /**
     * The params are reassigned to the view so the changed margin is applied on the next layout.
     */
    private fun setScrollButtonBottomMargin(margin: Int) {
        val params = binding.scrollButton.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = margin
        binding.scrollButton.layoutParams = params
    }

    /**
     * One controller is cached in the button's tag and created on first use from the button's
     * current visibility. The button is visible when no right offset is set, or when there is data
     * and the last candle is visible.
     */
    private fun updateScrollButton() {
        val controller = (binding.scrollButton.tag as? ScrollButtonController) ?: ScrollButtonController(binding.scrollButton).also {
            binding.scrollButton.tag = it
        }
        controller.setVisible(chart.rightOffset == 0 || (!chart.candleDataSet.isEmpty && chart.isLastCandleVisible))
    }

    // Date only for daily and longer periods, time only for short periods within today
    private fun formatAxisLabel(
        beginOfDay: Long,
        endOfDay: Long,
        timestamp: Long
    ): String {
        // With a 60-minute period, a timestamp from today is shown as HH:mm, and one from
        // yesterday as dd/MM, HH:mm. Any period of 1440 minutes or more shows only the date. A
        // null period counts as 0 minutes.
        val inTodaysRange = timestamp in beginOfDay..endOfDay
        val minutesInPeriod = period?.minutes ?: 0
        return when {
            minutesInPeriod >= 1440 -> dateFormat.format(timestamp)
            inTodaysRange && minutesInPeriod < 240 -> timeFormat.format(timestamp)
            else -> dateTimeFormat.format(timestamp)
        }
    }

    /**
     * Binds a draggable level renderer to the PriceLine it draws. Validity recolours the renderer,
     * and the price is written into the line.
     */
    private inner class PriceState(
        val renderer: LevelRenderer,
        val line: PriceLine
    ) {
        /**
         * Starts as valid, so the first invalid state reached during a drag can trigger haptic
         * feedback.
         */
        private var lastValid = true
        private val debounce = Debounce(300L)

        fun setState(state: PriceLevelState?, label: String = "") {
            if (state != null) {
                renderer.run {
                    // A valid level uses the brand colours. An invalid one turns the line, border,
                    // text and icon to the error colour on the default background.
                    setLineColor(if (state.valid) miralioMainColor else errorColor)
                    setBadgeBorderColor(if (state.valid) miralioMainColor else errorColor)
                    setBadgeColor(if (state.valid) miralioMainColor else backgroundDefaultColor)
                    setTextColor(if (state.valid) miralioContrastColor else errorColor)
                    setIconTint(if (state.valid) miralioContrastColor else errorColor)

                    // The haptic fires only on a valid-to-invalid transition while the user is
                    // dragging, and at most once per 300 ms.
                    if (isMoving && lastValid && !state.valid) {
                        debounce {
                            requireView().performLongPressHaptic()
                        }
                    }
                }
                // The price is written after the colours; lastValid is updated only after the
                // transition check has read the previous value.
                line.set(state.price.toFloat(), label, priceFormatter(state.price))
                lastValid = state.valid
            } else {
                // Clearing hides the line but leaves the renderer's colours and lastValid as they
                // were.
                line.clear()
            }
        }

        // Runs the callback at most once per interval
        inner class Debounce(
            private val intervalMs: Long
        ) {
            /**
             * Zero means the first call always passes, because the current time minus zero exceeds
             * any interval.
             */
            private var lastInvokeTime: Long = 0

            operator fun invoke(callback: () -> Unit) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastInvokeTime >= intervalMs) {
                    callback()
                    lastInvokeTime = currentTime
                }
            }
        }
    }

    /**
     * Shows and hides the scroll button by animating alpha and scale together over 250 ms.
     */
    private class ScrollButtonController(val view: View) {

        /**
         * Seeded from the view's current visibility so the first setVisible call only animates on
         * a real change.
         */
        private var visible: Boolean = view.visibility == View.VISIBLE
        private var animator: Animator? = null

        fun isVisible() = visible

        fun setVisible(visible: Boolean) {
            // Repeated calls with the same value are ignored, so frequent onScroll updates do not
            // restart the animation.
            if (this.visible == visible) return
            this.visible = visible
            animateVisibility()
        }

        /**
         * A running animation is cancelled first. The new one starts from the view's current
         * alpha, so a reversal midway continues from that value.
         */
        private fun animateVisibility() {
            animator?.cancel()
            animator = ValueAnimator().also { anim ->
                anim.addUpdateListener {
                    val value = it.animatedValue as Float
                    view.alpha = value
                    view.scaleX = value
                    view.scaleY = value
                }
                anim.setFloatValues(view.alpha, if (visible) 1f else 0f)
                anim.interpolator = FastOutSlowInInterpolator()
                anim.duration = 250
                // Showing a gone view makes it visible at zero alpha and scale. Every other case
                // attaches an end listener that sets the view gone if it is still meant to be
                // hidden.
                if (visible && view.visibility != View.VISIBLE) {
                    view.makeVisible()
                    view.alpha = 0f
                    view.scaleX = 0f
                    view.scaleY = 0f
                } else {
                    anim.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            // The check reads the controller's current flag, because a cancelled
                            // hide still reports its end. If a later setVisible(true) cancelled
                            // the hide, the view is not set gone.
                            if (!isVisible()) {
                                view.gone()
                            }
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }
                anim.start()
            }
        }
    }

    companion object
}
