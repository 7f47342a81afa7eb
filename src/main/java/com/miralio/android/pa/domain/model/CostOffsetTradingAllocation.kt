/*
 * Trading allocation holding an amount, order and account number; transactionTime goes to
 * TradingAllocation.
 */
package com.miralio.android.pa.domain.model

import java.util.Date

class CostOffsetTradingAllocation(
    val amount: Double,
    id: Int,
    val order: Int,
    val accountNumber: Int,
    transactionTime: Date
) : TradingAllocation(transactionTime)
