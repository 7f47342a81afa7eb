/*
 * Wraps profit and margin, either possibly null, into view fields.
 */
package com.miralio.terminal.presentation.order.open.details

class FieldsCombiner {
    suspend operator fun invoke(profit: Double?, margin: Double?) =
        OpenOrderViewModel.Fields(profit, margin)
}
