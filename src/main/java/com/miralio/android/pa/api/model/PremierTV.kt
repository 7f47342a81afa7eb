/*
 * Same shape as PremierDeposit, keeping a minimum threshold in USD.
 */
package com.miralio.android.pa.api.model

import java.io.Serializable

class PremierTV(
        val minThresholdUsd: Double,
        remainingUsd: Double,
        progressRatio: Double
) : Serializable
