/*
 * Holds a level, value and time for one equity audit event.
 */
package com.miralio.features.cymenex.presentation.summary.audit.models

import java.util.Date

class VellaToAuditEquityEventModel(
    val level: Double,
    val value: Double,
    val time: Date
)
