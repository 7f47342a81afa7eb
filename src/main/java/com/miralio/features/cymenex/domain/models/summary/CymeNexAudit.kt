package com.miralio.features.cymenex.domain.models.summary

import java.io.Serializable

/**
 * Only cymeNexEvent is required; equity, mpso and nullCompensation may be null.
 */
data class CymeNexAudit(
    val equity: CymeNexAuditEquity?,
    val mpso: CymeNexAuditMpso?,
    val cymeNexEvent: CymeNexAuditEvent,
    val nullCompensation: CymeNexAuditNullCompensation?
) : Serializable
