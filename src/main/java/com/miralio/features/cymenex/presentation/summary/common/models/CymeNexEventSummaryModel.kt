package com.miralio.features.cymenex.presentation.summary.common.models

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.cymenex.domain.models.summary.CymeNexAudit
import com.miralio.features.cymenex.domain.models.summary.VellaTo

/**
 * cymeNexId and accountNumber are read from summary and account on every access.
 */
data class CymeNexEventSummaryModel(
    val account: AccountModel,
    val summary: VellaTo,
    val audit: CymeNexAudit,
) {
    val cymeNexId: String
        get() = summary.id
    val accountNumber: String
        get() = account.number
}
