/*
 * Upcoming instant reward for one account; transactionTime is passed to NextReward.
 */
package com.miralio.android.pa.domain.model

import java.util.Date

class InstantNextReward(
    val accountNumber: Int,
    val amount: Double,
    val order: Int,
    transactionTime: Date
) : NextReward(transactionTime)
