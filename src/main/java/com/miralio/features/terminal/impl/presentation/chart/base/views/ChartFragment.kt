/*
 * Builds and wires up a trading chart screen: it fills a shared RenderState with colors, sizes,
 * icons and paints from the view's context, then creates renderers for price lines, alerts,
 * orders, protection levels, candles, bars and the crosshair. Most renderers are registered on the
 * chart as front, back or background layers and often also through addWitness; the candle, hollow
 * candle, line, area and bar renderers are only stored in renderState in this method. Data sets
 * and shared paints are filled before the renderers that take them, because each constructor
 * captures the reference it is given at that moment. Afterwards the view model's flows are routed
 * to the fragment's handlers, and the scroll button fades in or out depending on where the last
 * bar sits relative to the viewport.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.views

import app.credentials.PriceLabelDrawer
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import app.dispatch3.LevelController
import app.animation.AnimationUpdateListener
import app.animation.ChartDensity
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.securitysettings.lambdas.AnimationEndListener
import app.performance.model.PendingOrderDataSet
import app.syneRen.ChartDimens
import ez0.ChartState
import chart.render.AreaRenderer
import chart.render.BarRenderer
import chart.render.CandleRenderer
import chart.render.ClosedOrderRenderer
import chart.render.HighLowRenderer
import chart.render.HmrRenderer
import chart.render.LabelLayerRenderer
import chart.render.LineRenderer
import chart.render.OhlcRenderer
import chart.render.PendingOrdersRenderer
import chart.render.PositionCirclesRenderer
import chart.render.PositionLinesRenderer
import chart.render.PriceAlertsRenderer
import chart.render.PriceLineRenderer
import chart.render.ProtectionLabelRenderer
import app.charting.LevelLineRenderer
import app.charting.LevelState
import app.presentation.helpers.TradingAnalyticsFormatter
import app.chart.ChartViewModel
import app.ui.compose3.ChartRedrawAction
import app.ui.options.ScrollButtonClickListener
import app.interop.ChartStateCallback
import app.chart.internal.ChartFragmentCallback
import app.chart.internal.IconButtonState
import j5.AxisValueFormatter
import java.util.TimeZone
import app.di.screens.ChartColors
import kotlin.math.roundToInt
import app.chart.internal.ChartAction
import app.injection.fragments.RenderState
import app.injection.fragments.TimeLabelFormatter
import app.injection.fragments.ViewModelAction
import app.injection.fragments.ViewModelCallback
import app.injection.fragments.ViewModelListener
import app.coroutines6.collectLatestInScope
import app.coroutines6.collectWhenCreated
import app.security.ui.ChartPaints
import app.security.ui.OrderDataSet
import app.codec.dpToPx
import app.codec.dpToPxRounded
import app.codec.spToPx
import com.miralio.core.presentation.messages.MessagesOverlay
import app.database.adapters.ChartIcons
import app.theme5.startOfDay
import app.theme5.startOfYear
import app.base3.MapViewModelFactory
import app.account6.TimeFormatter
import yu.ViewBindingCache
import app.ui.binding5.ChartBinding
import app.config5.show

/**
 * Gets its view binding from chartBindingInflater, which each new instance calls once while it is
 * being constructed; every member that reads binding, and so chart, needs the view to exist.
 */
class ChartFragment : DaggerViewBindingFragment<ChartBinding>(chartBindingInflater()) {

    /**
     * These lateinit fields are filled in from outside before use; reading one while it is still
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var messagesOverlay: MessagesOverlay

    lateinit var tradingAnalyticsFormatter: TradingAnalyticsFormatter

    lateinit var viewModelFactory: MapViewModelFactory

    lateinit var timeFormatter: TimeFormatter

    /**
     * Created lazily on first access through viewModelFactory, so the factory must already be
     * assigned; the first access happens in onViewCreated.
     */
    private val viewModel: ChartViewModel by viewModels { viewModelFactory }

    /**
     * Reads binding on every access instead of keeping a reference, so it always points at the
     * chart of the current view.
     */
    private val chart get() = binding.chart

    /**
     * Cancelled in onDestroyView so the animation does not keep running past the view's lifetime.
     */
    var animator: ValueAnimator? = null
    var chartTitle: String? = null
    var isChartReady = false
    val items = ArrayList<Any>()
    /**
     * Holder shared by this fragment, the time label formatter and the setup code; its colors,
     * sizes, icons and paints fields are assigned at the start of onViewCreated.
     */
    val renderState = RenderState()

