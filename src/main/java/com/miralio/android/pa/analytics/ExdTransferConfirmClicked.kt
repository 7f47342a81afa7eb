/*
 * Event "exd_transfer_confirm" that sends the amount and the available balance as Double text, so
 * 50.0 and 200.0 become "50.0" and "200.0".
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

class ExdTransferConfirmClicked(
        amount: Double,
        maxAmount: Double
) : Event(
        name = "exd_transfer_confirm",
        attrs = mapOf(
                "amount" to amount.toString(),
                "available_balance" to maxAmount.toString()
        )
)
