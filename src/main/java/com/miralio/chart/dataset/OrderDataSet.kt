/*
 * Tracks orders against a candle data set: all holds every order, current holds those whose
 * timestamps the data set contains with x positions assigned, and pending is a separate list.
 * Candle changes rebuild current and recheck the selection, and onChangeSelected fires when a
 * selection becomes active.
 */
package com.miralio.chart.dataset

import com.miralio.chart.data.Order

class OrderDataSet(
    private val dataSet: CandleDataSet,
    val onChangeSelected: ((selected: Order?) -> Unit)? = null,
) {
    var active: Boolean = true
    private var selectedOrder: Order? = null

    // The selected order is only exposed while it is found among the known orders
    val selected: Order?
        get() = if (active) selectedOrder else null

    val all = mutableListOf<Order>()
    val current = mutableListOf<Order>()
    val pending = mutableListOf<Order>()

    init {
        dataSet.addChangeListener {
            refreshCurrent()
            // Clearing active makes the next setSelected skip its early return and search the
            // lists again.
            if (selectedOrder != null) {
                active = false
            }
            setSelected()
        }
    }

    private fun refreshCurrent() {
        current.clear()
        all.forEach { o ->
            if (dataSet.containsTs(o.time)) {
                o.x = dataSet.getNearestLeftXByTs(o.time)
                current.add(o)
            } else {
                o.x = Float.MIN_VALUE
            }
        }
    }

    fun setOrders(orders: List<Order>) {
        all.clear()
        all.addAll(orders)
        refreshCurrent()
        setSelected()
    }

    fun setPending(orders: List<Order>) {
        pending.clear()
        pending.addAll(orders)
        setSelected()
    }


    fun setSelected(curValue: Order? = selectedOrder) {
        if (selectedOrder == curValue && active) {
            return
        }
        selectedOrder = curValue

        if (curValue != null) {
            active = false

            // Matching uses equals; the stored instance replaces the argument, so selected refers
            // to the list's object.
            val found = all.find { it == curValue } ?: pending.find { it == curValue }
            found?.let {
                selectedOrder = it
                active = true
            }
        } else {
            active = true
        }

        // A null selection also notifies; an order not found in either list does not.
        if (active) {
            onChangeSelected?.invoke(selectedOrder)
        }
    }
}
