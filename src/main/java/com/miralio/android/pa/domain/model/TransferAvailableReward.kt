package com.miralio.android.pa.domain.model

import java.util.Date

/**
 * Represents [AvailableReward] transferring to/from a trading account
 *
 */
class TransferAvailableReward(
    val amount: Double,
    id: Int,
    val accountNumber: Int,
    transactionTime: Date
) : AvailableReward(transactionTime)
