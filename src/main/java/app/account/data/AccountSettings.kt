package app.account.data

import app.json.JsonField

/**
 * Mapped by JsonField keys, so parameter order differs from AccountUpdateData.Settings without
 * effect.
 */
class AccountSettings(
    @JsonField("currency")
    val currency: String,
    @JsonField("leverage")
    val leverage: Long,
    @JsonField("margin_call_level")
    val marginCallLevel: Double,
    @JsonField("cymenex_level")
    val cymenexLevel: Double,
    @JsonField("enabled")
    val enabled: Boolean,
    @JsonField("trade_enabled")
    val tradeEnabled: Boolean
)
