/*
 * Holds a minimum deposit threshold in USD, Serializable like the other Premier records.
 */
package com.miralio.android.pa.domain.model

import java.io.Serializable

class PremierDeposit(
    val minThresholdUsd: Double,
    remainingUsd: Double,
    progressRatio: Double
) : Serializable
