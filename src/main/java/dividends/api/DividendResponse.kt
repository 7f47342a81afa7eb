/*
 * Describes one dividend record as Gson reads it, mapping snake_case JSON keys onto Kotlin
 * properties through SerializedName.
 */
package dividends.api

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The two dates are parsed into java.util.Date, so the JSON date text must match the date format
 * of the Gson instance used.
 */
data class DividendResponse(
    @SerializedName("position_id")
    val positionId: Long,

    @SerializedName("login")
    val login: Long,

    @SerializedName("symbol")
    val symbol: String,

    @SerializedName("direction")
    val direction: String,

    @SerializedName("lots")
    val lots: Double,

    @SerializedName("execution_date")
    val executionDate: Date,

    @SerializedName("adjustment_date")
    val adjustmentDate: Date,

    @SerializedName("dividends_amount")
    val dividendsAmount: Double,

    @SerializedName("adjustment_amount")
    val adjustmentAmount: Double,

    @SerializedName("currency")
    val currency: String
)
