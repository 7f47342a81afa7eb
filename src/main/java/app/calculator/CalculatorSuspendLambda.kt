/*
 * Runs one two-argument suspend function whose body is chosen by a fixed case index, with arg1 to
 * arg4 holding the captured objects that each case casts back to the types it needs. Cases 0 to 5
 * take a FlowCollector and an upstream value, build a flow from the captured view model,
 * instrument or linked fields, and emitAll it into the collector. Any other index reads the first
 * argument as a DataEvent and forwards a result to a StateConsumer. Each case's casts must match
 * what its constructor stored, or the call fails with ClassCastException.
 */
package app.calculator

import app.base3.LifecycleDisposables
import app.calculator.fields.LeverageFieldFlow
import app.combined.CombinedFieldsState
import app.combined.FieldsCombiner
import app.flow5.MultiRoleDelegate
import app.details.DetailsViewModel
import app.events.DataEvent
import app.events.DataReceived
import app.events.StateReceived
import app.flowutil.FlowArrayFlow
import app.flowutil.TaggedValueFlow
import app.forms.ValueHolder
import app.indexed.IndexedFlow
import app.inputs.InputHolder
import app.inputs.OptionHolder
import com.miralio.terminal.connection.model.Instrument
import app.instrument.InstrumentOption
import com.miralio.terminal.connection.model.Order
import app.lambdas.FieldFlowLambda
import app.linked.LinkedField
import app.linked.LinkedValueFlow
import app.loaded.LoadedData
import app.loader.DataLoader
import app.loading.LoadBlock
import app.market.MarketViewModel
import app.market.TaggedFlow
import app.overview.OverviewViewModel
import app.pairs.PairedFlow
import app.seriesflow.SymbolFlowFactory
import app.sink.StateConsumer
import app.snapshot.Snapshot
import app.symbols.SymbolFlows
import app.time.DateProvider
import g22.e0_2
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

/**
 * Suspend blocks shared by several screens; [caseIndex] picks the body that runs.
 */
