/*
 * Picks one of three suspend handlers by kind. Kinds 0 and 1 combine an order, an order type and a
 * price into a pair on a ChartViewModel state. Any other kind builds watch-list items for a
 * WatchListViewModel. Each kind must come with the matching host type, or the cast fails.
 */
package app.chart3

import com.miralio.android.pa.terminal.utils.isSuitableTo
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import watchlist.WatchListViewModel
import watchlist2.WatchListInstrumentItem

class InstrumentFilterSuspendLambda(val kind: Int, val host: Any) {
    suspend operator fun invoke(value1: Any?, value2: Any?, value3: Any?): Any? =
        when (kind) {
            0 -> {
                val order = value1 as Order?
                var orderType = value2 as Order.Type?
                val price = value3 as Double?
                if (order != null) {
                    // A non-null order overrides the passed type; for example, a null order with a
                    // valid type and price 1.25 stores that type with 1.25.
                    orderType = order.orderType
                }
                // An invalid type becomes null while the price is kept.
                val validType = orderType?.takeIf { it.isValid }
                (host as ChartViewModel).marketState.value = Pair(validType, price)
                Unit
            }
            1 -> {
                val order = value1 as Order?
                var orderType = value2 as Order.Type?
                val price = value3 as Double?
                if (order != null) {
                    orderType = order.orderType
                }
                (host as ChartViewModel).leverageState.value = Pair(orderType?.takeIf { it.isValid }, price)
                Unit
            }
            else -> {
                val itemsMapper = (host as WatchListViewModel).itemsMapper
                val instruments = value1 as List<Instrument>
                val favoriteSymbols = value2 as List<String>
                val filter = value3 as String
                // Keeps only instruments matching the filter, flags each one whose symbol is in
                // favoriteSymbols, and returns the positioner's result.
                itemsMapper.itemPositioner.positionItems(
                    instruments
                        .filter { inst ->
                            inst.isSuitableTo(filter)
                        }
                        .map { inst ->
                            WatchListInstrumentItem(inst, favoriteSymbols.contains(inst.symbol))
                        }
                )
            }
        }
}
