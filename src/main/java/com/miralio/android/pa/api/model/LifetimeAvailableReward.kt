/*
 * A reward for a given month, holding its amount and passing the transaction time up to
 * AvailableReward.
 */
package com.miralio.android.pa.api.model

import java.util.Date

class LifetimeAvailableReward(
    val amount: Double,
    id: Int,
    val month: Date,
    transactionTime: Date
) : AvailableReward(transactionTime)
