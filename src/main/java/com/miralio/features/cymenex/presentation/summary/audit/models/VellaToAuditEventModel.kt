/*
 * Holds an amount and the time it applied for one audit event.
 */
package com.miralio.features.cymenex.presentation.summary.audit.models

import java.util.Date

class VellaToAuditEventModel(
    val amount: Double,
    val time: Date
)
