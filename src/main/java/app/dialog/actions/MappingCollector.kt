/*
 * Turns values from many unrelated flows into UI state, validation flags, parsed messages or
 * grouped lists, choosing the transformation by an integer kind fixed at construction. Each
 * instance keeps three untyped slots whose meaning depends on that kind, and emit casts them back
 * before use. In most kinds the first slot is the downstream collector, which receives one result
 * per incoming value. Kinds 2 and 3 can drop values, and kind 17 writes into a Compose
 * MutableState instead of emitting. The two-argument constructor always yields kind 8, while the
 * four-argument one accepts any kind, so its caller must supply slot types that match the chosen
 * branch.
 */
package app.dialog.actions

import android.widget.TextView
import account4.AccountModel
import com.miralio.android.pa.domain.model.Platform
import app.alertlist.AlertsViewModel
import app.alerts.PriceAlert
import app.buttons.TradeButtonInfo
import app.calendar2.CalendarEvent
import app.calendar.list.CalendarEventItem
import app.calendarlist.CalendarViewModel
import app.chart.ChartSource
import app.orderedit.PageFlowLambda
import app.terminal.state.HmrLayerState
import app.terminal.state.IndicatorState
import app.terminal.state.MarketCloseCountdownLayerState
import app.terminal.state.TradingSignalsState
import app.valtaro.ValtaRoViewModel
import app.dispatch2.DispatchingFunction0
import app.closeposition.state.CloseModeItem
import app.closeposition.state.CloseModeItemsState
import app.closeall.CloseModeOption
import app.common.DateSelection
import app.common.EmitLambda
import androidx.compose.runtime.MutableState
import app.compose.ObservedState
import app.di8.TerminalComponent
import app.lazy.SafeException
import app.async.FlowBuilder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import app.flowinternal.UndispatchedContext
import app.grouping.GroupHeader
import group.GroupItem
import app.database.decimalCount
import app.database.roundToScale
import app.calendar.CalendarDataModel
import app.calendar.LogExportViewModel
import app.order.state.OppositeOrderState
import app.order.OrderEmptyState
import app.order.OrderEmptyStateData
import app.order.OrderViewModel
import app.orderbutton.EnabledButtonState
import app.orderbutton.HiddenButtonState
import com.miralio.features.terminal.impl.domain.models.CalculationModel
import app.orderinfo.OrderInfoValidator
import app.chart.messages.PipValueModel
import app.priceinput.PriceInputModel
import app.flow28.PriceBounds
import app.flow28.ProfitCalculator
import app.reflect.TypeReference
import app.scroll.PositionState
import app.selection.SelectedInstrument
import websocket.WsMessage
import app.sort.comparators.ItemComparator
import app.theme5.Formatters
import app.theme5.Labeled
import app.theme5.ResourceText
import app.theme5.TextConstant
import app.textutil.TextFactory
import app.threadcontext.ThreadContext
import app.tradebutton.EmptyState
import app.tradebutton.EnabledTradeButton
import app.tradebutton.NoTradeButton
import app.trading.CloseType
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.instrument.Quote
import app.tradescreen.EmptyStateData
import app.flow7.TradeScreenViewModel
import app.validation.BenefitStatus
import app.volume.VolumeState
import app.handlers.WebSocketClient
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.features.terminal.impl.domain.models.Layer
import com.miralio.features.terminal.impl.domain.models.OnChartLayer
import java.lang.reflect.Type
import java.math.RoundingMode
import java.util.Calendar
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Collector shared by several flow transformations; [kind] selects what is done with each value
 * and how [first], [second] and [third] are interpreted.
 */
@Suppress("UNCHECKED_CAST")
class MappingCollector : FlowCollector<Any?> {
    /**
     * Selects the branch in emit. Values 0 through 17 have dedicated branches, and any other value
     * falls through to the close-mode branch. It never changes after construction.
     */
    @JvmField
    val kind: Int

