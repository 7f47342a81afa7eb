/*
 * Holds one allocation amount tied to a trading account as a timestamped transaction.
 */
package com.miralio.features.exd.api.domain.models

import java.util.Date

class CostOffsetTradingAllocation(
    val amount: Double,
    val id: Int,
    val order: Int,
    val accountNumber: Int,
    transactionTime: Date
) : ExdTransaction(transactionTime)
