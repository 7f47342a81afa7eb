/*
 * Gson-mapped account update: the account id plus nested balance and settings objects, with every
 * field bound to its JSON key by SerializedName.
 */
package app.account.data

import com.google.gson.annotations.SerializedName

data class AccountUpdateData(

    @SerializedName("account_id")
    val accountId: Int,

    @SerializedName("balance")
    val balance: Balance,

    @SerializedName("settings")
    val settings: Settings

) {

    /**
     * Only margin is typed nullable, so code that reads it must handle null, for example when the
     * payload leaves that key out.
     */
    data class Balance(

        @SerializedName("balance")
        val balance: Double,

        @SerializedName("credit")
        val credit: Double,

        @SerializedName("margin")
        val margin: Double?
    )

    /**
     * Carries the same keys as AccountSettings, so both map the same settings JSON.
     */
    data class Settings(

        @SerializedName("currency")
        val currency: String,

        @SerializedName("enabled")
        val enabled: Boolean,

        @SerializedName("leverage")
        val leverage: Long,

        @SerializedName("margin_call_level")
        val marginCallLevel: Double,

        @SerializedName("cymenex_level")
        val cymenexLevel: Double,

        @SerializedName("trade_enabled")
        val tradeEnabled: Boolean
    )
}
