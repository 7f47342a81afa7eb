/*
 * Converts an event-details response into an event summary by copying each field into the matching
 * model type. Summary fields go into VellaTo by position and audit fields by name, and each nested
 * audit part is rebuilt as its own model.
 */
package app.trading.mapping

import app.aldaza.CymeNexEventDetailsResponse
import cymenex.CymeNexAudit
import cymenex.CymeNexAuditEquity
import cymenex.CymeNexAuditEvent
import cymenex.CymeNexAuditMpso
import cymenex.CymeNexAuditNullCompensation
import cymenex.CymeNexEventSummary
import cymenex.VellaTo

object ResponseMapper {
    fun mapResponse(response: CymeNexEventDetailsResponse): CymeNexEventSummary =
        CymeNexEventSummary(
            summary = response.summary.run {
                // VellaTo takes these arguments by position, so reordering them would swap values
                // without a compile error wherever neighbouring parameters share a type.
                VellaTo(date, id, login, ordersCount, profit, server, type)
            },
            audit = response.audit.run {
                // Equity, mpso and null compensation stay null when absent, but cymeNexEvent is
                // always mapped, so the response must carry it.
                CymeNexAudit(
                    equity = equity?.run { CymeNexAuditEquity(level, value, time) },
                    mpso = mpso?.run { CymeNexAuditMpso(amount, time) },
                    cymeNexEvent = CymeNexAuditEvent(cymeNexEvent.level, cymeNexEvent.time),
                    nullCompensation = nullCompensation?.run { CymeNexAuditNullCompensation(amount, time) }
                )
            }
        )
}
