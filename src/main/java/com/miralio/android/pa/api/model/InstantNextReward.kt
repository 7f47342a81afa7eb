/*
 * NextReward for one account with an amount and order, forwarding transactionTime.
 */
package com.miralio.android.pa.api.model

import java.util.Date

class InstantNextReward(
    val accountNumber: Int,
    val amount: Double,
    val order: Int,
    transactionTime: Date
) : NextReward(transactionTime)
