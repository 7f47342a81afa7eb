package app.exd

import java.math.BigInteger
import java.util.Date
import json.JsonField

/**
 * The JSON key in each annotation is what gets read, and it can differ from the property name:
 * loyalty comes from "premier_program".
 */
data class ExdSummaryResponse(
    @JsonField("wallet_balance") val walletBalance: Double,
    @JsonField("wallet_balance_precise") val walletBalancePrecise: WalletBalancePrecise?,
    @JsonField("next_reward") val nextReward: NextReward?,
    @JsonField("next_reward_accrual_date") val nextRewardAccrualDate: Date?,
    @JsonField("campaigns") val campaigns: List<Campaign>,
    @JsonField("has_allocation_to_accounts") val hasAllocationToAccounts: Boolean,
    @JsonField("currency") val currency: String,
    @JsonField("accounts") val accounts: List<Account>,
    @JsonField("landing") val landing: IconKey?,
    @JsonField("redemption_type") val redemptionType: String?,
    @JsonField("upcoming") val upcoming: List<Upcoming>?,
    @JsonField("premier_program") val loyalty: CalendarViewModel?,
    @JsonField("wallet_balance_text") val walletBalanceText: LocalizedText?,
    @JsonField("total_balance_text") val totalBalanceText: LocalizedText?,
) {
    /**
     * The description property is read from the "text" key.
     */
    data class NextReward(
        @JsonField("amount") val amount: Double,
        @JsonField("accrual_date") val accrualDate: Date?,
        @JsonField("text") val description: LocalizedText?
    )

    /**
     * backgroundColor is read from "color" and landingUrl from "landing". optInExpirationDate
     * stays a String, while expirationDate is typed as a Date.
     */
    data class Campaign(
        @JsonField("id") val id: String,
        @JsonField("group_id") val groupId: String,
        @JsonField("accrual_campaign_id") val accrualCampaignId: String,
        @JsonField("rate") val rate: Double?,
        @JsonField("image") val image: IconKey?,
        @JsonField("color") val backgroundColor: IconKey?,
        @JsonField("landing") val landingUrl: IconKey?,
        @JsonField("name") val name: LocalizedText,
        @JsonField("description") val description: LocalizedText?,
        @JsonField("expiration_date") val expirationDate: Date?,
        @JsonField("expiration") val expiration: Expiration?,
        @JsonField("opt_in_expiration") val optInExpiration: Expiration?,
        @JsonField("exd_premier_campaign_id") val exdPremierCampaignId: String?,
        @JsonField("opt_in_required") val optInRequired: Boolean?,
        @JsonField("opted_in") val optedIn: Boolean?,
        @JsonField("opt_in_expiration_date") val optInExpirationDate: String?
    )

    data class Expiration(
        @JsonField("color") val color: IconKey,
        @JsonField("icon") val icon: IconKey,
        @JsonField("text") val text: LocalizedText
    )

    data class Account(
        @JsonField("account_number") val accountNumber: Long,
        @JsonField("balance_exd") val balanceExd: Double,
        @JsonField("name") val accountName: String,
        @JsonField("platform") val platform: String,
        @JsonField("account_type") val accountType: String
    )

    /**
     * This holds the balance as an integer plus a precision, next to the Double walletBalance, so
     * the exact figure does not pass through floating point.
     */
    data class WalletBalancePrecise(
        @JsonField("value") val value: BigInteger,
        @JsonField("precision") val precision: Int
    )

    /**
     * Each field accepts either the capitalized key or the lower-case one named in alternate.
     */
    data class Upcoming(
        @JsonField(value = "Icon", alternate = ["icon"]) val icon: IconKey?,
        @JsonField(value = "Title", alternate = ["title"]) val title: LocalizedText?,
        @JsonField(value = "Subtitle", alternate = ["subtitle"]) val subtitle: LocalizedText?,
        @JsonField(value = "Amount", alternate = ["amount"]) val amount: LocalizedText?,
        @JsonField(value = "Date", alternate = ["date"]) val date: LocalizedText?,
        @JsonField(value = "Meta", alternate = ["meta"]) val meta: Meta?
    ) {
        data class Meta(
            @JsonField(value = "ID", alternate = ["id"]) val id: String?,
            @JsonField(value = "Amount", alternate = ["amount"]) val amount: Double?,
            @JsonField(value = "Flag", alternate = ["flag"]) val flag: String?,
        )
    }
}
