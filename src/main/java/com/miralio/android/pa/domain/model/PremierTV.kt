/*
 * Holds a minimum TV threshold in USD, Serializable like the deposit record.
 */
package com.miralio.android.pa.domain.model

import java.io.Serializable

class PremierTV(
    val minThresholdUsd: Double,
    remainingUsd: Double,
    progressRatio: Double
) : Serializable
