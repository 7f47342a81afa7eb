/*
 * Single-method callback that receives the Order that was clicked.
 */
package com.miralio.terminal.presentation.order

import com.miralio.terminal.connection.model.Order

interface OrderClickListener {

    fun onOrderClick(order: Order)
}
