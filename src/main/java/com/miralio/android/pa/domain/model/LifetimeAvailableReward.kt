/*
 * AvailableReward with an amount and a month; transactionTime is passed to the superclass
 * constructor.
 */
package com.miralio.android.pa.domain.model

import java.util.Date

class LifetimeAvailableReward(
        val amount: Double,
        id: Int,
        val month: Date,
        transactionTime: Date
) : AvailableReward(transactionTime)
