/*
 * Reward carrying only an amount and id besides the inherited transaction time.
 */
package com.miralio.features.exd.api.domain.models

import java.util.Date

class ManualAvailableReward(
    val amount: Double,
    val id: Int,
    transactionTime: Date
) : ExdTransaction(
    transactionTime = transactionTime
)
