/*
 * Gathers deposit and tvUsd totals in USD with current and next quarter data, per-status
 * requirement details and a URL. Every type it holds is Serializable, so the whole object can be
 * passed in one piece.
 */
package com.miralio.android.pa.api.model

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
