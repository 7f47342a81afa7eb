/*
 * Analytics event for a demo-account withdrawal, with the amount as text and the account currency
 * as its parameters.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment

import com.miralio.commons.analytics.api.Event

open class DemoAccountWithdrawnEvent(amount: Double, currency: String) : Event(
    "demo_acc_withdrawn",
    mapOf(
        "amount" to amount.toString(),
        "currency" to currency,
    )
)