    override fun onDestroyView() {
        animator?.cancel()
        super.onDestroyView()
    }

    /**
     * Updates the same label objects that onViewCreated hands to the high/low renderer. The
     * position is narrowed to Float while the text is formatted from the full Double, so high =
     * 1.234567 draws at 1.234567f but its text comes from priceFormatter applied to the exact
     * value; -1L is passed as the second argument of both updates.
     */
    fun updateLabelPrices(high: Double, low: Double) {
        val dataSets = renderState.dataSets
        dataSets.highLabel.update(high.toFloat(), -1L, renderState.priceFormatter.format(high))
        dataSets.lowLabel.update(low.toFloat(), -1L, renderState.priceFormatter.format(low))
    }

    /**
     * Changes only the bottom margin and keeps every other layout parameter of the scroll button.
     */
    fun setScrollButtonBottomMargin(bottomMargin: Int) {
        binding.scrollButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.bottomMargin = bottomMargin
        }
    }

    /**
     * Without a view there is no binding, so it returns at once; the button's IconButtonState
     * lives in its tag and is created on the first call, then reused.
     */
    fun updateScrollButtonVisibility() {
        view ?: return
        val state = binding.scrollButton.tag as IconButtonState? ?: IconButtonState(binding.scrollButton).also {
            binding.scrollButton.tag = it
        }
        // A rightOffset of 0 always shows the button. Otherwise it shows only when there are
        // candles and the last bar's x lies past the viewport's right edge; for example, last bar
        // x = 120 with bounds.right = 100 gives true, while an empty candle set gives false.
        val shouldShow = when (chart.rightOffset) {
            0 -> true
            else -> {
                val isNotEmpty = chart.candleDataSet.bars.isNotEmpty()
                isNotEmpty && run {
                    val lastBar = chart.dataSet.lastBar
                    lastBar != null && lastBar.x > chart.viewPort.bounds.right
                }
            }
        }
        // Animates only when the wanted state differs from the stored one, so repeated calls with
        // the same result leave a running fade alone.
        if (state.isShown != shouldShow) {
            state.isShown = shouldShow
            val button = state.view
            // Stops any fade still in progress so two animators never drive the same button at
            // once.
            state.animator?.cancel()
            val fadeAnimator = ValueAnimator()
            fadeAnimator.addUpdateListener(AnimationUpdateListener(2, state))
            // Begins from the button's current alpha, so reversing halfway through continues from
            // there; at alpha 0.4, showing runs 0.4 to 1 and hiding runs 0.4 to 0.
            fadeAnimator.setFloatValues(button.alpha, if (state.isShown) 1f else 0f)
            fadeAnimator.interpolator = q5.a_2(1)
            fadeAnimator.duration = 250L
            // A button that is being shown while not visible is made visible with alpha and scale
            // set to zero. The end listener is attached only in the other cases, that is when
            // hiding or when the button is already visible.
            if (state.isShown && button.visibility != View.VISIBLE) {
                button.show()
                button.alpha = 0f
                button.scaleX = 0f
                button.scaleY = 0f
            } else {
                fadeAnimator.addListener(AnimationEndListener(1, state))
            }
            fadeAnimator.start()
            // Kept in the state so the next change in visibility can cancel it.
            state.animator = fadeAnimator
        }
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Turns on haptic feedback for the fragment's root view.
        requireView().isHapticFeedbackEnabled = true
        // Gives the view model a ChartState wrapping this chart before any flow is collected.
        viewModel.chartState.value = ChartState(chart)

        // Local copy so the steps below do not go through binding on each access.
        val chart = chart

        val crosshairRenderer = renderState.crosshairRenderer
        val context = chart.context!!
        // These four helpers are built from the context and stored first, because nearly every
        // renderer below takes its colors, sizes, icons or paints from them.
        renderState.colors = ChartColors(context)
        renderState.sizes = ChartDimens(context)
        renderState.icons = ChartIcons(context)
        renderState.paints = ChartPaints(context)
        val colors = renderState.colors
        val sizes = renderState.sizes
        val icons = renderState.icons
        val paints = renderState.paints

        // The data sets are assigned before the renderers are created: each renderer gets the
        // object that is current when its constructor runs, so replacing a data set later would
        // not reach a renderer that was built earlier.
        val dataSets = renderState.dataSets
        // The open and closed order sets both wrap the chart's candle data set, and each has its
        // own OrderDataSet instance.
        dataSets.openOrderDataSet = OrderDataSet(chart.candleDataSet)
        // Pending orders start as an empty list, not null.
        val pendingOrderDataSet = PendingOrderDataSet(0)
        pendingOrderDataSet.orders = emptyList()
        dataSets.pendingOrderDataSet = pendingOrderDataSet
        dataSets.closedOrderDataSet = OrderDataSet(chart.candleDataSet)

        chart.xAxisRenderer.drawAxisLine = false
        // Start of day and start of year are computed once, in the default time zone, when this
        // formatter is created, and keep those values for as long as this formatter stays on the
        // axis.
        chart.xAxisRenderer.labelFormatter = TimeLabelFormatter(
            startOfDay(System.currentTimeMillis(), TimeZone.getDefault()),
            startOfYear(System.currentTimeMillis(), TimeZone.getDefault()),
            renderState,
        )
        chart.xAxisRenderer.labelPaint.color = colors.axisColor

        chart.yAxisRenderer.precision = sizes.decimalPrecision
        chart.yAxisRenderer.drawAxisLine = true
        chart.yAxisRenderer.labelPaint.color = colors.axisColor
        // Paint.set copies every property into the renderer's existing paint, so the renderer
        // keeps its own instance and the temporary Paint is not kept.
        chart.yAxisRenderer.axisLinePaint.set(
            Paint().apply {
                color = colors.axisColor
                strokeWidth = 1f
                style = Paint.Style.STROKE
            }
        )
        chart.yAxisRenderer.valueFormatter = AxisValueFormatter(13)

        chart.contentPaddingTop = sizes.contentPaddingTop
        chart.contentPaddingBottom = sizes.contentPaddingBottom

        val labelDrawer = PriceLabelDrawer(context, 1)
        // The current price label object registered here is the same one passed to the current
        // price line renderer below.
        chart.addBackgroundRenderer(LabelLayerRenderer(dataSets.currentPriceLabel))

        // Both the line color and the label background take priceLineColor; the label text uses
        // textColor.
        val currentPriceLineRenderer = PriceLineRenderer(
            labelDrawer,
            paints.dashEffect.create(),
            sizes.lineWidth,
            colors.priceLineColor,
            spToPx(context, 12),
            colors.priceLineColor,
            dpToPx(12f, context),
            dpToPx(16f, context),
            colors.textColor,
            null,
            null,
            dataSets.currentPriceLabel,
            null,
            null,
            ViewModelAction(viewModel, 1),
        )
        // Handle, selection and dragging are all turned off, so this line is only displayed and
        // does not respond to dragging.
        currentPriceLineRenderer.showHandle = false
        currentPriceLineRenderer.linePaint.color = colors.priceLineColor
        currentPriceLineRenderer.selectable = false
        currentPriceLineRenderer.draggable = false
        val startLabel = currentPriceLineRenderer.startLabel
        startLabel.e = null
        startLabel.e()
        val endLabel = currentPriceLineRenderer.endLabel
        endLabel.e = null
        endLabel.e()
        // Registered both as a front renderer and through addWitness.
        chart.addFrontRenderer(currentPriceLineRenderer)
        chart.addWitness(currentPriceLineRenderer)

        val priceAlertsRenderer = PriceAlertsRenderer(
            context,
            labelDrawer,
            dpToPx(5f, context),
            paints.dashEffect.create(),
            sizes.lineWidth,
            colors.alertLineColor,
            colors.labelBackgroundColor,
            spToPx(context, 12),
            colors.crosshairColor,
            colors.labelTextColor,
            dpToPx(12f, context),
            colors.surfaceColor,
            colors.labelBackgroundColor,
            icons.alertIcon,
            dpToPxRounded(context, 12),
            colors.crosshairColor,
            colors.labelTextColor,
            ViewModelCallback(viewModel, 4),
        )
        // Stored in renderState, and the witness is registered through that same field, so it is
        // the object created just above.
        renderState.priceAlertsRenderer = priceAlertsRenderer
        chart.addFrontRenderer(priceAlertsRenderer)
        chart.addWitness(renderState.priceAlertsRenderer)

        // Closed orders use buy/sell and profit/loss colors and report clicks to
        // viewModel::clickOrders. The label background keeps the surface RGB and replaces its
        // alpha: 0.9 × 255 = 229.5 rounds to 230 (0xE6), so a surface of 0xFF121212 becomes
        // 0xE6121212.
        val closedOrderRenderer = ClosedOrderRenderer(
            context,
            dataSets.closedOrderDataSet,
            colors.buyColor,
            colors.sellColor,
            colors.profitColor,
            colors.lossColor,
            // surface color at 90% opacity
            (colors.surfaceColor and 0xffffff) or ((0.9f * 255).roundToInt() shl 24),
            dpToPx(2f, context),
            spToPx(context, 12),
            dpToPx(4f, context),
            dpToPx(2f, context),
            dpToPx(7f, context),
            dpToPx(1f, context),
            paints.dashEffect.create(),
            viewModel::clickOrders,
        )
        chart.addFrontRenderer(closedOrderRenderer)
        renderState.closedOrderRenderer = closedOrderRenderer

        // Reads the same openOrderDataSet as the position lines renderer below and reports clicks
        // to the same viewModel::clickOrders as the closed orders.
        val positionCirclesRenderer = PositionCirclesRenderer(
            context,
            dataSets.openOrderDataSet,
            sizes.positionCircleRadius,
            sizes.positionCircleStrokeWidth,
            colors.buyColor,
            colors.sellColor,
            colors.textColor,
            colors.labelBackgroundColor,
            viewModel::clickOrders,
        )
        chart.addFrontRenderer(positionCirclesRenderer)
        renderState.positionCirclesRenderer = positionCirclesRenderer

        // The take profit and stop loss labels differ only in their string resource and action
        // number; both get a minimum width of 70 dp.
        val takeProfitLabelRenderer = ProtectionLabelRenderer(
            labelDrawer,
            context.getString(R.string.label_tp),
            icons.removeIcon,
            spToPx(context, 12),
            colors.labelTextColor,
            colors.labelBackgroundColor,
            dpToPx(12f, context),
            ViewModelAction(viewModel, 2),
        )
        takeProfitLabelRenderer.minWidth = dpToPx(70f, context)
        chart.addFrontRenderer(takeProfitLabelRenderer)
        chart.addWitness(takeProfitLabelRenderer)
        renderState.takeProfitLabelRenderer = takeProfitLabelRenderer

        val stopLossLabelRenderer = ProtectionLabelRenderer(
            labelDrawer,
            context.getString(R.string.label_sl),
            icons.removeIcon,
            spToPx(context, 12),
            colors.labelTextColor,
            colors.labelBackgroundColor,
            dpToPx(12f, context),
            ViewModelAction(viewModel, 3),
        )
        stopLossLabelRenderer.minWidth = dpToPx(70f, context)
        chart.addFrontRenderer(stopLossLabelRenderer)
        chart.addWitness(stopLossLabelRenderer)
        renderState.stopLossLabelRenderer = stopLossLabelRenderer

        // Built with zero colors and no callbacks, and its boolean argument is true where every
        // other LevelLineRenderer here passes false.
        val selectionRenderer = LevelLineRenderer(
            labelDrawer, 0, 0, colors.textColor, true, null, null, null, null, null, null
        )
        chart.addFrontRenderer(selectionRenderer)
        chart.addWitness(selectionRenderer)
        renderState.selectionRenderer = selectionRenderer

        // These two renderers were added as front renderers earlier but are only registered
        // through addWitness at this point.
        chart.addWitness(renderState.positionCirclesRenderer)
        chart.addWitness(renderState.closedOrderRenderer)

        // The same instance is registered as a front renderer, a back renderer and through
        // addWitness; it draws dataSets.priceAlertLabel with drag and alert icons.
        val priceAlertLineRenderer = PriceLineRenderer(
            labelDrawer,
            paints.dashEffect.create(),
            sizes.lineWidth,
            colors.labelBackgroundColor,
            spToPx(context, 12),
            colors.labelTextColor,
            dpToPx(12f, context),
            dpToPx(16f, context),
            colors.labelBackgroundColor,
            icons.dragIcon,
            icons.alertIcon,
            dataSets.priceAlertLabel,
            ChartAction(chart, 1),
            ViewModelCallback(viewModel, 6),
            null,
        )
        chart.addFrontRenderer(priceAlertLineRenderer)
        chart.addBackRenderer(priceAlertLineRenderer)
        chart.addWitness(priceAlertLineRenderer)

        // Uses takeProfitColor for both line colors. Its LevelController combines the chart, this
        // renderer, a new LevelState and the shared colors, and is stored in dataSets.
        val takeProfitLevelRenderer = LevelLineRenderer(
            labelDrawer,
            colors.takeProfitColor,
            colors.takeProfitColor,
            colors.textColor,
            false,
            null,
            icons.handleIcon,
            ChartAction(chart, 2),
            ViewModelCallback(viewModel, 7),
            ViewModelCallback(viewModel, 5),
            ViewModelAction(viewModel, 4),
        )
        dataSets.takeProfitController = LevelController(chart, takeProfitLevelRenderer, LevelState(), renderState.colors)
        chart.addFrontRenderer(takeProfitLevelRenderer)
        chart.addBackRenderer(takeProfitLevelRenderer)
        chart.addWitness(takeProfitLevelRenderer)

        // Same set of arguments as take profit, but with stopLossColor and different action and
        // callback numbers; it gets its own LevelController.
        val stopLossLevelRenderer = LevelLineRenderer(
            labelDrawer,
            colors.stopLossColor,
            colors.stopLossColor,
            colors.textColor,
            false,
            null,
            icons.handleIcon,
            ChartAction(chart, 3),
            ViewModelCallback(viewModel, 8),
            ViewModelCallback(viewModel, 9),
            ViewModelAction(viewModel, 5),
        )
        dataSets.stopLossController = LevelController(chart, stopLossLevelRenderer, LevelState(), renderState.colors)
        chart.addFrontRenderer(stopLossLevelRenderer)
        chart.addBackRenderer(stopLossLevelRenderer)
        chart.addWitness(stopLossLevelRenderer)

        val positionLinesRenderer = PositionLinesRenderer(
            labelDrawer,
            dataSets.openOrderDataSet,
            colors.textColor,
            colors.sellColor,
            colors.buyColor,
            colors.profitColor,
            colors.lossColor,
            icons.handleIcon,
            viewModel::clickOrders,
            ViewModelCallback(viewModel, 10),
        )
        chart.addFrontRenderer(positionLinesRenderer)
        chart.addBackRenderer(positionLinesRenderer)
        chart.addWitness(positionLinesRenderer)
        renderState.positionLinesRenderer = positionLinesRenderer

        val pendingOrdersRenderer = PendingOrdersRenderer(
            labelDrawer,
            dataSets.pendingOrderDataSet,
            colors.textColor,
            colors.sellColor,
            colors.buyColor,
            colors.lossColor,
            colors.takeProfitColor,
            colors.stopLossColor,
            icons.handleIcon,
            ChartRedrawAction(21, chart),
            ViewModelListener(viewModel, 1),
            ViewModelListener(viewModel, 0),
            ViewModelCallback(viewModel, 0),
            ViewModelCallback(viewModel, 1),
        )
        chart.addFrontRenderer(pendingOrdersRenderer)
        chart.addBackRenderer(pendingOrdersRenderer)
        chart.addWitness(pendingOrdersRenderer)
        renderState.pendingOrdersRenderer = pendingOrdersRenderer

        // Unlike take profit and stop loss, both line colors are 0 here; it is controlled through
        // dataSets.newOrderController.
        val newOrderLevelRenderer = LevelLineRenderer(
            labelDrawer,
            0,
            0,
            colors.textColor,
            false,
            null,
            icons.handleIcon,
            ChartAction(chart, 0),
            ViewModelCallback(viewModel, 2),
            ViewModelCallback(viewModel, 3),
            ViewModelAction(viewModel, 0),
        )
        dataSets.newOrderController = LevelController(chart, newOrderLevelRenderer, LevelState(), renderState.colors)
        chart.addFrontRenderer(newOrderLevelRenderer)
        chart.addBackRenderer(newOrderLevelRenderer)
        chart.addWitness(newOrderLevelRenderer)

        // Both candle directions are filled here. The hollow variant below strokes rising candles
        // and fills falling ones. Neither is added to the chart in this method.
        val candleRenderer = CandleRenderer(context)
        candleRenderer.increasingPaint.style = Paint.Style.FILL
        candleRenderer.decreasingPaint.style = Paint.Style.FILL
        renderState.candleRenderer = candleRenderer

        val hollowCandleRenderer = CandleRenderer(context)
        hollowCandleRenderer.increasingPaint.style = Paint.Style.STROKE
        hollowCandleRenderer.decreasingPaint.style = Paint.Style.FILL
        renderState.hollowCandleRenderer = hollowCandleRenderer

        // The later assignments are the ones that take effect: rising and falling colors both
        // become indicatorLineColor and the width is 1.5 dp truncated to whole pixels. At a
        // density of 2.75 that is 4.125, which becomes 4f, and the same value is copied into the
        // paint's stroke width.
        val lineRenderer = LineRenderer()
        val linePaint = Paint()
        lineRenderer.paint = linePaint
        lineRenderer.points = FloatArray(4)
        lineRenderer.buffer = FloatArray(4)
        lineRenderer.lineWidth = 3f
        lineRenderer.risingColor = Color.GREEN
        lineRenderer.fallingColor = Color.RED
        lineRenderer.color = Color.WHITE
        linePaint.color = Color.WHITE
        linePaint.strokeWidth = lineRenderer.lineWidth
        lineRenderer.fallingColor = colors.indicatorLineColor
        lineRenderer.risingColor = colors.indicatorLineColor
        lineRenderer.lineWidth = ChartDensity.dpToPx(1.5f, context).toInt().toFloat()
        linePaint.strokeWidth = lineRenderer.lineWidth
        renderState.lineRenderer = lineRenderer

        // The stroke is 2 dp truncated to an Int, and only the outline is drawn, without fill.
        val areaRenderer = AreaRenderer()
        areaRenderer.color = colors.indicatorLineColor
        areaRenderer.strokeWidth = ChartDensity.dpToPx(2f, context).toInt()
        areaRenderer.drawFill = false
        renderState.areaRenderer = areaRenderer

        chart.viewPortScale = 50f
        // Chart state changes are passed to the view model through this callback.
        chart.chartStateListener = ChartStateCallback(13, viewModel, chart)

        // Its labels are the same dataSets objects that updateLabelPrices updates. High uses
        // highPriceColor and low uses lossColor.
        val highLowRenderer = HighLowRenderer(chart)
        highLowRenderer.highColor = colors.highPriceColor
        highLowRenderer.lowColor = colors.lossColor
        highLowRenderer.lowLabel = dataSets.lowLabel
        highLowRenderer.highLabel = dataSets.highLabel
        highLowRenderer.linePaint.set(
            Paint().apply {
                style = Paint.Style.STROKE
                pathEffect = paints.dashEffect.create()
                isAntiAlias = true
                strokeWidth = sizes.lineWidth
            }
        )
        val highLowTextPaint = highLowRenderer.textPaint
        highLowTextPaint.set(
            Paint().apply {
                color = colors.textColor
                textSize = sizes.highLowTextSize.toFloat()
                isAntiAlias = true
            }
        )
        // The font metrics are read after the text paint has its final size, so they match the
        // text that will be drawn; reading them earlier would keep the metrics of the previous
        // size.
        highLowTextPaint.getFontMetrics(highLowRenderer.fontMetrics)
        highLowRenderer.textPadding = ChartDensity.dpToPx(10f, context).toInt()
        chart.addBackgroundRenderer(highLowRenderer)

        val barRenderer = BarRenderer()
        val risingPaint = Paint()
        barRenderer.risingPaint = risingPaint
        val risingOpenPaint = Paint()
        barRenderer.risingOpenPaint = risingOpenPaint
        val risingClosePaint = Paint()
        barRenderer.risingClosePaint = risingClosePaint
        val fallingPaint = Paint()
        barRenderer.fallingPaint = fallingPaint
        val fallingOpenPaint = Paint()
        barRenderer.fallingOpenPaint = fallingOpenPaint
        val fallingClosePaint = Paint()
        barRenderer.fallingClosePaint = fallingClosePaint
        val neutralPaint = Paint()
        barRenderer.neutralPaint = neutralPaint
        val barTextPaint = Paint()
        barRenderer.textPaint = barTextPaint
        barRenderer.showTicks = true
        barRenderer.tickWidth = 5f
        barRenderer.tickWidth = ChartDensity.dpToPx(2f, context).toInt().toFloat()
        risingPaint.color = Color.GREEN
        risingPaint.style = Paint.Style.STROKE
        risingPaint.strokeWidth = 2f
        risingOpenPaint.set(risingPaint)
        risingClosePaint.set(risingPaint)
        fallingPaint.color = Color.RED
        fallingPaint.style = Paint.Style.STROKE
        fallingPaint.strokeWidth = 2f
        fallingOpenPaint.set(fallingPaint)
        fallingClosePaint.set(fallingPaint)
        neutralPaint.color = Color.WHITE
        neutralPaint.style = Paint.Style.STROKE
        neutralPaint.strokeWidth = 2f
        barTextPaint.textSize = 32f
        barTextPaint.isAntiAlias = true
        // The shared profit and loss paints get their colors and widths before they are copied
        // into the bar paints; copying them first would carry over their previous values.
        renderState.paints.profitPaint.color = renderState.colors.profitColor
        renderState.paints.profitPaint.strokeWidth = renderState.sizes.lineWidth
        renderState.paints.lossPaint.color = renderState.colors.lossColor
        renderState.paints.lossPaint.strokeWidth = renderState.sizes.lineWidth
        val profitPaint = renderState.paints.profitPaint
        risingPaint.set(profitPaint)
        risingOpenPaint.set(profitPaint)
        risingClosePaint.set(profitPaint)
        val lossPaint = renderState.paints.lossPaint
        fallingPaint.set(lossPaint)
        fallingOpenPaint.set(lossPaint)
        fallingClosePaint.set(lossPaint)
        // The neutral paint ends up with axisColor and a width of 1 dp truncated. Paint.set
        // replaces all of its properties, including the style set earlier.
        neutralPaint.set(
            Paint().apply {
                color = colors.axisColor
                strokeWidth = ChartDensity.dpToPx(1f, context).toInt().toFloat()
            }
        )
        // The text paint ends up with a size of 10 dp and antialiasing; the 32f size is
        // overwritten.
        barTextPaint.set(
            Paint().apply {
                textSize = ChartDensity.dpToPx(10f, context).toInt().toFloat()
                isAntiAlias = true
            }
        )
        renderState.barRenderer = barRenderer

        // The primary HMR renderer is stored in renderState; the secondary one, the primary one
        // and the overlay are then added as background renderers in that order.
        renderState.hmrRenderer = HmrRenderer(colors.hmrColor)
        val secondaryHmrRenderer = HmrRenderer(colors.secondaryHmrColor)
        renderState.secondaryHmrRenderer = secondaryHmrRenderer
        chart.addBackgroundRenderer(secondaryHmrRenderer)
        chart.addBackgroundRenderer(renderState.hmrRenderer)
        chart.addBackgroundRenderer(renderState.overlayRenderer)

        val ohlcRenderer = OhlcRenderer(chart.candleDataSet)
        ohlcRenderer.padding = sizes.ohlcLabelPadding
        val ohlcLabelPaint = ohlcRenderer.labelPaint
        ohlcLabelPaint.set(
            Paint().apply {
                color = colors.textColor
                textSize = sizes.ohlcTextSize
                isAntiAlias = true
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            }
        )
        // Measures only when a label exists. The width is the measured text width truncated to an
        // Int and the height comes from the text bounds; a null text gives 0 for each.
        val label = ohlcRenderer.label
        if (label != null) {
            val labelText = label.text
            ohlcRenderer.labelWidth = if (labelText == null) 0 else ohlcLabelPaint.measureText(labelText).toInt()
            val text = label.text
            ohlcRenderer.labelHeight = if (text == null) {
                0
            } else {
                // Uses the shared scratch rectangle, which is cleared first so no earlier bounds
                // remain in it.
                val bounds = ChartDensity.tempRect
                bounds.setEmpty()
                ohlcLabelPaint.getTextBounds(text, 0, text.length, bounds)
                bounds.height()
            }
        }
        ohlcRenderer.marginStart = sizes.ohlcMargin
        ohlcRenderer.marginTop = sizes.ohlcMargin
        renderState.ohlcRenderer = ohlcRenderer
        chart.addFrontRenderer(ohlcRenderer)

        // The crosshair line is dashed and uses crosshairColor with the shared line width.
        crosshairRenderer.linePaint.set(
            Paint().apply {
                color = colors.crosshairColor
                pathEffect = paints.dashEffect.create()
                style = Paint.Style.STROKE
                strokeWidth = sizes.lineWidth
                isAntiAlias = true
            }
        )
        // The circle paint is filled, and the radius of 4 dp is truncated to whole pixels.
        val circlePaint = Paint().apply {
            color = colors.crosshairColor
            style = Paint.Style.FILL
            strokeWidth = ChartDensity.dpToPx(2f, context).toInt().toFloat()
            isAntiAlias = true
        }
        val circleRadius = ChartDensity.dpToPx(4f, context).toInt()
        val circleColor = colors.crosshairColor
        val crosshairTextColor = colors.textColor
        crosshairRenderer.circlePaint.set(circlePaint)
        crosshairRenderer.circleRadius = circleRadius
        crosshairRenderer.circleColor = circleColor
        crosshairRenderer.textColor = crosshairTextColor
        chart.addFrontRenderer(crosshairRenderer)

        // The candle data set reports its changes back to this fragment through this listener.
        chart.candleDataSet.listeners.add(ChartFragmentCallback(this, 1))

        // Each view model flow is routed to one handler. Some use collectLatestInScope and others
        // collectWhenCreated; the price range start and end positions both go to the same handler.
        collectLatestInScope(viewModel.quote, ::showQuotes)
        collectLatestInScope(viewModel.chartColors, ::setChartColors)
        collectLatestInScope(viewModel.chartType, ::setChartType)
        collectLatestInScope(viewModel.instrument, ::setInstrument)
        collectLatestInScope(viewModel.openOrders, ::showOpenOrders)
        collectLatestInScope(viewModel.pendingOrders, ::showPendingOrders)
        collectWhenCreated(viewModel.highlightedCandle, ::highlightCandle)
        collectWhenCreated(viewModel.newOrder, ::setNewOrder)
        collectWhenCreated(viewModel.pendingLevel, ::setPendingLevel)
        collectWhenCreated(viewModel.stopLossLevel, ::setStopLossLevel)
        collectWhenCreated(viewModel.takeProfitLevel, ::setTakeProfitLevel)
        collectWhenCreated(viewModel.tradingAnalytics, ::showAnalytics)
        collectLatestInScope(viewModel.indicators, ::showIndicators)
        collectLatestInScope(viewModel.profitVisible, ::setProfitVisibility)
        collectWhenCreated(viewModel.priceAlertPrice, ::setPriceAlertPrice)
        collectLatestInScope(viewModel.priceAlerts, ::setPriceAlerts)
        collectLatestInScope(viewModel.closedOrders, ::showClosedOrders)
        collectWhenCreated(viewModel.marketClosedRange, ::showMarketClosedRange)
        collectWhenCreated(viewModel.cymeNexPrice, ::setCymeNexPrice)
        collectLatestInScope(viewModel.emptyState, ::setEmptyState)
        collectLatestInScope(viewModel.positionsVisible, ::setPositionsVisible)
        collectLatestInScope(viewModel.rangeMaxY, ::onRangeMaxYAvailable)
        collectLatestInScope(viewModel.rangeMinY, ::onRangeMinYAvailable)
        collectLatestInScope(viewModel.priceRangeStartPosition, ::onPriceRangeLabelPositionAvailable)
        collectLatestInScope(viewModel.priceRangeEndPosition, ::onPriceRangeLabelPositionAvailable)
        collectWhenCreated(viewModel.hmr, ::showHMR)
        collectLatestInScope(viewModel.priceRangeLabel, ::onPriceRangeLabelAvailable)
        collectLatestInScope(viewModel.priceRangeAvailable, ::setPriceRangeIsAvailable)
        collectWhenCreated(viewModel.eventBus.candleChartEvents, ::onCandleChartEvent)
        collectLatestInScope(viewModel.timePeriod, ::setTimePeriod)

        // The click listener gets this fragment.
        binding.scrollButton.setOnClickListener(ScrollButtonClickListener(4, this))
    }

}

// Looks up the binding's inflate method once and reuses it for later instances.
@Suppress("UNCHECKED_CAST")
private fun chartBindingInflater(): (LayoutInflater, ViewGroup?) -> ChartBinding {
    // A cache keyed by binding class; when an inflater is already stored for ChartBinding it is
    // returned without using reflection.
    val inflaters = ViewBindingCache.inflaters
    val cached = inflaters[ChartBinding::class.java]
    return if (cached != null) {
        // An unchecked cast, which works because only this function stores the entry for
        // ChartBinding.
        cached as (LayoutInflater, ViewGroup?) -> ChartBinding
    } else {
        // Looks up the generated static inflate(LayoutInflater, ViewGroup, boolean) method by
        // reflection; it throws NoSuchMethodException if that signature is missing.
        val method = ChartBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        // attachToParent is always false, so the parent only provides layout parameters and the
        // fragment adds the view itself; the receiver is null because the method is static.
        val inflater: (LayoutInflater, ViewGroup?) -> ChartBinding = { layoutInflater, parent ->
            method.invoke(null, layoutInflater, parent, false) as ChartBinding
        }
        // Stored so that later fragment instances skip the reflective lookup.
        inflaters[ChartBinding::class.java] = inflater
        inflater
    }
}
