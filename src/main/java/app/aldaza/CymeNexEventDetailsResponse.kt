/*
 * Models the JSON body of one event's details for Gson through SerializedName keys, with a summary
 * block under "so_summary" and an audit block under "so_audit". The nested classes mirror the
 * nested JSON objects. The audit groups one required event record with three optional records, and
 * each of the four records carries its own time.
 */
package app.aldaza

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CymeNexEventDetailsResponse(
    @SerializedName("so_summary") val summary: VellaToResponse,
    @SerializedName("so_audit") val audit: CymeNexAuditResponse
) {
    data class VellaToResponse(
        @SerializedName("date") val date: Date,
        @SerializedName("id") val id: String,
        @SerializedName("login") val login: Int,
        @SerializedName("orders_count") val ordersCount: Int,
        @SerializedName("profit") val profit: Double,
        @SerializedName("server") val server: String,
        @SerializedName("type") val type: String
    )

    /**
     * Only the "so" entry is non-null. The equity and mpso entries and the one under the literal
     * key "null" are nullable, so callers must check them before use.
     */
    data class CymeNexAuditResponse(
        @SerializedName("equity") val equity: CymeNexAuditEquityResponse?,
        @SerializedName("mpso") val mpso: CymeNexAuditMpsoResponse?,
        @SerializedName("null") val nullCompensation: CymeNexAuditNullCompensationResponse?,
        @SerializedName("so") val cymeNexEvent: CymeNexAuditEventResponse
    )

    data class CymeNexAuditEventResponse(
        @SerializedName("level") val level: Double,
        @SerializedName("time") val time: Date
    )

    data class CymeNexAuditNullCompensationResponse(
        @SerializedName("amount") val amount: Double,
        @SerializedName("time") val time: Date
    )

    data class CymeNexAuditMpsoResponse(
        @SerializedName("amount") val amount: Double,
        @SerializedName("time") val time: Date
    )

    data class CymeNexAuditEquityResponse(
        @SerializedName("level") val level: Double,
        @SerializedName("value") val value: Double,
        @SerializedName("time") val time: Date
    )
}
