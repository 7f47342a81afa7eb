/*
 * Gson-mapped entry of DataPremierProgress.statuses: a status name with its deposit and tv
 * threshold records.
 */
package app.premier.model

import com.google.gson.annotations.SerializedName

data class DataPremierStatusDetails(
    @SerializedName("name")
    val name: String,
    @SerializedName("deposit")
    val deposit: DataPremierDeposit,
    @SerializedName("tv")
    val tv: DataPremierTV
)
