/*
 * Converts an event's details response into the domain summary through a set of private map
 * overloads, each picked by the static type of its argument. The public map at the bottom starts
 * the chain. It maps the summary section to VellaTo and the audit section to CymeNexAudit, which
 * in turn maps its equity, mpso and null-compensation subsections.
 */
package com.miralio.features.cymenex.data.mappers

import com.miralio.features.cymenex.data.models.CymeNexEventDetailsResponse
import com.miralio.features.cymenex.domain.models.summary.CymeNexAudit
import com.miralio.features.cymenex.domain.models.summary.CymeNexAuditEquity
import com.miralio.features.cymenex.domain.models.summary.CymeNexAuditEvent
import com.miralio.features.cymenex.domain.models.summary.CymeNexAuditMpso
import com.miralio.features.cymenex.domain.models.summary.CymeNexAuditNullCompensation
import com.miralio.features.cymenex.domain.models.summary.CymeNexEventSummary
import com.miralio.features.cymenex.domain.models.summary.VellaTo

internal object CymeNexEventSummaryMapper {
    private fun map(response: CymeNexEventDetailsResponse.VellaToResponse) =
        VellaTo(
            date = response.date,
            id = response.id,
            login = response.login,
            ordersCount = response.ordersCount,
            profit = response.profit,
            server = response.server,
            type = response.type,
        )

    /**
     * A missing equity section gives null instead of throwing, because of the safe call on
     * response. Inside run, the fields are read without a prefix.
     */
    private fun map(response: CymeNexEventDetailsResponse.CymeNexAuditEquityResponse?) =
        response?.run {
            CymeNexAuditEquity(
                level = level,
                value = value,
                time = time,
            )
        }

    /**
     * Same null rule as equity: no mpso section means a null CymeNexAuditMpso.
     */
    private fun map(response: CymeNexEventDetailsResponse.CymeNexAuditMpsoResponse?) =
        response?.run {
            CymeNexAuditMpso(
                amount = amount,
                time = time,
            )
        }

    private fun map(response: CymeNexEventDetailsResponse.CymeNexAuditNullCompensationResponse?) =
        response?.run {
            CymeNexAuditNullCompensation(
                amount = amount,
                time = time,
            )
        }

    /**
     * Only the event part of the audit is treated as always present: it is built inline with no
     * null check, while each of the three other subsections may come back null.
     */
    private fun map(response: CymeNexEventDetailsResponse.CymeNexAuditResponse) =
        CymeNexAudit(
            equity = map(response.equity),
            mpso = map(response.mpso),
            cymeNexEvent = CymeNexAuditEvent(
                level = response.cymeNexEvent.level,
                time = response.cymeNexEvent.time,
            ),
            nullCompensation = map(response.nullCompensation),
        )

    fun map(response: CymeNexEventDetailsResponse) =
        CymeNexEventSummary(
            summary = map(response.summary),
            audit = map(response.audit),
        )
}
