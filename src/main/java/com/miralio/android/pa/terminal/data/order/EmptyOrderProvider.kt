/*
 * Implements OrderProvider as a placeholder that keeps no state and ignores every argument, so
 * each call returns a value built straight from a constant. History, open and pending queries wrap
 * an empty list. Every listener comes from the same fw5.A0 factory. Each operation that would
 * open, modify, close or remove something wraps a fresh NotImplementedError. No call order matters
 * because nothing is shared between calls.
 */
package com.miralio.android.pa.terminal.data.order

import kotlin.NotImplementedError
import kotlin.collections.emptyList
import com.miralio.android.pa.terminal.data.order.Order
import unnamed.OrderOpenResult
import unnamed.OrderProvider
import unnamed.PositionCloseResult
import unnamed.fw5
import unnamed.mw5
import unnamed.sv5

/**
 * Stub provider: holds no orders, its listeners never emit and trading operations
 * fail with [NotImplementedError].
 */
class EmptyOrderProvider : OrderProvider {

    override fun closeAllPositions(
        symbol: String,
        customFields: Map<String, String>?
    ): mw5<List<PositionCloseResult>> {
        // The error is constructed here, not thrown, and handed to mw5.o as the returned result.
        return mw5.o(NotImplementedError())
    }

    /**
     * This overload fails the same way as the symbol-scoped one.
     */
    override fun closeAllPositions(customFields: Map<String, String>?): mw5<List<PositionCloseResult>> {
        return mw5.o(NotImplementedError())
    }

    override fun closePosition(
        position: Long,
        volume: Double,
        orderType: Double,
        order: Int,
        customFields: Map<String, String>?
    ): sv5 {
        return sv5.o(NotImplementedError())
    }

    /**
     * from and to are never read, so any range, even from 100 to 50, gives the same empty list.
     */
    override fun getHistory(from: Long, to: Long): mw5<List<Order>> {
        return mw5.y(emptyList())
    }

    /**
     * Open and pending queries both use fw5.v0, while getHistory uses mw5.y.
     */
    override fun getOpenOrders(): fw5<List<Order>> {
        return fw5.v0(emptyList())
    }

    override fun getPendingOrders(): fw5<List<Order>> {
        return fw5.v0(emptyList())
    }

    override fun modifyOrder(
        position: Long,
        positionType: Double,
        order: Double,
        symbol: Double,
        customFields: Map<String, String>?
    ): sv5 {
        return sv5.o(NotImplementedError())
    }

    override fun openOrder(
        type: Order.OrderType,
        price: Double,
        stopLimitPrice: Double,
        symbol: String,
        deviation: Int,
        order: Double?,
        isBy: Double?,
        customFields: Map<String, String>?
    ): mw5<OrderOpenResult> {
        return mw5.o(NotImplementedError())
    }

    /**
     * All eight listener methods return fw5.A0() and do not depend on the event type.
     */
    override fun positionOpenListener(): fw5<Order> {
        return fw5.A0()
    }

    override fun positionUpdateListener(): fw5<Order> {
        return fw5.A0()
    }

    override fun positionPartlyCloseListener(): fw5<Order> {
        return fw5.A0()
    }

    override fun positionCloseListener(): fw5<Order> {
        return fw5.A0()
    }

    override fun orderDeleteListener(): fw5<Order> {
        return fw5.A0()
    }

    override fun orderUpdateListener(): fw5<Order> {
        return fw5.A0()
    }

    override fun orderPlacedListener(): fw5<Order> {
        return fw5.A0()
    }

    override fun balanceChangedListener(): fw5<Unit> {
        return fw5.A0()
    }

    /**
     * Removal fails like the other mutating calls.
     */
    override fun removeOrder(order: Long, item: Double): sv5 {
        return sv5.o(NotImplementedError())
    }

}
