/*
 * Maps each Period to an integer time frame; the exhaustive when forces new Period values to be
 * handled here.
 */
package com.miralio.android.pa.api.model

import account5.Period

val Period.timeFrame: Int
    get() = when (this) {
        Period.HOUR -> 1
        Period.DAY -> 5
        Period.WEEK -> 30
        Period.MONTH -> 240
        Period.YEAR -> 1440
    }
