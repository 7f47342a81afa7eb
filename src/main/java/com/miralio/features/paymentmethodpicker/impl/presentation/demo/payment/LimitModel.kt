/*
 * Allowed amount range and its currency, as shown on the payment screen.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment

data class LimitModel(
    val min: Double,
    val max: Double,
    val currency: String,
)
