/*
 * Open "demo_acc_deposited" event carrying the amount and currency. The amount uses
 * Double.toString, so 100.0 is sent as "100.0".
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

open class DemoAccountDepositedEvent(
        amount: Double,
        currency: String
) : Event(
        name = "demo_acc_deposited",
        attrs = mapOf(
                "amount" to amount.toString(),
                "currency" to currency
        )
)
