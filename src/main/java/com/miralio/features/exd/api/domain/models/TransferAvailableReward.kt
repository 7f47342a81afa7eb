/*
 * Transfer reward with amount, id and account number; unlike InstantAvailableReward, it has no
 * order.
 */
package com.miralio.features.exd.api.domain.models

import java.util.Date

class TransferAvailableReward(
    val amount: Double,
    val id: Int,
    val accountNumber: Int,
    transactionTime: Date
) : ExdTransaction(
    transactionTime = transactionTime
)
