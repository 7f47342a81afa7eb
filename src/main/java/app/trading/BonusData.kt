/*
 * Gson-mapped bonus with its slug and amount, nested in AccountData.
 */
package app.trading

import com.google.gson.annotations.SerializedName

data class BonusData(
    @SerializedName("slug") val slug: String,
    @SerializedName("amount") val amount: Double
)
