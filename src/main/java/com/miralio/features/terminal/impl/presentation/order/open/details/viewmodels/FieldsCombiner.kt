/*
 * Packs two prices into a Fields value: the first argument becomes takeProfit and the second
 * becomes stopLoss.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels

internal class FieldsCombiner {

    suspend operator fun invoke(
        bid: Double?, ask: Double?
    ): OpenOrderViewModel.Fields {
        return OpenOrderViewModel.Fields(
            takeProfit = bid,
            stopLoss = ask
        )
    }
}
