/*
 * Describes the next quarter with a nullable actual status and a start date, Serializable.
 */
package com.miralio.android.pa.domain.model

import java.io.Serializable
import java.util.Date

class PremierNextQuarter(
    val actualStatus: PremierStatus?,
    nextStatus: PremierStatus,
    val startDate: Date,
    endDate: Date
) : Serializable
