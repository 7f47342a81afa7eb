/*
 * The upcoming quarter's start date and the actual status, which may be null.
 */
package com.miralio.android.pa.api.model

import java.io.Serializable
import java.util.Date

class PremierNextQuarter(
        val actualStatus: PremierStatus?,
        nextStatus: PremierStatus,
        val startDate: Date,
        endDate: Date
) : Serializable
