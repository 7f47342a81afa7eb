/*
 * An available reward that holds an amount and passes its transaction time up to AvailableReward.
 */
package com.miralio.android.pa.api.model

import java.util.Date

class ManualAvailableReward(
    val amount: Double,
    id: Int,
    transactionTime: Date
) : AvailableReward(transactionTime)
