/*
 * Converts one CymeNexEventSummaryModel into the flat VellaToAuditModel used by the audit screen.
 * create reads the account and the four audit entries from the summary and copies their fields
 * into presentation models. It keeps no state, so the same input always yields the same field
 * values.
 */
package com.miralio.features.cymenex.presentation.summary.audit.viewmodels.factories

import com.miralio.features.cymenex.presentation.common.model.AccountName
import com.miralio.features.cymenex.presentation.summary.audit.models.VellaToAuditEquityEventModel
import com.miralio.features.cymenex.presentation.summary.audit.models.VellaToAuditEventModel
import com.miralio.features.cymenex.presentation.summary.audit.models.VellaToAuditModel
import com.miralio.features.cymenex.presentation.summary.common.models.CymeNexEventSummaryModel

import javax.inject.Inject

internal class VellaToAuditFactory @Inject constructor() {

    fun create(eventSummary: CymeNexEventSummaryModel): VellaToAuditModel {
        // Account name and currency both come from eventSummary.account, so they always describe
        // the same account.
        return VellaToAuditModel(
            accountName = AccountName(eventSummary.account),
            currency = eventSummary.account.currency,
            cymeNexEvent = eventSummary.audit.cymeNexEvent.let {
                VellaToAuditEventModel(
                    amount = it.level,
                    time = it.time
                )
            },
            equity = eventSummary.audit.equity?.let {
                // Optional entries use ?.let, so a missing equity, mpso or nullCompensation source
                // stays null in the result instead of failing; only cymeNexEvent is read without a
                // null check.
                VellaToAuditEquityEventModel(
                    level = it.level,
                    value = it.value,
                    time = it.time
                )
            },
            mpso = eventSummary.audit.mpso?.let {
                VellaToAuditEventModel(
                    amount = it.amount,
                    time = it.time
                )
            },
            nullCompensation = eventSummary.audit.nullCompensation?.let {
                VellaToAuditEventModel(
                    amount = it.amount,
                    time = it.time
                )
            }
        )
    }

}
