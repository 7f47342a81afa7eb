/*
 * Instant reward with amount, id, order and account number; the time passes to the base class.
 */
package com.miralio.features.exd.api.domain.models

import java.util.Date

class InstantAvailableReward(
    val amount: Double,
    val id: Int,
    val order: Int,
    val accountNumber: Int,
    transactionTime: Date
) : ExdTransaction(transactionTime = transactionTime)
