/*
 * Declares the data classes that Gson fills from a JSON summary response: the top-level class
 * holds wallet balance figures, the next reward, campaigns, linked accounts and upcoming items,
 * and each nested class maps one nested JSON object. @SerializedName ties each property to its
 * wire key, so several Kotlin names differ from their keys. The classes hold data only and have no
 * behaviour, so no call order applies.
 */
package app.exd

import java.math.BigInteger
import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * Lists and strings declared non-null here are still left null by Gson when their key is missing,
 * because Gson does not check Kotlin nullability. Property loyalty is read from the key
 * premier_program, not from a key named loyalty.
 */
data class ExdSummaryResponse(
    @SerializedName("wallet_balance") val walletBalance: Double,
    @SerializedName("wallet_balance_precise") val walletBalancePrecise: WalletBalancePrecise?,
    @SerializedName("next_reward") val nextReward: NextReward?,
    @SerializedName("next_reward_accrual_date") val nextRewardAccrualDate: Date?,
    @SerializedName("campaigns") val campaigns: List<Campaign>,
    @SerializedName("has_allocation_to_accounts") val hasAllocationToAccounts: Boolean,
    @SerializedName("currency") val currency: String,
    @SerializedName("accounts") val accounts: List<Account>,
    @SerializedName("landing") val landing: IconKey?,
    @SerializedName("redemption_type") val redemptionType: String?,
    @SerializedName("upcoming") val upcoming: List<Upcoming>?,
    @SerializedName("premier_program") val loyalty: SeldeRioResponse?,
    @SerializedName("wallet_balance_text") val walletBalanceText: LocalizedText?,
    @SerializedName("total_balance_text") val totalBalanceText: LocalizedText?,
) {
    /**
     * The text key fills description. This accrualDate is separate from the top-level
     * nextRewardAccrualDate, and either may be null.
     */
    data class NextReward(
        @SerializedName("amount") val amount: Double,
        @SerializedName("accrual_date") val accrualDate: Date?,
        @SerializedName("text") val description: LocalizedText?
    )

    /**
     * Some properties take other key names: color fills backgroundColor, and landing fills
     * landingUrl. expirationDate is typed as Date, but optInExpirationDate stays a raw String, so
     * any parsing of it happens outside this class.
     */
    data class Campaign(
        @SerializedName("id") val id: String,
        @SerializedName("group_id") val groupId: String,
        @SerializedName("accrual_campaign_id") val accrualCampaignId: String,
        @SerializedName("rate") val rate: Double?,
        @SerializedName("image") val image: IconKey?,
        @SerializedName("color") val backgroundColor: IconKey?,
        @SerializedName("landing") val landingUrl: IconKey?,
        @SerializedName("name") val name: LocalizedText,
        @SerializedName("description") val description: LocalizedText?,
        @SerializedName("expiration_date") val expirationDate: Date?,
        @SerializedName("expiration") val expiration: Expiration?,
        @SerializedName("opt_in_expiration") val optInExpiration: Expiration?,
        @SerializedName("exd_premier_campaign_id") val exdPremierCampaignId: String?,
        @SerializedName("opt_in_required") val optInRequired: Boolean?,
        @SerializedName("opted_in") val optedIn: Boolean?,
        @SerializedName("opt_in_expiration_date") val optInExpirationDate: String?
    )

    /**
     * All three fields are non-null, but that holds only if the JSON object carries every key.
     */
    data class Expiration(
        @SerializedName("color") val color: IconKey,
        @SerializedName("icon") val icon: IconKey,
        @SerializedName("text") val text: LocalizedText
    )

    /**
     * The JSON key name fills accountName.
     */
    data class Account(
        @SerializedName("account_number") val accountNumber: Long,
        @SerializedName("balance_exd") val balanceExd: Double,
        @SerializedName("name") val accountName: String,
        @SerializedName("platform") val platform: String,
        @SerializedName("account_type") val accountType: String
    )

    /**
     * Holds the wallet balance as a BigInteger together with a precision, so it is not limited to
     * the Double used for walletBalance.
     */
    data class WalletBalancePrecise(
        @SerializedName("value") val value: BigInteger,
        @SerializedName("precision") val precision: Int
    )

    /**
     * Gson writes the capitalised key given in value but reads either the capitalised or the
     * lowercase key from alternate, so both casings deserialise. Amount and Date arrive as display
     * text, not as numbers or dates.
     */
    data class Upcoming(
        @SerializedName(value = "Icon", alternate = ["icon"]) val icon: IconKey?,
        @SerializedName(value = "Title", alternate = ["title"]) val title: LocalizedText?,
        @SerializedName(value = "Subtitle", alternate = ["subtitle"]) val subtitle: LocalizedText?,
        @SerializedName(value = "Amount", alternate = ["amount"]) val amount: LocalizedText?,
        @SerializedName(value = "Date", alternate = ["date"]) val date: LocalizedText?,
        @SerializedName(value = "Meta", alternate = ["meta"]) val meta: Meta?
    ) {
        // Uses the same dual-casing keys; unlike the parent's text amount, this amount is numeric.
        data class Meta(
            @SerializedName(value = "ID", alternate = ["id"]) val id: String?,
            @SerializedName(value = "Amount", alternate = ["amount"]) val amount: Double?,
            @SerializedName(value = "Flag", alternate = ["flag"]) val flag: String?,
        )
    }
}
