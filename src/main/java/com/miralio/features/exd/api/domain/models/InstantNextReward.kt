/*
 * Instant reward with account number, amount and order but no id, unlike InstantAvailableReward.
 */
package com.miralio.features.exd.api.domain.models

import java.util.Date

class InstantNextReward(
    val accountNumber: Int,
    val amount: Double,
    val order: Int,
    transactionTime: Date
) : ExdTransaction(
    transactionTime = transactionTime
)
