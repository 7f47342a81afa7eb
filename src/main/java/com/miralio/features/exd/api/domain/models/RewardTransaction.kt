/*
 * Reward entry holding just an amount and the time, with no id or account.
 */
package com.miralio.features.exd.api.domain.models

import java.util.Date

class RewardTransaction(
    val amount: Double,
    transactionTime: Date
) : ExdTransaction(
    transactionTime = transactionTime
)
