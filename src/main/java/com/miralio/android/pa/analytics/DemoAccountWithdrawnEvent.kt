/*
 * Open event for a demo account withdrawal. The amount uses Double.toString, so fifty is sent as
 * 50.0.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event

open class DemoAccountWithdrawnEvent(
    amount: Double,
    currency: String,
) : Event(
    name = "demo_acc_withdrawn",
    attrs = mapOf(
        "amount" to amount.toString(),
        "currency" to currency,
    )
)
