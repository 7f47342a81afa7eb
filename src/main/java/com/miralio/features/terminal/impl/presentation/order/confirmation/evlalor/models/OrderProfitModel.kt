/*
 * Pairs an order with a profit figure; this is the input that each ProfitFilter predicate tests.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.models

import com.miralio.terminal.connection.model.Order

data class OrderProfitModel(
    val order: Order,
    val profit: Double
)
