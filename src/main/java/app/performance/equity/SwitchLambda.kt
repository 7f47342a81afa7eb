/*
 * Runs one of several unrelated callbacks from a single function object, chosen by the integer
 * kind, with four captured values and one call argument. invoke casts the captured values and the
 * argument to the types that branch expects, so the kind must match what the caller stored in each
 * slot; a mismatch fails with a ClassCastException. The branches cover chart markers that update
 * text views and log a first-use event, scroll and drag animation frames, grid, list and checkbox
 * drawing, stored template maps, text input, stop-loss mode selection, transition frames and a
 * JSON config builder. Most branches return Unit, but kinds 7 and 12 return disposable handles and
 * kind 13 returns the chosen OrderItem or null.
 */
package app.performance.equity

import app.events2.UiEvent
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.vector.VectorPainter
import animation.AnimatedValue
import animation.AnimationFrameScope
import animation.AnimationSupport
import animation.AnimationValueState
import animation.RepeatingTransition
import animation.TransitionAnimation
import animationtiming.AnimationTiming
import app.ui.performance.MultiTextBinding
import app.ui.performance.TwoTextBinding
import canvas.CanvasScope
import canvas.StrokeStyle
import cardgrid.CardGridItemContent
import ui.checkable.CardData
import chartdata.ShowAnimationEvent
import ui.checkbox.CheckboxColors
import checkbox.borderWidth
import checkbox.cornerRadius
import checkbox.drawBackground
import checkbox.drawIcon
import checkbox.iconInset
import com.miralio.features.performance.impl.presentation.summary.graphs.equity.views.fragments.EquityFragment
import com.miralio.features.performance.impl.presentation.summary.graphs.profit.views.fragments.ProfitLossFragment
import com.miralio.features.performance.impl.presentation.summary.graphs.volume.views.fragments.TradingVolumeFragment
import com.google.firebase.messaging.p_2
import composition.ComposableLambdaHolder
import dateformat.dateFormat
import dateformat.formatDate
import dateformat.timeFormat
import drawing.drawRoundedRect
import effects.EffectDisposer
import equitymodel.EquityDataModel
import errors.UnexpectedStateException
import geometry.SizeMath
import geometrypacking.Offsets
import geometrypacking.Sizes
import gestures.DeltaChecks
import app.compose.lambdas.Orientation
import gestures.ScrollDispatcher
import gestures.ScrollStopCondition
import gestures.ScrollingScope
import gestures.SharedContentLambda
import grid.GridDefaults
import grid.GridInterval
import grid.GridItemScope
import grid.GridMeasureState
import grid.KeyLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import layoutcore.SubcomposeState
import lazylayout.ItemContentFactory
import lazylayout.MeasuredLayoutItem
import lazylayout.PrefetchContainer
import lazylayout.PrefetchState
import lazylist.addItem
import lazylist.addItems
import lists.ListScope
import mathutils.ColorMath
import app.theme5.Formatters
import numbers.Rounding
import app.order.OrderFormDependencies
import paging.ItemSnapshots
import paging.LoadStates
import app.compose3.NotLoading
import app.flow8.FlowHolder
import com.miralio.features.performance.impl.analytics.PerformanceChart
import profitlossmodel.ProfitLossDataModel
import fieldstate.OrderItem
import fieldstate.PipsPendingField
import stats.ChartPeriod
import app.dashboard.indicators.LossProfitStats
import app.dashboard.indicators.TimeIntervalValue
import app.model.chart.ChartObjectResponse
import app.model.chart.DrawingTemplateResponse
import app.model.chart.StudyTemplateResponse
import textediting.EditCommandCallback
import textfield.EmptyDisposable
import textfield.TextFieldInputState
import textinput.ImeSettings
import textinput.InputSession
import textinput.TextInputHost
import textinput.TextValue
import toggle.ToggleState
import app.ui.state.ColorToken
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.instrument.Quote
import transactions.TransactionScreenState
import transactionsui.LoadStateItemContent
import transactionsui.TransactionItemContent
import volumemodel.TradingVolumeDataModel
import app.push6.HostConfigProvider
import app.config.InitConfig
import app.config.JsonBuilder
import java.math.RoundingMode
import java.util.Date

