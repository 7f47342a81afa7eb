/*
 * Immutable holder pairing an optional entered value with a non-null default, plus its
 * PendingMode, SimplePriceBound and an optional ProfitModel result.
 */
package com.miralio.terminal.presentation.trade.order.params

import com.miralio.terminal.connection.market.SimplePriceBound
import com.miralio.terminal.presentation.trade.order.PendingMode
import com.miralio.terminal.presentation.trade.order.ProfitModel

data class Tpsl(
    val value: Double?,
    val defaultValue: Double,
    val mode: PendingMode,
    val bound: SimplePriceBound,
    val result: ProfitModel?
)
