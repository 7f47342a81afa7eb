/*
 * Groups USD deposit and TV totals, both quarter records, per-status details and a URL into one
 * Serializable object.
 */
package com.miralio.android.pa.domain.model

import java.io.Serializable

class PremierProgress(
    val depositUsd: Double,
    val tvUsd: Double,
    country: String,
    val currentQuarter: PremierCurrentQuarter,
    val nextQuarter: PremierNextQuarter,
    val statuses: List<PremierStatusDetails>,
    val premierUrl: String
) : Serializable
