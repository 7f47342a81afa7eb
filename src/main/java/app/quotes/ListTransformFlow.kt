/*
 * Adapts a downstream collector so that each incoming value is cast according to kind and then
 * used to pick from or reorder the fixed items list. Kinds 1 and 3 both sort by NewAlertContext
 * but use different comparator families. An input of the wrong type for the chosen kind throws
 * ClassCastException.
 */
package app.quotes

import app.base3.LifecycleDisposables
import app.chart.messages.ClosedOrdersModel
import app.compare.SortComparator
import app.history.KeyedRecord
import account5.Period
import app.sort.comparators.ItemComparator
import app.ui.state.NewAlertContext
import app.flow.continuation2.OrdersViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each value it receives into a value built from [items], chosen by [kind],
 * and forwards the result to [upstream].
 */
class ListTransformFlow(
    val upstream: FlowCollector<Any?>,
    val items: List<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * The view model is not stored; this constructor always fixes kind 3.
     */
    constructor(upstream: FlowCollector<Any?>, items: List<Any?>, viewModel: OrdersViewModel) : this(upstream, items, 3)

    /**
     * disposables is not stored; only upstream, items and kind are kept.
     */
    constructor(upstream: FlowCollector<Any?>, disposables: LifecycleDisposables, items: List<Any?>, kind: Int) : this(upstream, items, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(input: Any?) {
        when (kind) {
            0 -> {
                val period = input as Period
                // first throws NoSuchElementException when no record has this period, and the cast
                // fails if an earlier item is not a KeyedRecord.
                upstream.emit(items.first { (it as KeyedRecord).id == period })
            }
            1 -> {
                val context = input as NewAlertContext
                // Exhaustive over all three enum values, so no else branch is needed.
                val sorted = when (context) {
                    NewAlertContext.NEWEST_ALERT_FIRST ->
                        items.sortedWith(SortComparator(26))
                    NewAlertContext.OLDEST_ALERT_FIRST ->
                        items.sortedWith(SortComparator(27))
                    NewAlertContext.SYMBOL_LIST ->
                        items.sortedWith(SortComparator(28))
                }
                upstream.emit(sorted)
            }
            2 -> {
                // A null comparator forwards items in their original order. sortedWith returns a
                // new list and leaves items untouched.
                val option = input as Comparator<Any?>?
                upstream.emit(option?.let { items.sortedWith(it) } ?: items)
            }
            3 -> {
                val context = input as NewAlertContext
                val sorted = when (context) {
                    NewAlertContext.NEWEST_ALERT_FIRST ->
                        items.sortedWith(ItemComparator(9))
                    NewAlertContext.OLDEST_ALERT_FIRST ->
                        items.sortedWith(ItemComparator(10))
                    NewAlertContext.SYMBOL_LIST ->
                        items.sortedWith(ItemComparator(11))
                }
                upstream.emit(sorted)
            }
            else -> {
                val state = input as Boolean
                // The flag is inverted, so an input of true builds a model with false.
                upstream.emit(ClosedOrdersModel(items, !state))
            }
        }
    }
}
