package app.push.payload

import com.google.gson.annotations.SerializedName

//Push payload of a margin call on an account.

data class DataMarginCall(
    @SerializedName("push_id") val pushId: String,
    @SerializedName("actions") val actions: List<String>?,
    @SerializedName("account") val account: String
)
