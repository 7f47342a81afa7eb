package app.terminal.flow

import account5.AllFilter
import app.events.shouldEmit
import com.miralio.terminal.connection.model.Order
import app.instrument.Quote
import com.miralio.features.terminal.impl.domain.models.CalculationModel
import app.selection.FlagState
import app.startup.items.GroupWrapper
import app.startup.items.StartupItem
import app.symbols.SymbolFormatter
import app.ui.actions.NewOrderFormUiState
import com.miralio.features.terminal.impl.domain.models.Layer
import com.miralio.features.terminal.impl.domain.models.OnChartLayer
import kotlinx.coroutines.flow.FlowCollector
import ui.checkable.CardData
import websocket.AppLifecycleEvent

/**
 * Transforms each upstream value according to [caseIndex] and forwards the result to [downstream].
 */
class OperatorCollector(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    /**
     * The branch is picked by caseIndex, which is fixed for the instance, so every value runs
     * through the same branch. Each branch casts the value to the type it expects, and a value of
     * another type throws ClassCastException. Cases 18 and the else branch may emit nothing, and
     * every other case emits exactly one value per input.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // A null upstream value becomes 0.0 and any other Double passes through unchanged,
                // so 1.5 stays 1.5.
                val v = value as Double?
                downstream.emit(v ?: 0.0)
            }
            1 -> {
                val v = value as Double?
                downstream.emit(v ?: 0.0)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val positions = value as List<Layer>
                // Emits true if at least one layer is a Positions layer, and an empty list gives
                // false.
                downstream.emit(positions.any { it is OnChartLayer.Positions })
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val layers = value as List<Layer>
                // The same test as case 2, but for a PendingOrders layer.
                downstream.emit(layers.any { it is OnChartLayer.PendingOrders })
            }
            4 -> {
                // Only the fact that a value exists is forwarded, and the value itself is dropped.
                val present = value != null
                downstream.emit(present)
            }
            5 -> {
                val present = value != null
                downstream.emit(present)
            }
            6 -> {
                val args = value as CalculationModel
                // Only openPrice goes downstream, and the rest of the model is discarded.
                downstream.emit(args.openPrice)
            }
            7 -> {
                val args = value as CalculationModel
                downstream.emit(args.openPrice)
            }
            8 -> {
                val v = value as Double?
                downstream.emit(v ?: 0.0)
            }
            9 -> {
                val args = value as CalculationModel
                // Forwards the model's quote instead of its price.
                downstream.emit(args.quote)
            }
            10 -> {
                val uiState = value as NewOrderFormUiState
                // Reaches into the expanded form state and forwards only its card data.
                downstream.emit(uiState.expandedFormState.cardData)
            }
            11 -> {
                val cardData = value as CardData
                // Emits true when no field is invalid, so a card with no fields at all also gives
                // true.
                downstream.emit(cardData.fields.none { !it.isValid })
            }
            12 -> {
                val quote = value as Quote
                // Emits the midpoint of bid and ask: a bid of 10 and an ask of 12 give 11.
                downstream.emit((quote.bid + quote.ask) / 2)
            }
            13 -> {
                val v = value as CalculationModel
                // Emits null when the model has no price bound.
                downstream.emit(v.bounds.price?.defaultValue)
            }
            14 -> {
                val v = value as CalculationModel
                // Checks openPrice against the price bound, and gives false when there is no
                // bound.
                downstream.emit(v.bounds.price?.isValid(v.openPrice) ?: false)
            }
            15 -> {
                val v = value as CalculationModel
                downstream.emit(v.openPrice)
            }
            16 -> {
                val quote = value as Quote
                // Only the ask side of the quote is forwarded.
                downstream.emit(quote.ask)
            }
            17 -> {
                // Any item that is not a GroupWrapper, or whose group is not ALL, gives 0.
                val item = value as StartupItem
                // Emitted as 1 or 0 rather than a Boolean
                downstream.emit(if (item is GroupWrapper && item.group == AllFilter.ALL) 1 else 0)
            }
            18 -> {
                // Acts as a filter: an event that passes shouldEmit is forwarded unchanged, and
                // any other event produces no emission.
                if (shouldEmit(value as AppLifecycleEvent)) downstream.emit(value)
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val orders = value as List<Order>
                // Builds a new list in which each order is a copy with formattedSymbol derived
                // from its own symbol, so an empty list stays empty.
                downstream.emit(orders.map { it.copy(formattedSymbol = SymbolFormatter.format(it.symbol)) })
            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val orders = value as List<Order>
                downstream.emit(orders.map { it.copy(formattedSymbol = SymbolFormatter.format(it.symbol)) })
            }
            21 -> {
                val order = value as Order
                // The single-order form of case 19.
                downstream.emit(order.copy(formattedSymbol = SymbolFormatter.format(order.symbol)))
            }
            22 -> {
                val order = value as Order
                downstream.emit(order.copy(formattedSymbol = SymbolFormatter.format(order.symbol)))
            }
            23 -> {
                val order = value as Order
                downstream.emit(order.copy(formattedSymbol = SymbolFormatter.format(order.symbol)))
            }
            24 -> {
                val order = value as Order
                downstream.emit(order.copy(formattedSymbol = SymbolFormatter.format(order.symbol)))
            }
            25 -> {
                val order = value as Order
                downstream.emit(order.copy(formattedSymbol = SymbolFormatter.format(order.symbol)))
            }
            26 -> {
                val order = value as Order
                downstream.emit(order.copy(formattedSymbol = SymbolFormatter.format(order.symbol)))
            }
            27 -> {
                val order = value as Order
                downstream.emit(order.copy(formattedSymbol = SymbolFormatter.format(order.symbol)))
            }
            28 -> {
                val items = value as List<*>
                // isSelectable is always true, and isSelected is true only when the list has at
                // least one element.
                downstream.emit(FlagState(isSelectable = true, isSelected = items.isNotEmpty()))
            }
            else -> {
                // Covers every caseIndex outside 0 to 28, including negative ones. Only true is
                // forwarded, false is dropped, and a null or non-Boolean value throws.
                val v = value as Boolean
                if (v) downstream.emit(v)
            }
        }
    }
}