/**
 * The four captured slots are typed Any? and reinterpreted per kind, so the position of each value
 * matters more than its slot name. Any kind outside 0 to 15 falls through to the JSON builder
 * branch.
 */
class SwitchLambda(val kind: Int, val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val fourthArg: Any?) : (Any?) -> Any? {
    /**
     * Builds kind 5 and drops the Int argument; the grid measure state lands in the fourth slot
     * and the child list in the third.
     */
    constructor(
        heights: ArrayList<*>?,
        index: Ref.IntRef?,
        children: List<*>?,
        unused: Int,
        measureState: GridMeasureState?,
    ) : this(5, heights, index, children, measureState)
    /**
     * Builds kind 6 and swaps the last two arguments, so the binding goes in the third slot and
     * the data model in the fourth, matching the casts in branch 6.
     */
    constructor(
        isFirstEntry: Ref.BooleanRef?,
        fragment: TradingVolumeFragment?,
        dataModel: TradingVolumeDataModel?,
        binding: TwoTextBinding?,
    ) : this(6, isFirstEntry, fragment, binding, dataModel)
    /**
     * Builds kind 14 and moves reachedBound to the first slot, so branch 14 can read it as the
     * shared Boolean flag.
     */
    constructor(
        animatedValue: AnimatedValue?,
        endState: AnimationValueState?,
        block: Function1<*, *>?,
        reachedBound: Ref.BooleanRef?,
    ) : this(14, reachedBound, animatedValue, endState, block)

