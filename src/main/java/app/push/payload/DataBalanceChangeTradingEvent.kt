/*
 * Gson model for a balance-change push payload; JSON keys map through SerializedName, and the new
 * balance arrives as a string rather than a number.
 */
package app.push.payload

import com.google.gson.annotations.SerializedName

data class DataBalanceChangeTradingEvent(
    @field:SerializedName("account") val account: Long,
    @field:SerializedName("currency") val currency: String,
    @field:SerializedName("new_balance") val newBalance: String,
    @field:SerializedName("project") private val project: String,
    @field:SerializedName("push_id") val pushId: String,
)
