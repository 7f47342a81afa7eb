/*
 * Gson-mapped title and text pair filling each section of BodyData.
 */
package app.trading

import com.google.gson.annotations.SerializedName

data class BodyDescriptionData(
    @SerializedName("title") val title: String,
    @SerializedName("text") val text: String
)
