/*
 * AvailableReward holding an amount; transactionTime is passed to the superclass constructor.
 */
package com.miralio.android.pa.domain.model

import java.util.Date

class ManualAvailableReward(
        val amount: Double,
        id: Int,
        transactionTime: Date
) : AvailableReward(transactionTime)
