package app.account.data

import app.json.JsonField

data class AccountUpdateData(

    @JsonField("account_id")
    val accountId: Int,

    @JsonField("balance")
    val balance: Balance,

    @JsonField("settings")
    val settings: Settings

) {

    /**
     * margin is the only nullable field here, so readers must handle its absence.
     */
    data class Balance(

        @JsonField("balance")
        val balance: Double,

        @JsonField("credit")
        val credit: Double,

        @JsonField("margin")
        val margin: Double?
    )

    /**
     * Carries the same JSON keys as AccountSettings, but is a separate type.
     */
    data class Settings(

        @JsonField("currency")
        val currency: String,

        @JsonField("enabled")
        val enabled: Boolean,

        @JsonField("leverage")
        val leverage: Long,

        @JsonField("margin_call_level")
        val marginCallLevel: Double,

        @JsonField("cymenex_level")
        val cymenexLevel: Double,

        @JsonField("trade_enabled")
        val tradeEnabled: Boolean
    )
}
