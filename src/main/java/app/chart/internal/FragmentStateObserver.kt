/*
 * Routes values emitted by flows into Android views and chart renderers, choosing the branch by
 * the integer `switchId` given at construction. Each branch casts the bound receiver to one
 * specific screen type and casts the incoming value to the state that screen expects. It then
 * updates views, renderer fields or job lists stored on that receiver. Several branches hold `Job`
 * collections on the receiver, cancelling the old collectors before launching new ones so that one
 * state emission does not leave earlier collectors running. Every branch returns `Unit` except the
 * close-reason mapping, which returns the mapper's result.
 */
@file:Suppress("UNCHECKED_CAST")

package app.chart.internal

import android.animation.ValueAnimator
import android.util.Range
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.miralio.account.changetradingpassword.impl.presentation.create.view.CreateNewPasswordFragment
import com.miralio.android.pa.R
import com.miralio.feature.notificationcenter.presentation.details.view.NotificationDetailsBottomSheet
import com.miralio.feature.notificationcenter.presentation.list.view.NotificationsFragment
import com.miralio.features.terminal.impl.presentation.chart.base.views.ChartFragment
import com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentChartFragment
import com.miralio.features.terminal.impl.presentation.order.create.views.DownloadApkDialog
import com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderButtonsFragment
import com.miralio.features.terminal.impl.presentation.order.create.views.ShortNewOrderButtonsFragment
import com.miralio.features.terminal.impl.presentation.order.open.list.views.OpenOrdersFragment
import com.miralio.premier.impl.presentation.lots.view.QuarterTierLotsBottomSheet
import app.alerts.flow.AlertFlowCollector
import app.balance.BalanceMasking
import app.chart.events.CandlesAppended
import app.chart.events.CandlesPrepended
import app.chart.events.CandlesReplaced
import app.chart.events.ChartEvent
import app.chart.events.ErrorEvent
import app.chart.events.LastCandleEvent
import app.chart.events.OrderEvent
import app.chart.events.PriceAlertEvent
import app.chart.events.ResetScrollEvent
import app.chart.events.RightOffsetEvent
import app.chart.events.ScrollToTimeEvent
import app.chart.events.SymbolChanged
import app.chart.model.Candle
import app.chart.model.Order
import app.chart.model.OrderSide
import com.miralio.android.uikit.utils.Drawable
import app.compose.util.AppHelpers
import app.compose3.ProxyCoroutineBlock
import androidx.lifecycle.Lifecycle
import com.miralio.core.utils.launchAndCollectIn
import app.crypto2.FragmentUtils
import app.entity.OrderHistoryEntity
import app.heartbeat.MultiActionSuspendLambda
import com.miralio.terminal.connection.model.Instrument
import app.instrument.Quote as InstrumentQuote
import app.instrument.periods.SegmentsState
import app.lazy.SafeException
import app.lots.Content
import app.lots.ContentMarker
import app.lots.LotsEmpty
import app.lots.ui.SelectorListAdapter
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.notification2.DetailedAction
import app.notification2.NoAction
import app.notification2.Notification
import app.notification2.NotificationAction
import app.notification2.UrlAction
import app.notifications.list.EmptyHidden
import app.notifications.list.EmptyVisible
import app.notifications.list.ErrorHidden
import app.notifications.list.ErrorShown
import app.notifications.list.ErrorVisibility
import app.notifications.list.NotificationsState
import app.openorders.OrderListContract
import app.performance.model.PendingOrder
import app.popup.VisibilityToggleLambda
import app.presentation.coroutines.DispatchingSuspendLambda
import app.secrets.ProviderSupplier
import app.switchmap.OrderCloseReasonMapper
import app.terminal.factory.BuyOrSellClickListener
import app.terminal.factory.ShortBuyOrSellClickListener
import app.terminal.orders.OpenOrdersContent
import app.theme5.Formatters
import app.theme5.ThemeUtils
import app.theme5.isPortraitFragment
import app.trading.group.EmptyState
import app.trading.group.NoTradeButton
import app.trading.group.OpenOrdersState
import app.trading.group.TradeButton
import app.alnotro.model.VisibilityToggle
import app.ui.alerts.MessageBannerManager
import app.ui.compat.DispatchingFunction
import app.ui.content.ActionInvoker
import app.ui.formula.AccountState
import app.ui.formula.Failure
import app.ui.formula.Idle
import app.ui.formula.Message2
import app.ui.formula.OrderButtonsState
import app.ui.formula.ShortOrderButtonsState
import app.ui.state.ChartColorsState
import app.ui.state.ChartType
import app.ui.state.Period
import app.ui.views.ActivityIntents
import app.util.ComposeHelpers
import java.util.Date
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import market.network.InsufficientFundsException
import com.miralio.android.uikit.utils.tint
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.setVisible
import com.miralio.android.uikit.utils.visible

