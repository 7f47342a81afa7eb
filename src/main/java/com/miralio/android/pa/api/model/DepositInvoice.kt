/*
 * Invoice identified by id, with its amount held as a Double.
 */
package com.miralio.android.pa.api.model

data class DepositInvoice(
    val id: String,
    val value: Double
)
