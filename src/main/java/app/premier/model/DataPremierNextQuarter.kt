/*
 * Gson-mapped next-quarter record with a nullable actual_status, a required next_status, and
 * start_date and end_date held as plain strings.
 */
package app.premier.model

import com.google.gson.annotations.SerializedName

data class DataPremierNextQuarter(
    @SerializedName("actual_status")
    val actualStatus: String?,
    @SerializedName("next_status")
    val nextStatus: String,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("end_date")
    val endDate: String,
)