/**
 * A two-argument function object that passes its arity, bound receiver, owner, name, signature and
 * flags unchanged to `AdaptedFunctionReference`, so `receiver` is the bound object. `switchId`
 * picks the branch in `invoke`, and it must match the receiver's real type, because each branch
 * casts `receiver` without a check and a mismatch throws `ClassCastException`.
 */
class FragmentStateObserver(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val switchId: Int
) : AdaptedFunctionReference(arity, boundReceiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    /**
     * `value` is the emitted item and `continuation` is never read, so each branch finishes
     * synchronously; any launched work goes through the receiver's lifecycle. A `switchId` outside
     * 0–28, including a negative one, falls through to the final notifications-state branch rather
     * than failing.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        when (switchId) {
            0 -> {
                // The generic cast is unchecked (hence the file-level suppression), so element
                // types are not verified here; a wrong list only fails later, when an element is
                // used.
                val alerts = value as List<Nothing>
                (receiver as ChartFragment).renderState.priceAlertsRenderer.alerts = alerts
            }
            1 -> {
                // The list is assigned first and `rebuildMarkers` runs after it, so the markers
                // are rebuilt from the new closed orders; swapping the two lines would draw
                // markers from the previous list.
                val orders = value as List<Order>
                val dataSet = (receiver as ChartFragment).renderState.viewCache.closedOrderDataSet
                dataSet.third = orders
                dataSet.rebuildMarkers()
            }
            2 -> {
                // A single optional range arrives here, while the renderer takes a list.
                val range = value as Range<Long?>?
                val renderer = (receiver as ChartFragment).renderState.marketClosedPeriodRenderer
                // A non-null range becomes a one-element list, and null clears the renderer's
                // ranges to null, not to an empty list.
                val ranges = if (range != null) listOf<Range<Long?>>(range) else null
                renderer.ranges = ranges
            }
            3 -> {
                // A nullable stop-out level: a value configures and shows the horizontal line, and
                // null only hides it, leaving its earlier level and labels in place for the next
                // time it is drawn.
                val cymeNex = value as Double?
                val fragment = receiver as ChartFragment
                val renderState = fragment.renderState
                val viewCache = renderState.viewCache
                if (cymeNex != null) {
                    val line = viewCache.fourth
                    val level = cymeNex.toFloat()
                    val label = fragment.getString(R.string.chart_view_label_stop_out)
                    // The price label uses the theme formatter, which the instrument branch (12)
                    // replaces per instrument, so the text follows the most recently received
                    // instrument.
                    val priceLabel = renderState.getThemeValue().formatter.invoke(cymeNex) as String
                    line.isDone = level
                    line.paint = label
                    line.path = priceLabel
                    // `drawn` is set only after level, title and price label are assigned, so the
                    // line is shown with a complete set of values.
                    line.drawn = true
                } else {
                    viewCache.fourth.drawn = false
                }
            }
            4 -> {
                // A quote either animates the bid/ask labels from their cached prices or sets them
                // directly.
                val quote = value as InstrumentQuote
                val fragment = receiver as ChartFragment
                val viewCache = fragment.renderState.viewCache
                val bid = quote.bid
                val symbol = quote.symbol
                val ask = quote.ask
                val bidPrice = viewCache.second.price
                val askPrice = viewCache.third.price
                // Animation needs both earlier label prices and an unchanged symbol. The first
                // quote, or a quote for a new symbol (for example after switching instruments),
                // takes the else path: the title is updated and the prices jump straight to the
                // new values.
                if (bidPrice != null && askPrice != null && symbol == fragment.chartTitle) {
                    // Any running animation is cancelled first, so two animators never update the
                    // price labels at the same time.
                    fragment.animator?.cancel()
                    val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                    fragment.animator = animator
                    // The listener gets the old and new bid and ask and is driven by the
                    // animator's 0→1 fraction from `ofFloat`.
                    animator.addUpdateListener(ChartScrollAnimator(bidPrice, bid, askPrice, ask, fragment))
                    // The animator is started through the fragment field, so the fragment keeps
                    // the reference that the next quote cancels.
                    fragment.animator?.start()
                } else {
                    fragment.chartTitle = symbol
                    fragment.updateLabelPrices(bid, ask)
                }
            }
            5 -> {
                val visible = value as Boolean
                val fragment = receiver as ChartFragment
                val emptyView = fragment.requireBinding().emptyView
                // The emitted flag sets the empty placeholder's visibility directly, with no check
                // of the chart's data.
                emptyView.setVisible(visible)
            }
            6 -> {
                val enabled = value as Boolean
                val renderState = (receiver as ChartFragment).renderState
                renderState.positionsRenderer.enabled = enabled
                // The two position renderers are set to opposite values, so exactly one of them is
                // enabled after every emission.
                renderState.positionCirclesRenderer.enabled = !enabled
            }
            7 -> {
                // Entries in the list may be null and are passed to the renderer unchanged.
                val ranges = value as List<Range<Long?>?>
                (receiver as ChartFragment).renderState.hmrRenderer.ranges = ranges
            }
            8 -> {
                val event = value as ChartEvent
                val fragment = receiver as ChartFragment
                val renderState = fragment.renderState
                // Each chart event subtype has its own branch, and an unrecognised subtype throws
                // `SafeException(0)`.
                when (event) {
                    is CandlesPrepended -> {
                        val candles = event.candles
                        val chart = fragment.getChart()
                        val dataSet = chart.candleDataSet
                        // The candles are treated as a collection so they can be removed and
                        // inserted in bulk.
                        val collection = candles as Collection<Candle?>
                        val bars = dataSet.bars
                        // Candles already present are removed before the insert, so a repeated
                        // batch does not duplicate bars. Example: bars [c3, c4], prepend [c1, c2,
                        // c3] → after removeAll [c4] → after insert [c1, c2, c3, c4].
                        bars.removeAll(collection)
                        bars.addAll(0, collection)
                        kotlin.collections.h0_2.t(dataSet.pool, bars)
                        // `update` runs after the bar list and pool change, so the data set
                        // recalculates from the final bar order.
                        dataSet.update()
                        val viewPort = chart.viewPort
                        // Prepending shifts every existing bar's index by the batch size, so the
                        // left edge moves by the same amount. Example: left edge 20, 100 candles
                        // prepended → left edge 120, which is the same bar as before. Only the
                        // left edge is changed here.
                        viewPort.setLeft(viewPort.rect.left + candles.size)
                    }
                    is CandlesAppended -> {
                        val candles = event.candles
                        val chart = fragment.getChart()
                        val dataSet = chart.candleDataSet
                        val collection = candles as Collection<Candle?>
                        val bars = dataSet.bars
                        // The same removal as for prepending: a candle already in the set moves to
                        // the end instead of appearing twice. Example: [c1, c2] plus [c2, c3] →
                        // [c1, c2, c3].
                        bars.removeAll(collection)
                        bars.addAll(collection)
                        kotlin.collections.h0_2.t(dataSet.pool, bars)
                        dataSet.update()
                    }
                    is SymbolChanged -> {
                        val viewModel = fragment.getViewModel()
                        // The recommended period goes to three places in turn: the chart
                        // controller, the per-symbol storage (as minutes, keyed by symbol) and the
                        // price-alert flow.
                        viewModel.chartController.setPeriod(event.recommendedPeriod)
                        viewModel.periodStorage.save(event.recommendedPeriod.minutes, event.symbol)
                        viewModel.priceAlertFlow.onPeriodChanged(event.recommendedPeriod)
                    }
                    is ErrorEvent -> {
                        // Errors from the chart stream are handed to the view model's error
                        // handling and not shown here.
                        fragment.getViewModel().handleError(event.error)
                    }
                    is ScrollToTimeEvent -> {
                        fragment.getChart().scrollToTime(event.time)
                    }
                    is ResetScrollEvent -> {
                        fragment.getChart().resetScroll()
                    }
                    is CandlesReplaced -> {
                        val candles = event.candles
                        fragment.getChart().setCandles(candles)
                        // Emptiness is read from the chart's data set after `setCandles`, not from
                        // the event's list, so the placeholder follows what the chart actually
                        // holds.
                        val empty = fragment.getChart().candleDataSet.bars.isEmpty()
                        val emptyView = fragment.requireBinding().emptyView
                        emptyView.setVisible(empty)
                    }
                    is LastCandleEvent -> {
                        val candle = event.candle
                        // Only the last candle is passed to the chart; other bars are left as they
                        // are.
                        fragment.getChart().setLastCandle(candle)
                    }
                    is OrderEvent -> {
                        val order = event.order
                        val viewCache = renderState.viewCache
                        val openOrders = viewCache.openOrderDataSet
                        // Only open market orders are highlighted in the open order set
                        val openOrder: Order? = if (order != null) {
                            val side = order.type
                            if ((side == OrderSide.BUY || side == OrderSide.SELL) && order.closeTime == null) order else null
                        } else {
                            null
                        }
                        // The open set gets the order only if it is BUY or SELL with no close
                        // time.
                        openOrders.selectedOrder = openOrder
                        val closedOrders = viewCache.closedOrderDataSet
                        // The closed set gets the order only when it has a close time, so an order
                        // is never selected in both sets. A null order, or an open order of
                        // another side, clears both selections.
                        closedOrders.selectedOrder = if (order != null && order.closeTime != null) order else null
                    }
                    is PriceAlertEvent -> {
                        val payload = event.payload
                        // Nothing changes when no bar matches the alert time.
                        val startBar = fragment.getChart().candleDataSet.findBarAtTime(payload.time)
                        if (startBar != null) {
                            var endBar: Candle? = null
                            val orderId = payload.orderId
                            if (orderId != null) {
                                endBar = fragment.getChart().candleDataSet.findBarAtTime(orderId.toLong())
                            }
                            val chart = fragment.getChart()
                            val startX = startBar.x
                            // Without an end bar, the visible range runs from the start bar to the
                            // viewport's current right edge, and the scroll is then reset below.
                            val endX = if (endBar != null) endBar.x else fragment.getChart().viewPort.rect.right
                            chart.viewPort.setBounds(startX, endX)
                            if (endBar == null) {
                                fragment.getChart().resetScroll()
                            }
                        }
                    }
                    is RightOffsetEvent -> {
                        val enabled = event.enabled
                        // When enabled, the offset is the dimension value as a `Number` truncated
                        // by `toInt`; when disabled it is 0. `refreshChart` follows so the new
                        // offset is drawn.
                        fragment.getChart().rightOffset = if (enabled) {
                            (renderState.getDimensions().rightOffset.value as Number).toInt()
                        } else {
                            0
                        }
                        fragment.refreshChart()
                    }
                    else -> throw SafeException(0)
                }
            }
            9 -> {
                // Every color goes through `resolveTint` with the fragment's context, so this
                // branch needs the fragment to be attached.
                val colors = value as ChartColorsState
                val fragment = receiver as ChartFragment
                val renderState = fragment.renderState
                val candleRenderer = renderState.candleDataRenderer
                val upColor = colors.upColor
                candleRenderer.upColor = AppHelpers.resolveTint(upColor, fragment.requireContext())
                val downColor = colors.downColor
                candleRenderer.downColor = AppHelpers.resolveTint(downColor, fragment.requireContext())
                val flatColor = colors.upColor
                candleRenderer.flatColor = AppHelpers.resolveTint(flatColor, fragment.requireContext())
                val hollowRenderer = renderState.hollowCandleDataRenderer
                val hollowColor = colors.hollowColor
                // The hollow renderer uses one color for up, down and flat candles.
                hollowRenderer.upColor = AppHelpers.resolveTint(hollowColor, fragment.requireContext())
                hollowRenderer.downColor = AppHelpers.resolveTint(hollowColor, fragment.requireContext())
                hollowRenderer.flatColor = AppHelpers.resolveTint(hollowColor, fragment.requireContext())
                val barRenderer = renderState.barDataRenderer
                val barDownColor = colors.barDownColor
                barRenderer.downColor = AppHelpers.resolveTint(barDownColor, fragment.requireContext())
                val barUpColor = colors.barUpColor
                barRenderer.upColor = AppHelpers.resolveTint(barUpColor, fragment.requireContext())
                barRenderer.flatColor = AppHelpers.resolveTint(barDownColor, fragment.requireContext())
                val lineRenderer = renderState.lineDataRenderer
                // The line renderer has a single color, taken from `lineColor`.
                lineRenderer.color = AppHelpers.resolveTint(colors.lineColor, fragment.requireContext())
            }
            10 -> {
                val period = value as Period
                val fragment = receiver as ChartFragment
                // The new period is stored in the view cache, and the cached x-axis labels are
                // cleared so they are rebuilt for it instead of keeping the old period's spacing.
                fragment.renderState.viewCache.params = period
                fragment.getChart().getXAxisRenderer().labels.clear()
            }
            11 -> {
                val chartType = value as ChartType
                val fragment = receiver as ChartFragment
                val renderState = fragment.renderState
                // The mapping depends on `ChartType`'s declaration order: 0 line, 1 bar, 2 candle,
                // 3 hollow candle. Reordering or adding enum constants changes which renderer is
                // chosen, and an ordinal above 3 throws.
                when (chartType.ordinal) {
                    0 -> {
                        val chart = fragment.getChart()
                        chart.setDataRenderer(renderState.lineDataRenderer)
                    }
                    1 -> {
                        val chart = fragment.getChart()
                        chart.setDataRenderer(renderState.barDataRenderer)
                    }
                    2 -> {
                        val chart = fragment.getChart()
                        chart.setDataRenderer(renderState.candleDataRenderer)
                    }
                    3 -> {
                        val chart = fragment.getChart()
                        chart.setDataRenderer(renderState.hollowCandleDataRenderer)
                    }
                    else -> throw SafeException(0)
                }
            }
            12 -> {
                val instrument = value as Instrument
                val fragment = receiver as ChartFragment
                // The y-axis listener and the theme formatter are both rebuilt from the new
                // instrument. The stop-out label (branch 3) reads this formatter, so it formats
                // later levels with this instrument.
                fragment.getChart().getYAxisRenderer().listener = io.sentry.android.replay.capture.p_2(10, instrument)
                val themeValue = fragment.renderState.getThemeValue()
                val formatter = MainLooperHelper(instrument, 0)
                themeValue.formatter = formatter
            }
            13 -> {
                val orders = value as List<Order>
                val dataSet = (receiver as ChartFragment).renderState.viewCache.openOrderDataSet
                // Same pattern as the closed-order branch: assign the list, then rebuild the
                // markers from it.
                dataSet.third = orders
                dataSet.rebuildMarkers()
            }
            14 -> {
                // The pending-order list is stored as is, with no check of its elements.
                val orders = value as List<Nothing>
                (receiver as ChartFragment).renderState.viewCache.pendingOrderDataSet.pendingOrders = orders
            }
            15 -> {
                // The current candle, possibly null, is stored in the paint configuration.
                val candle = value as Candle?
                (receiver as ChartFragment).renderState.paintConfig.candle = candle
            }
            16 -> {
                val order = value as Order?
                val fragment = receiver as ChartFragment
                val renderState = fragment.renderState
                // A non-null order gets a value provider built from the render state, the order
                // and the fragment; null swaps in the shared `ShowAnimationEvent` provider.
                if (order != null) {
                    val positionRenderer = renderState.positionRenderer
                    val provider = androidx.lifecycle.compose.a_2(renderState, order, fragment, 12)
                    positionRenderer.valueProvider = provider
                } else {
                    val positionRenderer = renderState.positionRenderer
                    positionRenderer.valueProvider = ShowAnimationEvent
                }
            }
            17 -> {
                val pendingOrder = value as PendingOrder?
                val fragment = receiver as ChartFragment
                val pendingPriceState = fragment.renderState.viewCache.pendingPriceState
                // The pending order, which may be null, is passed together with the fragment's
                // current chart-ready flag.
                pendingPriceState.setErrorHandler(pendingOrder, fragment.isChartReady)
            }
            18 -> {
                val state = value as SegmentsState
                val fragment = receiver as InstrumentChartFragment
                // Every job in `items` is cancelled and the list cleared first. This includes the
                // state-flow collector added at the end of the previous run, so each new segments
                // state restarts all collectors.
                val jobs = fragment.items
                for (job in jobs) {
                    job.cancel(null)
                }
                jobs.clear()
                val segments = state.items
                // Clearing the container makes child index i match segment i, which the
                // `getChildAt(index)` lookups below depend on. Example: three segments → children
                // 0, 1, 2.
                fragment.requireBinding().periodView.removeAllViews()
                // Opacity is reset to fully visible each time the segments are rebuilt.
                fragment.requireBinding().periodView.alpha = 1.0f
                val newJobs = ArrayList<Job>(segments.size)
                var index = 0
                for (item in segments) {
                    val nextIndex = index + 1
                    val period = item.period
                    val periodView = fragment.requireBinding().periodView
                    val label = fragment.getString(InstrumentChartFragment.getPeriodLabel(period))
                    periodView.addSegment(label, period)
                    // The child at `index` is assumed to be the `TextView` that `addSegment` just
                    // appended; any other child type there makes the cast throw.
                    val segmentView = fragment.requireBinding().periodView.getChildAt(index) as TextView
                    segmentView.maxLines = 2
                    segmentView.setLines(2)
                    // Each label is fixed at two lines with no padding.
                    segmentView.setPadding(0, 0, 0, 0)
                    val labelView = fragment.requireBinding().periodView.getChildAt(index) as TextView
                    // Each segment's flow is collected from `CREATED` onward with that segment's
                    // label view and period, and its job is kept so the next state can cancel it.
                    newJobs.add(item.flow.launchAndCollectIn(fragment, Lifecycle.State.CREATED, MultiActionSuspendLambda(fragment, labelView, period, null, 5)))
                    index = nextIndex
                }
                // Segment jobs are added first and the state-flow collector after them; all of
                // them live in the same list that is cancelled at the start of this branch.
                jobs.addAll(newJobs)
                jobs.add(state.flow.launchAndCollectIn(fragment, Lifecycle.State.CREATED, DispatchingSuspendLambda(fragment, state, null, 18)))
            }
            19 -> {
                val notification = value as Notification
                val sheet = receiver as NotificationDetailsBottomSheet
                val binding = sheet.requireSheetBinding()
                val dateView = binding.dateView
                val messageView = binding.messageView
                val date = notification.date
                val lazyMessage = notification.lazyMessage
                val context = sheet.requireContext()
                // The date is formatted relative to the current time, taken when the notification
                // is shown.
                dateView.text = Formatters.formatRelativeDate(date, context, Date())
                val titleView = binding.titleView
                val lazyTitle = notification.lazyTitle
                val title = lazyTitle.value as CharSequence?
                titleView.visibility = if (title != null && title.length != 0) View.VISIBLE else View.GONE
                val message = lazyMessage.value as CharSequence?
                messageView.visibility = if (message != null && message.length != 0) View.VISIBLE else View.GONE
                // The text is set even when the view is hidden, so a hidden view holds the empty
                // or null value.
                titleView.text = lazyTitle.value as CharSequence?
                messageView.text = lazyMessage.value as CharSequence?
                binding.actionButton.text = sheet.getString(R.string.swap_free_view_button_how_it_works)
                binding.swapFreeInstrumentsView.setText(R.string.swap_free_view_text_instruments)
            }
            20 -> {
                val action = value as NotificationAction
                val sheet = receiver as NotificationDetailsBottomSheet
                val binding = sheet.requireSheetBinding()
                // URL and detailed actions both take the button title from the sheet details.
                // `NoAction` hides the button, and any other action type throws.
                when (action) {
                    is UrlAction -> {
                        binding.actionButton.text = sheet.getDetails().button.getTitle()
                    }
                    is DetailedAction -> {
                        binding.actionButton.text = sheet.getDetails().button.getTitle()
                    }
                    is NoAction -> {
                        val actionButton = binding.actionButton
                        actionButton.gone()
                    }
                    else -> throw SafeException(0)
                }
            }
            21 -> {
                val state = value as OrderButtonsState
                val fragment = receiver as NewOrderButtonsFragment
                // Only jobs that are still active are cancelled; finished ones are simply dropped
                // by `clear`.
                val jobs = fragment.pendingItems
                val activeJobs = ArrayList<Job>()
                for (job in jobs) {
                    if (job.isActive) {
                        activeJobs.add(job)
                    }
                }
                for (job in activeJobs) {
                    job.cancel(null)
                }
                jobs.clear()
                // When an APK download is required, portrait mode hides the open-time and button
                // layouts and adds the download child fragment if it is absent. Other orientations
                // show a tagged dialog only when none is present, so repeated emissions do not
                // stack dialogs.
                if (state.needsApk) {
                    if (isPortraitFragment(fragment)) {
                        val openTimeLayout = fragment.requireBinding().openTimeLayout
                        openTimeLayout.gone()
                        val buttonsLayout = fragment.requireBinding().buttonsLayout
                        buttonsLayout.gone()
                        FragmentUtils.addChildFragmentIfAbsent(fragment, R.id.downloadApkFragment, null, ProviderSupplier(10))
                    } else if (fragment.childFragmentManager.findFragmentByTag("download_apk") == null) {
                        DownloadApkDialog().show(fragment.childFragmentManager, "download_apk")
                    }
                } else {
                    // Leaving the APK state removes the child fragment and dismisses the tagged
                    // dialog, but only if that tag belongs to a `DialogFragment`.
                    FragmentUtils.removeChildFragment(fragment, R.id.downloadApkFragment)
                    val tagged = fragment.childFragmentManager.findFragmentByTag("download_apk")
                    val dialog: DialogFragment? = if (tagged is DialogFragment) tagged else null
                    dialog?.dismiss()
                    val buttonsLayout = fragment.requireBinding().buttonsLayout
                    buttonsLayout.visible()
                    val orderControls = fragment.requireBinding().orderControls
                    // The sentiment is cleared before its collector is launched, so the earlier
                    // value is not shown until the new flow emits.
                    fragment.updateSentiment(null)
                    // The alert and sentiment collectors start at `STARTED`, and their jobs go
                    // into `pendingItems` so the next state cancels them.
                    jobs.add(state.alertFlow.launchAndCollectIn(fragment, Lifecycle.State.STARTED, AlertFlowCollector(fragment, null, 15)))
                    // One listener class serves both buttons; index 0 is buy and 1 is sell.
                    orderControls.buyView.setOnClickListener(BuyOrSellClickListener(fragment, state, 0))
                    (orderControls.sellView as FrameLayout).setOnClickListener(BuyOrSellClickListener(fragment, state, 1))
                    jobs.add(state.sentimentFlow.launchAndCollectIn(fragment, Lifecycle.State.STARTED, DispatchingSuspendLambda(fragment, state, null, 19)))
                }
            }
            22 -> {
                val state = value as ShortOrderButtonsState
                val fragment = receiver as ShortNewOrderButtonsFragment
                val jobs = fragment.pendingItems
                // Unlike the full buttons branch, every job is cancelled here, whether still
                // active or not.
                for (job in jobs) {
                    job.cancel(null)
                }
                jobs.clear()
                jobs.add(state.quoteFlow.launchAndCollectIn(fragment, Lifecycle.State.STARTED, DispatchingSuspendLambda(fragment, state, null, 20)))
                val oneClickView = fragment.requireBinding().oneClickView
                val oneClickEnabled = state.oneClickEnabled
                val volumeSettings = state.volumeSettings
                // The one-click view, the volume label and the volume input all share the
                // `oneClickEnabled` visibility.
                oneClickView.visibility = if (oneClickEnabled) View.VISIBLE else View.GONE
                val volumeLabelView = fragment.requireBinding().volumeLabelView
                volumeLabelView.visibility = if (oneClickEnabled) View.VISIBLE else View.GONE
                val volumeView = fragment.requireBinding().volumeView
                volumeView.visibility = if (oneClickEnabled) View.VISIBLE else View.GONE
                if (oneClickEnabled) {
                    val volumeInput = fragment.requireBinding().volumeView
                    // The volume input is configured only when one-click is on: listener, range
                    // (minimum, maximum, step, default volume), strict stepping, minimum as the
                    // default value, and `initialized` reset to false.
                    volumeInput.setOnValueChangeListener(DispatchingFunction(26, fragment, state))
                    volumeInput.setRange(volumeSettings.minimumValue, volumeSettings.maximumValue, volumeSettings.step, state.defaultVolume)
                    volumeInput.setButtonsEnabled(false)
                    volumeInput.setStrictStep(true)
                    volumeInput.setDefaultValue(volumeSettings.minimumValue)
                    volumeInput.initialized = false
                }
                // The volume collector is launched whether or not one-click is enabled.
                jobs.add(state.volumeFlow.launchAndCollectIn(fragment, Lifecycle.State.STARTED, VisibilityToggleLambda(fragment, null, 13)))
                fragment.requireBinding().buyView.setOnClickListener(ShortBuyOrSellClickListener(fragment, state, 0))
                fragment.requireBinding().sellView.setOnClickListener(ShortBuyOrSellClickListener(fragment, state, 1))
                val root = fragment.requireBinding().root
                val rootVisibility = if (state.visible) View.VISIBLE else View.GONE
                // The root's visibility is applied last, from `state.visible`.
                root.visibility = rootVisibility
            }
            23 -> {
                val message = value as Message2
                val fragment = receiver as ShortNewOrderButtonsFragment
                try {
                    // Insufficient funds opens the no-money dialog with the amount; any other
                    // account error is shown as a banner over the root view.
                    if (message is AccountState) {
                        val activity = fragment.requireActivity()
                        if (message.error is InsufficientFundsException) {
                            ComposeHelpers.showNoMoneyDialog(activity, message.amount, ActionInvoker(8, fragment, message))
                        } else {
                            val overlay = fragment.messagesOverlay
                            val rootView = ActivityIntents.findRootView(fragment)
                            val factory = fragment.messagesFactory
                            val errorMessage = factory.k(activity, message.error)
                            (overlay as MessageBannerManager).layoutMessageView(rootView, errorMessage)
                        }
                    } else if (message is Failure) {
                        // A failure is handled in a coroutine on the fragment's `lifecycleScope`,
                        // which is cancelled when the fragment is destroyed.
                        fragment.lifecycleScope.launch(block = ProxyCoroutineBlock(fragment, message, null, 9))
                    } else if (message != Idle) {
                        // This throw for an unknown message is caught by the handler below, so
                        // unknown types end up ignored, the same as `Idle`.
                        throw SafeException(0)
                    }
                } catch (e: Throwable) {
                    // Failures while presenting the message are ignored
                }
            }
            24 -> {
                val state = value as OpenOrdersState
                val fragment = receiver as OpenOrdersFragment
                // The skeleton loader, if present, is hidden for every state before the state is
                // applied.
                fragment.skeletonLoader?.hide()
                // The fully qualified `Content` is used here because another class named `Content`
                // is also imported.
                if (state is app.trading.group.Content) {
                    val tradeButton = fragment.requireBinding().tradeButton
                    tradeButton.gone()
                    val emptyLayout = fragment.requireBinding().emptyLayout
                    emptyLayout.gone()
                    val adapter = fragment.adapter
                    val hideBalance = state.isHideBalanceEnabled
                    val totalProfit = state.totalProfit
                    (adapter as OrderListContract).submit(state.orders, state.currency, hideBalance)
                    val profitLayout = fragment.requireBinding().profitLayout
                    // The profit row shows only when a total-profit flow exists.
                    profitLayout.visibility = if (totalProfit == null) View.GONE else View.VISIBLE
                    // The earlier profit collector is cancelled before a new one may start, so at
                    // most one writes to the profit view.
                    fragment.navigator?.cancel(null)
                    if (totalProfit != null) {
                        val profitView = fragment.requireBinding().profitView
                        // Balance masking is applied before the collector starts, so hidden
                        // balances are never shown unmasked.
                        BalanceMasking.apply(profitView, hideBalance)
                        fragment.navigator = totalProfit.launchAndCollectIn(fragment, Lifecycle.State.STARTED, DispatchingSuspendLambda(fragment, state, null, 21))
                    }
                } else if (state is EmptyState) {
                    fragment.navigator?.cancel(null)
                    val profitLayout = fragment.requireBinding().profitLayout
                    profitLayout.gone()
                    val swapInfoButton = fragment.requireBinding().swapInfoButton
                    swapInfoButton.gone()
                    val adapter = fragment.adapter
                    (adapter as OrderListContract).submit(emptyList(), false, false)
                    val emptyState = state.ordersEmptyState
                    // `NoTradeButton` shows the empty layout. `TradeButton` shows a Compose trade
                    // button built from the empty state and the fragment. Any other empty state
                    // throws.
                    if (emptyState is NoTradeButton) {
                        val tradeButton = fragment.requireBinding().tradeButton
                        tradeButton.gone()
                        val emptyLayout = fragment.requireBinding().emptyLayout
                        emptyLayout.visible()
                    } else if (emptyState is TradeButton) {
                        val tradeButton = fragment.requireBinding().tradeButton
                        tradeButton.visible()
                        val emptyLayout = fragment.requireBinding().emptyLayout
                        emptyLayout.gone()
                        val composeView = fragment.requireBinding().tradeButtonInstrument
                        val content = OpenOrdersContent(emptyState, fragment, 0)
                        composeView.setContent(ComposableLambdaImpl(1766413906, true, content))
                    } else {
                        throw SafeException(0)
                    }
                } else {
                    throw SafeException(0)
                }
            }
            25 -> {
                val lotsState = value as ContentMarker
                val sheet = receiver as QuarterTierLotsBottomSheet
                // An empty lots state only changes the description text; the list adapter is left
                // untouched.
                if (lotsState is LotsEmpty) {
                    sheet.requireSheetBinding().descriptionView.text = sheet.requireContext().getString(R.string.premier_view_lots_no_data)
                } else if (lotsState is Content) {
                    val lots = lotsState.lots
                    sheet.requireSheetBinding().descriptionView.text = sheet.requireContext().getString(R.string.premier_conversion_in_lots_description)
                    val flagLoader = sheet.flagLoader
                    val viewModel = sheet.viewModel.value
                    // A new adapter is created for every content emission, with item clicks bound
                    // to the view model's `onLotClicked`.
                    val adapter = SelectorListAdapter(flagLoader, viewModel::onLotClicked)
                    sheet.requireSheetBinding().lotsView.adapter = adapter
                    adapter.data = lots
                    // The data is assigned and then the whole list is refreshed.
                    adapter.notifyDataSetChanged()
                } else {
                    throw SafeException(0)
                }
            }
            26 -> {
                val toggle = value as VisibilityToggle
                val fragment = receiver as CreateNewPasswordFragment
                val context = fragment.requireContext()
                // The toggle supplies both the icon and the text transformation, so the icon and
                // the password masking change together.
                val iconResId = toggle.iconResId
                val view = fragment.requireView()
                val tint = ThemeUtils.resolveViewThemeColor(view, R.attr.color_text_secondary, -65281)
                // The icon is tinted with the theme's secondary text color, resolved from the
                // fragment's view.
                val drawable = Drawable(context, iconResId).tint(tint)
                fragment.requireBinding().inputNewPasswordTextInputLayout.endIconDrawable = drawable
                fragment.requireBinding().inputNewPasswordEditText.transformationMethod = toggle.transformationMethod()
                val editText = fragment.requireBinding().inputNewPasswordEditText
                // The cursor is placed at the end of the text after the transformation changes.
                editText.setSelection(editText.length())
            }
            27 -> {
                val entity = value as OrderHistoryEntity
                // The only branch that returns a value: the mapper's close reason for the history
                // entity, with the receiver cast to the mapper.
                return (receiver as OrderCloseReasonMapper).mapCloseReason(entity)
            }
            28 -> {
                val visibility = value as ErrorVisibility
                val fragment = receiver as NotificationsFragment
                // Both states are compared by equality against single instances; any other value
                // throws.
                if (visibility == ErrorHidden) {
                    (fragment.requireBinding().errorView).gone()
                } else if (visibility == ErrorShown) {
                    (fragment.requireBinding().errorView).visible()
                } else {
                    throw SafeException(0)
                }
            }
            else -> {
                // The fallback for every unmatched `switchId`. `EmptyVisible` shows the empty view
                // and `EmptyHidden` hides it; any other state changes nothing and does not throw.
                val state = value as NotificationsState
                val fragment = receiver as NotificationsFragment
                if (state == EmptyVisible) {
                    fragment.requireBinding().emptyView.let { it.visible() }
                } else if (state == EmptyHidden) {
                    fragment.requireBinding().emptyView.let { it.gone() }
                }
            }
        }
        // Every branch except close-reason mapping ends here and returns `Unit`.
        return Unit
    }
}
