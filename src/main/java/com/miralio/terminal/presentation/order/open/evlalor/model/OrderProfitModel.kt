/*
 * Pairs an order with a profit figure, the input that ProfitFilter's predicate tests.
 */
package com.miralio.terminal.presentation.order.open.evlalor.model

import com.miralio.terminal.connection.model.Order

data class OrderProfitModel(
    val order: Order,
    val profit: Double,
)
