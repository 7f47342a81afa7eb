/*
 * Immutable holder pairing an optional entered value with a non-null default, plus its mode, price
 * bounds and optional profit result.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.models

import com.miralio.terminal.connection.market.PriceBounds

data class Tpsl(
    val value: Double?,
    val defaultValue: Double,
    val mode: PendingMode,
    val bound: PriceBounds,
    val result: ProfitModel?,
)
