/*
 * Domain closed-order info; both values are non-null, unlike the API response.
 */
package com.miralio.terminal.domain.models

data class ClosedOrderInfo(
    val equity: Double,
    val marginLevel: Double,
)
