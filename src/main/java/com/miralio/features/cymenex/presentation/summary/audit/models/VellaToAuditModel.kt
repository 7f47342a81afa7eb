package com.miralio.features.cymenex.presentation.summary.audit.models

import com.miralio.features.cymenex.presentation.common.model.AccountName

/**
 * Only cymeNexEvent is required; equity, mpso and nullCompensation may be null.
 */
internal class VellaToAuditModel(
    val accountName: AccountName,
    val currency: String,
    val cymeNexEvent: VellaToAuditEventModel,
    val equity: VellaToAuditEquityEventModel?,
    val mpso: VellaToAuditEventModel?,
    val nullCompensation: VellaToAuditEventModel?,
)
