/*
 * Lifetime reward with amount, id and its month, which is held apart from the transaction time.
 */
package com.miralio.features.exd.api.domain.models

import java.util.Date

class LifetimeAvailableReward(
    val amount: Double,
    val id: Int,
    val month: Date,
    transactionTime: Date
) : ExdTransaction(
    transactionTime = transactionTime
)
