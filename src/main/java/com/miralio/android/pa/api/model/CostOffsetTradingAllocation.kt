/*
 * TradingAllocation holding an amount, order and account number, and passing transactionTime to
 * its parent.
 */
package com.miralio.android.pa.api.model

import java.util.Date

class CostOffsetTradingAllocation(
    val amount: Double,
    id: Int,
    val order: Int,
    val accountNumber: Int,
    transactionTime: Date
) : TradingAllocation(transactionTime)
