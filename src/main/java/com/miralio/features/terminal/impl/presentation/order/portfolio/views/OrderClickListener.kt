/*
 * Because this is a fun interface, any lambda taking an Order can serve as the listener.
 */
package com.miralio.features.terminal.impl.presentation.order.portfolio.views

import com.miralio.terminal.connection.model.Order

internal fun interface OrderClickListener {
    fun onOrderClick(order: Order)
}
