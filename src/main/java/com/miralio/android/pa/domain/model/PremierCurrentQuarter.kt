/*
 * Holds the current quarter's nullable status and its start and end dates, Serializable.
 */
package com.miralio.android.pa.domain.model

import java.io.Serializable
import java.util.Date

class PremierCurrentQuarter(
    val currentStatus: PremierStatus?,
    val startDate: Date,
    val endDate: Date
) : Serializable