    /**
     * p1 is the per-call value such as a chart event, animation frame scope, list scope or map;
     * kinds 7 and 12 ignore it.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val isFirstEntryMut = firstArg as Ref.BooleanRef
                val contextState = secondArg as EquityFragment
                val view = thirdArg as TwoTextBinding
                val dataModel = fourthArg as EquityDataModel
                val entry = p1 as ShowAnimationEvent
                // The shared BooleanRef makes the analytics event fire only on the first marker
                // shown, for as long as the same ref is reused.
                if (!isFirstEntryMut.element) {
                    contextState.appAnalytics.send(UiEvent(PerformanceChart.Equity))
                    isFirstEntryMut.element = true
                }
                // The x value is a number of hours
                val date = Date((kotlin.math.abs(entry.xValue()) * 3600000).toLong())
                // Day periods show a time of day, and every other period shows a date.
                val formatted = when (dataModel.period) {
                    ChartPeriod.Day -> timeFormat.value.format(date)
                    else -> dateFormat.value.format(date)
                }
                // For example, x equal to 2.5 gives 9,000,000 ms after the epoch, and the y value
                // is formatted as USD under the date.
                view.secondTextView.text = formatted + "\n" + Formatters.formatWithCurrency(entry.yValue(), "USD")
                return kotlin.Unit
            }

            1 -> {
                val previousValue = firstArg as Ref.FloatRef
                val scrollDispatcher = secondArg as ScrollDispatcher
                val scrollScope = thirdArg as ScrollingScope
                val stopCondition = fourthArg as ScrollStopCondition
                val data = p1 as AnimationFrameScope
                // The animation reports an absolute position, so the step is the difference from
                // the last consumed position; for example, previous 10 and value 25 give a delta
                // of 15.
                val delta = (data.valueState.value as Number).toFloat() - previousValue.element
                if (!DeltaChecks.isZero(delta)) {
                    // Stop when the scroll could not consume the whole delta
                    if (!DeltaChecks.isZero(delta - scrollDispatcher.dispatch(scrollScope, delta))) {
                        data.cancel()
                        return kotlin.Unit
                    }
                    // The stored position advances only after a full consumption, which keeps the
                    // next frame's delta relative to what was actually scrolled.
                    previousValue.element += delta
                }
                // The stop condition sees the accumulated position, so it can end the animation
                // even when every delta was consumed.
                if (stopCondition.invoke(previousValue.element) as Boolean) {
                    data.cancel()
                }
                return kotlin.Unit
            }

            2 -> {
                val item = firstArg as CardData
                val props = secondArg as ColorToken
                val action = thirdArg as Function1<*, *>
                val context = fourthArg as Context
                val scope = p1 as GridItemScope
                val count = item.items.size
                val content = CardGridItemContent(item, props, action, context)
                val composable = ComposableLambdaHolder(943601167, content, true)
                // Registers one interval holding all of the card's items with the default span,
                // and the same composable renders each item.
                scope.intervals.addInterval(count, GridInterval(GridItemScope.defaultSpan, GridDefaults.contentType, composable))
                return kotlin.Unit
            }

            3 -> {
                val isFirstEntryMut = firstArg as Ref.BooleanRef
                val fragment = secondArg as ProfitLossFragment
                val dataModel = thirdArg as ProfitLossDataModel
                val contextState = fourthArg as MultiTextBinding
                val entry = p1 as ShowAnimationEvent
                if (!isFirstEntryMut.element) {
                    fragment.appAnalytics.send(UiEvent(PerformanceChart.ProfitLoss))
                    isFirstEntryMut.element = true
                }

                // The bar index comes from ColorMath.roundToInt of the absolute x value, so
                // negative x values map to the same bars as positive ones.
                val index = ColorMath.roundToInt(kotlin.math.abs(entry.xValue()))
                // Indices outside the stats list leave the text views unchanged instead of
                // throwing.
                if (index in dataModel.profitLossStats.items.indices) {
                    val profitLossStats = dataModel.profitLossStats.items[index] as LossProfitStats

                    val date = profitLossStats.timeInterval
                    val loss = profitLossStats.lossValue
                    val profit = profitLossStats.profitValue
                    // The views are filled crosswise: the fourth shows profit, the second loss and
                    // the third their sum, so loss -40 and profit 100 show 60 in the third view.
                    contextState.firstTextView.text = formatDate(dataModel.period, date)
                    contextState.fourthTextView.text = Formatters.formatWithCurrency(profit, "USD")
                    contextState.secondTextView.text = Formatters.formatWithCurrency(loss, "USD")
                    contextState.thirdTextView.text = Formatters.formatWithCurrency(loss + profit, "USD")
                }
                return kotlin.Unit
            }

            4 -> {
                val toggleableState = firstArg as ToggleState
                val checkboxColors = secondArg as CheckboxColors
                val checkedPainter = thirdArg as VectorPainter
                val indeterminatePainter = fourthArg as VectorPainter
                val drawScope = p1 as CanvasScope
                // Branches on the enum position, not the constant names, so reordering ToggleState
                // would change which drawing each state gets.
                when (toggleableState.ordinal) {
                    // Position 0 fills the background and draws the checked icon inset by
                    // iconInset.
                    0 -> {
                        drawBackground(drawScope, checkboxColors.backgroundColor, drawScope.toPx(cornerRadius))
                        drawIcon(drawScope, checkedPainter, drawScope.toPx(iconInset), checkboxColors.iconColor)
                    }

                    // Position 1 draws only an outline, using the border color and border width.
                    1 -> {
                        val borderColor = checkboxColors.borderColor
                        val radiusPx = drawScope.toPx(cornerRadius)
                        val strokeWidthPx = drawScope.toPx(borderWidth)
                        val halfStroke = strokeWidthPx / 2.0f
                        val stroke = StrokeStyle(strokeWidthPx)
                        val minSide = SizeMath.minDimension(drawScope.size)
                        // The rectangle is inset by half the stroke so the stroke stays inside the
                        // canvas; for a 20 by 24 canvas and a 2 px stroke, topLeft is (1, 1) and
                        // the square side is 18.
                        val topLeft = Offsets.offset(halfStroke, halfStroke)
                        val side = minSide - strokeWidthPx
                        val rectSize = Sizes.size(side, side)
                        // The radius shrinks by half the stroke so the outer edge of the stroke
                        // follows the cornerRadius curve.
                        val corner = radiusPx - halfStroke
                        // Corner radius packed as two floats (x in the high bits, y in the low bits)
                        val packedCorner = (corner.toRawBits().toLong() shl 32) or (corner.toRawBits().toLong() and 0xffffffffL)
                        drawScope.drawRoundedRect(borderColor, topLeft, rectSize, packedCorner, stroke)
                    }

                    // Position 2 uses the same background as position 0 but draws the
                    // indeterminate painter.
                    2 -> {
                        drawBackground(drawScope, checkboxColors.backgroundColor, drawScope.toPx(cornerRadius))
                        drawIcon(drawScope, indeterminatePainter, drawScope.toPx(iconInset), checkboxColors.iconColor)
                    }

                    else -> throw UnexpectedStateException(0)
                }
                return kotlin.Unit
            }

            5 -> {
                val heights = firstArg as MutableList<Int>?
                val ix = secondArg as Ref.IntRef
                val children = thirdArg as List<*>
                val dataModel = fourthArg as GridMeasureState
                val item = p1 as MeasuredLayoutItem
                var mainAxisSize = 0
                // Sums the main-axis size of the measured items
                repeat(item.placeables?.count() ?: 0) { index ->
                    val packedSize = item.placeables?.sizeAt(index) ?: 0L
                    // A vertical layout takes the low 32 bits of the packed size and a horizontal
                    // layout takes the high 32 bits; for example, two vertical placeables of
                    // heights 40 and 30 sum to 70.
                    mainAxisSize += if (dataModel.orientation == Orientation.Vertical) {
                        packedSize and 0xffffffffL
                    } else {
                        packedSize shr 32
                    }.toInt()
                }
                // A null heights list skips the record, but the index below still advances.
                heights?.add(mainAxisSize)
                // The shared index advances once per measured item and stops at the child count,
                // so it never goes past children.size.
                if (ix.element != children.size) {
                    ix.element = ix.element + 1
                }
                return kotlin.Unit
            }

            6 -> {
                val isFirstEntryMut = firstArg as Ref.BooleanRef
                val fragment = secondArg as TradingVolumeFragment
                val dataModel = fourthArg as TradingVolumeDataModel
                val contextState = thirdArg as TwoTextBinding
                val entry = p1 as ShowAnimationEvent
                if (!isFirstEntryMut.element) {
                    fragment.appAnalytics.send(UiEvent(PerformanceChart.TradingVolume))
                    isFirstEntryMut.element = true
                }
                // Same rounding and bounds check as the profit and loss marker; only the date
                // comes from the stats list, while the value shown is the event's y value.
                val index = ColorMath.roundToInt(kotlin.math.abs(entry.xValue()))
                if (index in dataModel.tvStats.items.indices) {
                    val date = (dataModel.tvStats.items[index] as TimeIntervalValue).timeInterval
                    contextState.secondTextView.text = formatDate(dataModel.period, date) + "\n" + Formatters.formatWithCurrency(entry.yValue(), "USD")
                }
                return kotlin.Unit
            }

            7 -> {
                val prefetchState = firstArg as PrefetchState
                val contentFactory = secondArg as ItemContentFactory
                val subcomposeState = thirdArg as SubcomposeState
                val container = fourthArg as PrefetchContainer
                // Installs the prefetcher on the shared state before the effect handle is
                // returned.
                prefetchState.prefetcher = p_2(contentFactory, subcomposeState, container)
                // The returned EffectDisposer is built from the same prefetch state, so the
                // caller's disposal works on the state that was just set.
                return EffectDisposer(4, prefetchState)
            }

            8 -> {
                val viewModel = firstArg as FlowHolder
                val stat = secondArg as TransactionScreenState
                val toggleHistoryType = thirdArg as Function1<*, *>
                val onEvent = fourthArg as Function0<*>
                val scope = p1 as ListScope
                // List order is fixed: type selector, refresh state, transaction rows, then append
                // state, with the keys "type select", "refresh" and "append".
                val typeSelectContent = SharedContentLambda(5, stat, toggleHistoryType)
                scope.addItem("type select", ComposableLambdaHolder(13558943, typeSelectContent, true))
                val refreshContent = LoadStateItemContent(viewModel, onEvent, 0)
                scope.addItem("refresh", ComposableLambdaHolder(-845604202, refreshContent, true))
                // Rows are added only when the refresh load state is NotLoading, so during a
                // refresh or after a refresh error the list shows just the selector and the
                // load-state items.
                if ((viewModel.loadStates.value as LoadStates).refresh is NotLoading) {
                    // The row count is read from the snapshot at the moment the list scope is
                    // built.
                    val count = (viewModel.snapshot.value as ItemSnapshots).itemCount()
                    val keyLambda = KeyLambda(10, viewModel)
                    val itemContent = TransactionItemContent(0, viewModel)
                    scope.addItems(count, keyLambda, content = ComposableLambdaHolder(-1367423635, itemContent, true))
                }
                val appendContent = LoadStateItemContent(viewModel, onEvent, 1)
                scope.addItem("append", ComposableLambdaHolder(1293235671, appendContent, true))
                return kotlin.Unit
            }

            9 -> {
                val templateName = firstArg as String
                val toolName = thirdArg as String
                val updateResponse = fourthArg as ChartObjectResponse
                val toMap = p1 as MutableMap<String, Any>
                // Writes a drawing template entry keyed by its name; an existing entry with the
                // same name is replaced, as MutableMap set does.
                toMap[templateName] = DrawingTemplateResponse(updateResponse.id(), updateResponse.updatedAt(), templateName, toolName)
                return kotlin.Unit
            }

            10 -> {
                val name = firstArg as String
                val updateResponse = thirdArg as ChartObjectResponse
                val serverType = fourthArg as String
                val toMap = p1 as MutableMap<String, Any>
                // Builds a study template entry from the response id and update time, keyed by
                // name so a repeat name overwrites the previous entry.
                toMap[name] = StudyTemplateResponse(updateResponse.id(), updateResponse.updatedAt(), name, serverType)
                return kotlin.Unit
            }

            11 -> {
                val prev = firstArg as String
                val scope = secondArg as CoroutineScope
                val holder = thirdArg as Function1<String, *>
                val textState = fourthArg as MutableState<Char?>
                val it = p1 as String
                // Only a longer text counts as typing; deletions and same-length edits leave the
                // shown character alone. For example, going from "ab" to "abc" shows 'c'.
                if (it.length > prev.length) {
                    textState.value = it.last()

                    // Each longer input launches its own coroutine that clears the shown character
                    // 1000 ms later.
                    scope.launch {
                        delay(1000)

                        textState.value = null
                    }
                }

                // The new text is always passed on, whether or not the length grew.
                holder.invoke(it)
                return kotlin.Unit
            }

            12 -> {
                val fieldState = firstArg as TextFieldInputState
                val inputHost = secondArg as TextInputHost
                val textValue = thirdArg as TextValue
                val imeSettings = fourthArg as ImeSettings
                // Starts an input session only when the field has focus; otherwise nothing is
                // started and an empty disposable is still returned.
                if (fieldState.hasFocus()) {
                    val processor = fieldState.processor
                    val onValueChange = fieldState.onValueChange
                    val onImeAction = fieldState.onImeAction
                    // The ref is created empty so the edit callback can be built first and then
                    // see the session once it is assigned below.
                    val sessionRef = Ref.ObjectRef<Any?>()
                    val onEditCommand = EditCommandCallback(processor, onValueChange, sessionRef, 20)
                    val platformInput = inputHost.platformService
                    // Input is started before the session object is created and stored on the
                    // host, the ref and the field state.
                    platformInput.startInput(textValue, imeSettings, onEditCommand, onImeAction)
                    val session = InputSession(inputHost, platformInput)
                    inputHost.currentSession.set(session)
                    sessionRef.element = session
                    fieldState.inputSession = session
                }
                // The same kind of handle is returned on both paths.
                return EmptyDisposable()
            }

            13 -> {
                val dependencies = firstArg as OrderFormDependencies
                val instrument = secondArg as Instrument
                val orderTypeGroups = thirdArg as Order.Type
                val safeQuote = fourthArg as Quote

                val session = p1 as List<*>

                val account = dependencies.account

                // Both preference keys join the account number, symbol and order type id, so each
                // account, instrument and order type remembers its own stop-loss mode and value.
                val storedMetricId = dependencies.riskSettings.preferences.getString(
                    "RISK_CALCULATOR_SL_MODE" + account.number + instrument.symbol + orderTypeGroups.id,
                    null
                )

                val storedValue = dependencies.riskSettings.preferences.getObject(
                    java.lang.Double.TYPE,
                    "RISK_CALCULATOR_SL" + account.number + instrument.symbol + orderTypeGroups.id,
                ) as Double?

                val indicatorsTable = session

                // Restores the stored stop-loss mode, else falls back to the pips mode preset from the spread
                val storedMode = indicatorsTable.firstOrNull { (it as OrderItem).id == storedMetricId } as OrderItem?
                if (storedMode == null) {
                    val pipsMode = indicatorsTable.firstOrNull { (it as OrderItem) is PipsPendingField } as OrderItem?
                    if (pipsMode != null) {
                        // The pips value is set from the spread; for example, ask 1.1012, bid
                        // 1.1000 and point 0.0001 give 12.0, which Rounding.round with 1 and
                        // HALF_EVEN keeps at 12.0, so the value is -12.1.
                        pipsMode.updateValue(
                            -Rounding.round((safeQuote.ask - safeQuote.bid) / instrument.point(), 1, RoundingMode.HALF_EVEN) - 0.1
                        )
                        return pipsMode
                    }
                    // With no pips item, the first item is returned without a value update, and an
                    // empty list returns null.
                    return indicatorsTable.firstOrNull() as OrderItem?
                }
                // The stored value can be null when nothing was saved, and it is passed to
                // updateValue as it is.
                storedMode.updateValue(storedValue)
                return storedMode
            }

            14 -> {
                val isFirstEntryMut = firstArg as Ref.BooleanRef
                val contextState = secondArg as AnimatedValue
                val dataModel = thirdArg as AnimationValueState
                val onDragStop = fourthArg as Function1<Any?, Any?>?
                val it = p1 as AnimationFrameScope
                // Syncs the frame into the animated value's state before the bound check reads it.
                AnimationSupport.updateState(it, contextState.state)
                val start = it.valueState
                val offsetDelta = AnimatedValue.clampToBounds(contextState, start.value)
                // If clampToBounds returns a different value, for example 100 for 105, the bound
                // was crossed: both states take the clamped value, the callback runs, the
                // animation is cancelled and the shared flag is set.
                if (offsetDelta != start.value) {
                    contextState.state.valueState.value = offsetDelta
                    dataModel.valueState.value = offsetDelta
                    onDragStop?.invoke(contextState)
                    it.cancel()
                    isFirstEntryMut.element = true
                } else {
                    // Inside the bounds, the callback still runs on every frame, but the animation
                    // keeps going.
                    onDragStop?.invoke(contextState)
                }
                return kotlin.Unit
            }

            15 -> {
                val overrideHolder = firstArg as MutableState<*>
                val transition = secondArg as RepeatingTransition
                val durationScale = thirdArg as Ref.FloatRef
                val scope = fourthArg as CoroutineScope
                val frameTimeNanos = p1 as Long
                val overrideState = overrideHolder.value as State<*>?
                val playTimeNanos = if (overrideState != null) (overrideState.value as Number).toLong() else frameTimeNanos
                val startTime = transition.startTimeNanos
                val animations = transition.animations
                // Restart every animation on the first frame or when the duration scale changed
                if (startTime == Long.MIN_VALUE || durationScale.element != AnimationSupport.durationScale(scope.coroutineContext)) {
                    // Rebasing the start to this frame means scaled play time starts near zero
                    // after a restart or scale change.
                    transition.startTimeNanos = frameTimeNanos
                    val content = animations.content
                    val size = animations.size
                    for (index in 0 until size) {
                        (content[index] as TransitionAnimation).restart = true
                    }
                    durationScale.element = AnimationSupport.durationScale(scope.coroutineContext)
                }
                val scale = durationScale.element
                // A zero scale would make the division below undefined, so this path sets values
                // directly and skips timing entirely.
                if (scale == 0.0f) {
                    // Animations are disabled: jump straight to the targets
                    val content = animations.content
                    val size = animations.size
                    for (index in 0 until size) {
                        val animation = content[index] as TransitionAnimation
                        animation.valueState.value = animation.animation.targetValue
                        // Marking restart here makes each animation take a fresh play-time offset
                        // once the scale is nonzero again.
                        animation.restart = true
                    }
                } else {
                    // Elapsed time is divided by the scale; for example, start 1,000,000,000 ns,
                    // play 1,500,000,000 ns and scale 2 give 250,000,000 ns.
                    val scaledPlayTime = ((playTimeNanos - transition.startTimeNanos) / scale).toLong()
                    val content = animations.content
                    val size = animations.size
                    var allFinished = true
                    for (index in 0 until size) {
                        val animation = content[index] as TransitionAnimation
                        if (!animation.finished) {
                            animation.parent.pausedState.value = false
                            if (animation.restart) {
                                animation.restart = false
                                // A restarted animation records the current scaled time as its
                                // offset, so its own elapsed time begins at 0.
                                animation.playTimeOffset = scaledPlayTime
                            }
                            val elapsed = scaledPlayTime - animation.playTimeOffset
                            animation.valueState.value = animation.animation.valueAtTime(elapsed)
                            // Finished animations are skipped on later frames and keep their last
                            // value.
                            animation.finished = AnimationTiming.isFinished(animation.animation, elapsed)
                        }
                        if (!animation.finished) {
                            allFinished = false
                        }
                    }
                    // The transition stays running while any animation is unfinished; the
                    // zero-scale path never updates this flag.
                    transition.running.value = !allFinished
                }
                return kotlin.Unit
            }

            else -> {
                val tradingServerEnvironment = firstArg as HostConfigProvider
                val productVersion = secondArg as String
                val chatApp = thirdArg as String
                val apiEndpoints = fourthArg as InitConfig
                val builder = p1 as JsonBuilder
                // The jwt key is always written, even when token() returns null.
                val jwt = tradingServerEnvironment.session.token() ?: ""
                // The builder takes the value first and the key second.
                builder.putString(jwt, "jwt")
                // The host value comes from resolving the product version and chat app against the
                // host list.
                builder.putValue(tradingServerEnvironment.hosts.resolve(productVersion, chatApp), "host")
                builder.putValue(apiEndpoints.widget.name, "widget")
                val style = apiEndpoints.style
                // Style and storage are written only when present, so the JSON leaves out those
                // keys instead of writing nulls.
                if (style != null) {
                    builder.putObject(style.value, "style")
                }
                val storage = apiEndpoints.storage
                if (storage != null) {
                    builder.putObject(storage.value, "storage")
                }
                return kotlin.Unit
            }
        }
    }
}
