package app.account.data

import com.google.gson.annotations.SerializedName

/**
 * Mapped by SerializedName keys, so parameter order differs from AccountUpdateData.Settings without
 * effect.
 */
class AccountSettings(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("leverage")
    val leverage: Long,
    @SerializedName("margin_call_level")
    val marginCallLevel: Double,
    @SerializedName("cymenex_level")
    val cymenexLevel: Double,
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("trade_enabled")
    val tradeEnabled: Boolean
)