    /**
     * For kind 0 this is a FlowEmitter, for kind 8 a CoroutineContext and for kind 17 a
     * MutableState. In every other kind it is the downstream FlowCollector. Second and third
     * likewise change type per kind and are cast without checks, so a mismatch fails with
     * ClassCastException at the first emission.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(chartSource: ChartSource, flowEmitter: FlowEmitter, oppositeOrderState: OppositeOrderState, oppositeOrderState2: OppositeOrderState) {
        // Fixes kind 0: the second state supplies the suffix and the third state decides whether a
        // sign is shown.
        this.kind = 0
        this.first = flowEmitter
        this.second = oppositeOrderState
        this.third = oppositeOrderState2
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Accepts any Number, so Int and Long values work as well as Double.
                val doubleValue = (value as Number).toDouble()
                val emitter = first as FlowEmitter
                val textView = emitter.binding.valueText as TextView
                val context = emitter.root.context
                textView.text = Formatters.formatSignedWithSuffix(doubleValue, context, (second as OppositeOrderState).suffix, !(third as OppositeOrderState).hideSign)
            }
            // Classifies a requested partial-close volume against the order in second and the
            // instrument limits in third.
            1 -> {
                val instrument = third as Instrument
                val volumeMin = instrument.volumeMin
                val volume = (second as Order).volume
                val collector = first as FlowCollector<Any?>
                val doubleValue = (value as Number).toDouble()
                // The threshold is volume minus volumeMin, rounded half-up to as many decimals as
                // volumeStep has. Example: volume 1.0, volumeMin 0.1 and step 0.01 give 0.9. A
                // request of 0.95 would leave 0.05, under the minimum, so it becomes
                // WrongRemainingVolume.
                val state = if (doubleValue > roundToScale(volume - volumeMin, decimalCount(instrument.volumeStep), RoundingMode.HALF_UP) &&
                    doubleValue < volume
                ) {
                    VolumeState.WrongRemainingVolume
                } else if (doubleValue <= volume && volumeMin <= doubleValue) {
                    // Covers anything from volumeMin up to the full volume, so 1.0 (closing
                    // everything) and 0.5 are CorrectVolume, while 0.05 or 1.2 become
                    // IncorrectVolume.
                    VolumeState.CorrectVolume
                } else {
                    VolumeState.IncorrectVolume
                }
                collector.emit(state)
            }
            2 -> {
                // Deserializes each socket message body into the Type held in third, using the
                // client's httpClient.
                val webSocketClient = second as WebSocketClient
                val collector = first as FlowCollector<Any?>
                val wsMessage = value as WsMessage
                val parsed: Any? = try {
                    val httpClient = webSocketClient.httpClient
                    val body = wsMessage.body
                    val type = third as Type
                    httpClient.fromJson(body, TypeReference<Any>(type))
                } catch (th: Throwable) {
                    webSocketClient.logger.error(th)
                    null
                }
                // Null results, whether from a failure or from a body that parses to null, are
                // dropped rather than emitted.
                if (parsed != null) {
                    collector.emit(parsed)
                }
            }
            // Lets a (type, id) pair through only when it differs from the values held in the two
            // ObjectRef slots: the type is compared by reference identity, the id by equals. A
            // pair matching both is dropped. The refs are read at every emission, so changes to
            // their elements affect later values.
            3 -> {
                val collector = first as FlowCollector<Any?>
                val pair = value as Pair<*, *>
                val type = pair.first
                val id = pair.second as String?
                if (type !== (second as Ref.ObjectRef<*>).element || id != (third as Ref.ObjectRef<*>).element) {
                    collector.emit(value)
                }
            }
            4 -> {
                // The calendar must be non-null by the time a value arrives, or the !! below
                // throws NullPointerException. minDate and today are read from the view model at
                // each emission rather than captured once.
                val calendar = second as Calendar?
                val collector = first as FlowCollector<Any?>
                val selection = value as DateSelection
                val viewModel = third as LogExportViewModel
                collector.emit(CalendarDataModel(calendar!!, viewModel.minDate, viewModel.today, selection))
            }
            // Pairs each alert with the remote order the view model maps from it, passes both to
            // the two-argument function in second and emits whatever that function returns.
            5 -> {
                val collector = first as FlowCollector<Any?>
                val alert = value as PriceAlert
                val transform = second as Function2<Any?, Any?, Any?>
                val result = transform.invoke(alert, (third as AlertsViewModel).orderMapper.mapRemoteOrder(alert))
                collector.emit(result)
            }
            // Emits true only when the volume validator reports BenefitStatus.Valid for the
            // instrument in third; every other status becomes false.
            6 -> {
                val collector = first as FlowCollector<Any?>
                val doubleValue = (value as Number).toDouble()
                val valid = (second as OrderInfoValidator).volumeValidator.validateVolume(third as Instrument, doubleValue) == BenefitStatus.Valid
                collector.emit(valid)
            }
            7 -> {
                val collector = first as FlowCollector<Any?>
                val emptyStateData = value as EmptyStateData
                val tradeScreenViewModel = second as TradeScreenViewModel
                val accountModel = third as AccountModel
                val flowEnabled = emptyStateData.isActivationFlowFtEnabled
                val selectedInstrument = emptyStateData.tradeButtonInstrument
                // Any one of these hides the trade button. With the activation flag on, these are
                // a failed KYC, or no deposit with a balance of exactly 0.0. In all cases, an MT4
                // account, activation flow disabled on the view model, or no selected instrument
                // also hide it. Example: flag off, KYC not passed, not MT4, view model enabled and
                // an instrument selected gives EnabledTradeButton, because the KYC and deposit
                // checks apply only with the flag on.
                val button = if (flowEnabled && !emptyStateData.kycIsPassed ||
                    flowEnabled && !emptyStateData.hasDeposit && emptyStateData.totalBalance == 0.0 ||
                    accountModel.platform == Platform.MT4 ||
                    !tradeScreenViewModel.activationFlowEnabled ||
                    selectedInstrument == SelectedInstrument.NONE
                ) {
                    NoTradeButton
                } else {
                    // The view model's instrumentState is updated as a side effect, and only on
                    // the enabled path.
                    tradeScreenViewModel.instrumentState = selectedInstrument.instrumentState
                    val instrument = selectedInstrument.instrument
                    val flagState = tradeScreenViewModel.instrumentFlagStateFactory.flagState(instrument)
                    val displayName = instrument.name
                    // A null instrument name becomes empty text rather than failing.
                    val text = TextFactory.fromString(displayName ?: "")
                    EnabledTradeButton(TradeButtonInfo(flagState, text, instrument))
                }
                // Both outcomes are wrapped in EmptyState, so downstream gets exactly one value
                // per input.
                collector.emit(EmptyState(button))
            }
            8 -> {
                // Hands the value to withContextUndispatched together with the stored context, the
                // thread context elements derived from it at construction, and an EmitLambda
                // around the downstream collector. This branch emits nothing itself.
                UndispatchedContext.withContextUndispatched(first as CoroutineContext, value, second, third as EmitLambda)
            }
            // Builds chart layer states for the instrument held in third.
            9 -> {
                val collector = first as FlowCollector<Any?>
                val layers = value as List<Layer>
                val valtaRoViewModel = second as ValtaRoViewModel
                val instrument = third as Instrument
                val coroutineContext = valtaRoViewModel.coroutineContext
                val supportedLayers = layers.filter { layer ->
                    ValtaRoViewModel.supportedLayers.contains(layer::class)
                }
                // MarketClosedPeriod always comes first, followed by the supported layers sorted
                // with ItemComparator(8). Indicators from the input are appended last in their
                // input order.
                val sortedLayers = listOf(OnChartLayer.MarketClosedPeriod()) + supportedLayers.sortedWith(ItemComparator(8))
                val allLayers = sortedLayers + layers.filterIsInstance<Indicator>()
                // mapNotNull drops any layer not matched below, so a layer type without a state
                // here is absent from the emitted list.
                val items = allLayers.mapNotNull { layer ->
                    when (layer) {
                        is OnChartLayer.TradingSignals -> {
                            TradingSignalsState(layer, valtaRoViewModel.signalsStore.signals)
                        }
                        is OnChartLayer.HmrPeriods -> {
                            // flowOn runs the provider's upstream flow in the view model's
                            // coroutine context rather than in the collector's.
                            val periods = valtaRoViewModel.hmrPeriodsProvider.observe(instrument).flowOn(coroutineContext)
                            HmrLayerState(layer, FlowBuilder(periods, PageFlowLambda(3, null, 15)))
                        }
                        is OnChartLayer.MarketClosedPeriod -> {
                            val periods = valtaRoViewModel.marketClosedProvider.observe(instrument).flowOn(coroutineContext)
                            MarketCloseCountdownLayerState(layer, FlowBuilder(periods, PageFlowLambda(3, null, 14)))
                        }
                        is Indicator -> IndicatorState(layer)
                        else -> null
                    }
                }
                collector.emit(items)
            }
            10 -> {
                val collector = first as FlowCollector<Any?>
                val emptyStateData = value as OrderEmptyStateData
                val orderViewModel = second as OrderViewModel
                val accountModel = third as AccountModel
                val flowEnabled = emptyStateData.isActivationFlowFtEnabled
                // The button is shown only when, with the activation flag on, KYC has passed and
                // there is a deposit or a nonzero balance; in addition, the platform must not be
                // MT4 and the view model must be enabled. Example: flag on, no deposit and balance
                // 0.0 give HiddenButtonState, while the same with balance 12.5 passes this check.
                val buttonState = if ((!flowEnabled || emptyStateData.kycIsPassed) &&
                    (!flowEnabled || emptyStateData.hasDeposit || emptyStateData.totalBalance != 0.0) &&
                    accountModel.platform != Platform.MT4 &&
                    orderViewModel.isEnabled
                ) {
                    val selectedInstrument = emptyStateData.tradeButtonInstrument
                    // As in kind 7, instrumentState is updated only when the button is enabled.
                    orderViewModel.instrumentState = selectedInstrument.instrumentState
                    val instrument = selectedInstrument.instrument
                    val flagState = orderViewModel.instrumentFlagStateFactory.flagState(instrument)
                    val displayName = instrument.name
                    val text = TextFactory.fromString(displayName ?: "")
                    EnabledButtonState(TradeButtonInfo(flagState, text, instrument))
                } else {
                    HiddenButtonState
                }
                collector.emit(OrderEmptyState(buttonState))
            }
            11 -> {
                val collector = first as FlowCollector<Any?>
                val orders = value as List<*>
                // Every element must be an Order, or the cast throws. Orders for which
                // buildOrderModel returns null are left out, so the output can be shorter than the
                // input, and an empty input emits an empty list.
                val orderModels = orders.mapNotNull { order ->
                    val orderViewModel = second as OrderViewModel
                    val terminalComponent = third as TerminalComponent
                    orderViewModel.buildOrderModel(terminalComponent, order as Order)
                }
                collector.emit(orderModels)
            }
            12 -> {
                val instrument = third as Instrument
                val collector = first as FlowCollector<Any?>
                val quote = value as Quote
                // Multiplying by 1.0 yields a Double. The lot value is size × contractSize, and
                // bid and ask are each scaled by it: size 1.0, contractSize 100000 and bid 1.1
                // give a bid value of 110000.
                val contractSize = 1.0 * instrument.contractSize
                val lotValue = instrument.size * contractSize
                val model = PipValueModel(instrument.symbol, quote.bid * lotValue, quote.ask * lotValue)
                collector.emit(model)
            }
            13 -> {
                val collector = first as FlowCollector<Any?>
                val instrumentArgs = value as CalculationModel
                // Missing price bounds count as out of bounds but produce no label below, so null
                // is emitted. Null is also emitted when the open price is valid.
                val withinBounds = instrumentArgs.bounds.price?.isValid(instrumentArgs.openPrice) ?: false
                var label: ResourceText? = null
                if (!withinBounds) {
                    val bounds = instrumentArgs.bounds.price
                    if (bounds != null) {
                        val digits = (third as Instrument).digits
                        val max = bounds.max
                        // The max limit is tried first; the min message is used only when max is
                        // null. Both format the limit with the instrument's digits.
                        if (max != null) {
                            label = Labeled.withArgs(arrayOf(Formatters.formatPrice(max, digits)), R.string.order_view_label_close_order_bounds_max)
                        } else {
                            val min = bounds.min
                            if (min != null) {
                                label = Labeled.withArgs(arrayOf(Formatters.formatPrice(min, digits)), R.string.order_view_label_close_order_bounds_min)
                            }
                        }
                    }
                }
                collector.emit(label)
            }
            14 -> {
                val collector = first as FlowCollector<Any?>
                val instrumentArgs = value as CalculationModel
                val profitCalculator = second as ProfitCalculator
                // The function in third maps the model to PriceBounds; only its current value is
                // rounded by the profit calculator and emitted.
                val current = ((third as Function1<Any?, Any?>).invoke(instrumentArgs) as PriceBounds).current
                collector.emit(profitCalculator.roundValue(current))
            }
            15 -> {
                val collector = first as FlowCollector<Any?>
                val price = value as Double?
                val valid = price != null && (second as PriceInputModel).validator.validate(third as Instrument, price) == BenefitStatus.Valid
                collector.emit(valid)
            }
            16 -> {
                val collector = first as FlowCollector<Any?>
                val calendarViewModel = second as CalendarViewModel
                // The emitted value is not read. Each emission regroups the event list held in
                // third against the current clock, so an event moves into the past group once its
                // time has passed.
                val events = third as ArrayList<CalendarEvent>
                val eventItems = events.map { CalendarEventItem(it) }
                // Past events share one group, upcoming ones are grouped by their formatted date.
                val grouped = eventItems.groupBy { item ->
                    val event = item.event
                    val label: Labeled = if (event.date.time < System.currentTimeMillis()) {
                        ResourceText(R.string.economic_calendar_view_label_past)
                    } else {
                        TextConstant(Formatters.formatDate(event.date))
                    }
                    label
                }
                // groupBy keeps groups in first-appearance order. Each group goes through the view
                // model's grouper before its items are tagged with the group's label as header.
                val result = grouped.flatMap { entry ->
                    calendarViewModel.grouper.group(entry.value).map { GroupItem(it, GroupHeader(entry.key)) }
                }
                collector.emit(result)
            }
            17 -> {
                // Writes into the MutableState in first instead of emitting.
                val booleanValue = value as Boolean
                val positionState = second as PositionState
                val mutableState = first as MutableState<Any?>
                // A false value skips the predicate and stores false. A true value reads the
                // function currently held in the ObservedState and calls it with the position's
                // current value and offset.
                val result = if (booleanValue) {
                    ((third as ObservedState<*>).value as Function2<Any?, Any?, Any?>)
                        .invoke(positionState.current(), positionState.offset.value) as Boolean
                } else {
                    false
                }
                mutableState.value = result
            }
            else -> {
                // Reached for every kind without its own branch. Builds one item per close option
                // from the ObjectRef in second and marks as selected the option whose type equals
                // the emitted CloseType.
                val collector = first as FlowCollector<Any?>
                val selectedType = value as CloseType
                val options = (second as Ref.ObjectRef<*>).element as Iterable<CloseModeOption>
                val items = options.map { option ->
                    val labelRes = when (option.type.ordinal) {
                        0 -> R.string.close_all_confirm_view_label_type_all
                        1 -> R.string.close_all_confirm_view_label_type_sell
                        2 -> R.string.close_all_confirm_view_label_type_buy
                        3 -> R.string.close_all_confirm_view_label_type_profit
                        4 -> R.string.close_all_confirm_view_label_type_loss
                        else -> throw SafeException(0)
                    }
                    // Each item carries a DispatchingFunction0 built from third and that item's
                    // option.
                    CloseModeItem(ResourceText(labelRes), option.state, option.type == selectedType, DispatchingFunction0(27, third, option))
                }
                collector.emit(CloseModeItemsState(selectedType, items))
            }
        }
    }

    /**
     * The caller must pass slot types that match what emit casts for the given kind; nothing is
     * checked here.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Always yields kind 8. The thread context elements are computed once from emitContext here
     * and reused on every emission.
     */
    constructor(downstream: FlowCollector<*>, emitContext: CoroutineContext) {
        this.kind = 8
        this.first = emitContext
        this.second = ThreadContext.threadContextElements(emitContext)
        this.third = EmitLambda(downstream, null, 7)
    }
}
