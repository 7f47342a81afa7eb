/*
 * Available instant reward holding amount, order and account number; transactionTime is passed to
 * AvailableReward.
 */
package com.miralio.android.pa.domain.model

import java.util.Date

class InstantAvailableReward(
    val amount: Double,
    id: Int,
    val order: Int,
    val accountNumber: Int,
    transactionTime: Date
) : AvailableReward(transactionTime)
