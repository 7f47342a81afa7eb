/*
 * Gson-mapped quarter record with a nullable current_status, and start_date and end_date kept as
 * unparsed strings.
 */
package app.premier.model

import com.google.gson.annotations.SerializedName

data class DataPremierCurrentQuarter(
    @SerializedName("current_status")
    val currentStatus: String?,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("end_date")
    val endDate: String,
)
