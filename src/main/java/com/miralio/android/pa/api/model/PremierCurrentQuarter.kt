/*
 * The current quarter's start and end dates together with a status that may be null.
 */
package com.miralio.android.pa.api.model

import java.io.Serializable
import java.util.Date

class PremierCurrentQuarter(
        val currentStatus: PremierStatus?,
        val startDate: Date,
        val endDate: Date
) : Serializable
