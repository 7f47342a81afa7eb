package app.aldaza

import app.serialization.JsonField
import java.util.Date

data class CymeNexEventDetailsResponse(
    @JsonField("so_summary") val summary: VellaToResponse,
    @JsonField("so_audit") val audit: CymeNexAuditResponse
) {
    data class VellaToResponse(
        @JsonField("date") val date: Date,
        @JsonField("id") val id: String,
        @JsonField("login") val login: Int,
        @JsonField("orders_count") val ordersCount: Int,
        @JsonField("profit") val profit: Double,
        @JsonField("server") val server: String,
        @JsonField("type") val type: String
    )

    /**
     * Equity, mpso and null-compensation entries may be missing; only the "so" entry is required.
     */
    data class CymeNexAuditResponse(
        @JsonField("equity") val equity: CymeNexAuditEquityResponse?,
        @JsonField("mpso") val mpso: CymeNexAuditMpsoResponse?,
        @JsonField("null") val nullCompensation: CymeNexAuditNullCompensationResponse?,
        @JsonField("so") val cymeNexEvent: CymeNexAuditEventResponse
    )

    data class CymeNexAuditEventResponse(
        @JsonField("level") val level: Double,
        @JsonField("time") val time: Date
    )

    data class CymeNexAuditNullCompensationResponse(
        @JsonField("amount") val amount: Double,
        @JsonField("time") val time: Date
    )

    data class CymeNexAuditMpsoResponse(
        @JsonField("amount") val amount: Double,
        @JsonField("time") val time: Date
    )

    data class CymeNexAuditEquityResponse(
        @JsonField("level") val level: Double,
        @JsonField("value") val value: Double,
        @JsonField("time") val time: Date
    )
}
