/*
 * Allocation entry holding account number, amount and id, with the time passed to the base class.
 */
package com.miralio.features.exd.api.domain.models

import java.util.Date

class TransferTradingAllocation(
    val accountNumber: Int,
    val amount: Double,
    val id: Int,
    transactionTime: Date
) : ExdTransaction(
    transactionTime = transactionTime
)