class CalculatorSuspendLambda(
  private val caseIndex: Int,
  private val arg1: Any?,
  private val arg2: Any?,
  private val arg3: Any?,
  private val arg4: Any?
) : suspend (Any?, Any?) -> Unit {

  /**
   * Stores index 6, which no branch matches, so it runs the else branch; the sink, loader and date
   * provider land in arg2 to arg4.
   */
  constructor(sink: StateConsumer, loader: DataLoader, dateProvider: DateProvider) : this(6, null, sink, loader, dateProvider)

  /**
   * Builds case 0, which CalculatorViewModel.loadLeverage passes to transformLatest so that each
   * leverage value becomes a field flow.
   */
  constructor(viewModel: CalculatorViewModel, instrument: Instrument, orderType: Order.Type) : this(0, null, viewModel, instrument, orderType)

  /**
   * The caller picks the index, and arg4 stays null, so this only fits cases that read just arg2
   * and arg3, such as 1, 3 and 4.
   */
  constructor(viewModel: LifecycleDisposables, instrument: Instrument, caseIndex: Int) : this(caseIndex, null, viewModel, instrument, null)

  override suspend fun invoke(first: Any?, second: Any?) {
    when (caseIndex) {
      0 -> {
        val collector = first as FlowCollector<Any?>
        // Any Number is accepted and truncated to Long, so 3.9 becomes 3.
        val leverage = (second as Number).toLong()
        val viewModel = arg2 as CalculatorViewModel
        val instrument = arg3 as Instrument
        val orderType = arg4 as Order.Type
        val leverageFieldStateFactory = viewModel.leverageFieldStateFactory
        val fieldFactory: MultiRoleDelegate = leverageFieldStateFactory.e
        val symbol = instrument.symbol
        // transformLatest cancels the work for the previous upstream value as soon as a new one
        // arrives.
        val fieldFlow: Flow<Any?> = SymbolFlows.forSymbol(fieldFactory.leverageProvider, symbol, true)
          .transformLatest(FieldFlowLambda(null, fieldFactory, 15))
        // emitAll suspends until the leverage field flow completes, and the outer transformLatest
        // cancels it when the leverage changes.
        collector.emitAll(LeverageFieldFlow(fieldFlow, leverageFieldStateFactory, instrument, orderType, leverage))
      }

      1 -> {
        val collector = first as FlowCollector<Any?>
        val option = second as InstrumentOption
        val factory: SymbolFlowFactory = (arg2 as MarketViewModel).flowFactoryProvider.get()
        collector.emitAll(factory.create((arg3 as Instrument).symbol, option))
      }

      2 -> {
        val combinedState = arg4 as CombinedFieldsState
        val collector = first as FlowCollector<Any?>
        val instrument = second as Instrument
        // combine waits until all four flows have emitted at least once, then calls FieldsCombiner
        // again whenever any of them emits.
        val combined = combine(
          (arg1 as ValueHolder).state,
          (arg2 as InputHolder).state,
          (arg3 as OptionHolder).state,
          SymbolFlows.forSymbol(combinedState.source, instrument.symbol, true),
          FieldsCombiner(combinedState, instrument, null)
        )
        collector.emitAll(combined)
      }

      3 -> {
        val collector = first as FlowCollector<Any?>
        val option = second as InstrumentOption
        val factory: SymbolFlowFactory = (arg2 as DetailsViewModel).flowFactoryProvider.get()
        collector.emitAll(factory.create((arg3 as Instrument).symbol, option))
      }

      4 -> {
        val collector = first as FlowCollector<Any?>
        val option = second as InstrumentOption
        val factory: SymbolFlowFactory = (arg2 as OverviewViewModel).flowFactoryProvider.get()
        collector.emitAll(factory.create((arg3 as Instrument).symbol, option))
      }

      5 -> {
        val value = arg3 as Double?
        val linkedField = arg2 as LinkedField
        val collector = first as FlowCollector<Any?>
        // A true flag sends this field's converted value out to the other linked fields, while
        // false just re-emits this field's own value flow.
        val flow: Flow<*> = if (second as Boolean) {
          val converted = linkedField.convert(value)
          val linkedFields = arg4 as List<LinkedField>
          // Every other linked field follows the converted value.
          val flows: List<Flow<*>> = linkedFields
            .filter { it != linkedField }
            .map { other ->
              val valueFlow: Flow<*> = when (other.kind) {
                // Fields of kind 0 take the converted value as it is; other kinds get a
                // LinkedValueFlow toward their target, or a null tagged value when conversion gave
                // null.
                0 -> TaggedValueFlow(20, converted)
                else -> if (converted == null) TaggedValueFlow(20, null) else LinkedValueFlow(other.target, converted, 1)
              }
              PairedFlow(23, valueFlow, other)
            }
          FlowArrayFlow(flows.toList().toTypedArray(), 4)
        } else {
          when (linkedField.kind) {
            0 -> TaggedFlow(8, linkedField.valueFlow, linkedField)
            else -> IndexedFlow(linkedField.valueFlow, 29)
          }
        }
        collector.emitAll(flow)
      }

      else -> {
        val sink = arg2 as StateConsumer
        // Events that are neither DataReceived nor StateReceived fall through the when and are
        // ignored.
        when (val event = first as DataEvent) {
          is DataReceived -> {
            val loader = arg3 as DataLoader
            // Any exception from the load or from accept is caught and discarded, so a failed load
            // drops this event without notifying the sink.
            runCatching {
              val loaded: LoadedData = e0_2.n(LoadBlock(false, loader, null))
              // The snapshot pairs the loaded content with the event's data and the current time.
              sink.accept(Snapshot(loaded.content, event.data, Date()))
            }
          }

          is StateReceived -> sink.accept(event.state)
        }
      }
    }
  }
}
