/*
 * Allowed amount range and its currency, shown under the amount field.
 */
package com.miralio.android.pa.presentation.payment.demo.payment

data class LimitModel(val min: Double, val max: Double, val currency: String)
